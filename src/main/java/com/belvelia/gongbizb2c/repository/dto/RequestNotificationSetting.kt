/*
 * Holds four on/off flags for reservation, chat, service and promotion info.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestNotificationSetting(
    val reservationInfo: Boolean,
    val chatInfo: Boolean,
    val serviceInfo: Boolean,
    val promotionInfo: Boolean
)
