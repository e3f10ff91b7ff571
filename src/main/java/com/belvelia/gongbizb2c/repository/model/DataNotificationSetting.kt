/*
 * Four on/off flags, one per notification category, with no defaults.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataNotificationSetting(
    val reservationInfo: Boolean,
    val chatInfo: Boolean,
    val serviceInfo: Boolean,
    val promotionInfo: Boolean
)
