/*
 * Pairs a phone number with the certification number to be checked for it.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUsersSmsCertNumber(
    val phoneNumber: String,
    val certNumber: String
)
