/*
 * Holds the phone number and name sent together in an SMS certification reset request.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUsersSmsCertReset(
    val phoneNumber: String,
    val name: String
)
