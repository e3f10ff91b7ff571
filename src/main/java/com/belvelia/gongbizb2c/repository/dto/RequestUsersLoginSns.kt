/*
 * Carries the SNS kind, SNS id and FCM token for a login through an SNS account.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUsersLoginSns(
    val snsKind: String,
    val snsId: String,
    val fcmToken: String,
)
