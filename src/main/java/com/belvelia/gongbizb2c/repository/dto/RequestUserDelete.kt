/*
 * Groups a leave reason, its detail text and a complaint string together.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUserDelete(
    val leaveReason: String,
    val reasonDetail: String,
    val complain: String
)
