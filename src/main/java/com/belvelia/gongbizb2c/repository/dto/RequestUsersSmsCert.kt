/*
 * Carries only a phone number, the single field of an SMS certification request.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUsersSmsCert (
    val phoneNumber: String
)
