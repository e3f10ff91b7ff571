/*
 * Holds the phone number, password and FCM token sent for a phone-number login.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUsersLogin(
    val phoneNumber: String,
    val password: String,
    val fcmToken: String,
)
