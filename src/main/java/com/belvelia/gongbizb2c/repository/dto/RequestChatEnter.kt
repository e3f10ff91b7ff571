/*
 * Wraps a single place id in its own value object.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestChatEnter (
    val placeId: Long
)
