/*
 * Pairs a numeric id with a type string in one value object.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestChatAuth (
    val id: Long,
    val type: String
)
