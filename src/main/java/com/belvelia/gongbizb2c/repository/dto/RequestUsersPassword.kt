/*
 * Pairs a numeric user id with a new password string in one request body.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUsersPassword (
    val id: Long,
    val password: String
)
