/*
 * Carries the same user fields as RequestUsers, but with an SNS kind and SNS id in place of a
 * password. It still includes the terms, privacy and location consent flags, the FCM token and the
 * contact details.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUsersSns(
    val snsKind: String,
    val snsId: String,
    val name: String,
    val fcmToken: String,
    val tos: Boolean,
    val privacy: Boolean,
    val location: Boolean,
    val phoneNumber: String,
    val email: String,
    val birth: String
)
