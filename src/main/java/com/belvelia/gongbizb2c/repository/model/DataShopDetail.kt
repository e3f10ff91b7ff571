/*
 * Immutable holder for one shop's details: identity, images, descriptive text, hours, contact,
 * coordinates, popularity and reservation, chat and mark flags.
 */
package com.belvelia.gongbizb2c.repository.model

/**
 * Text fields default to empty strings and may be omitted; the rest must be passed, and only
 * shareUrl may be null.
 */
data class DataShopDetail(
    val placeId: Long,
    val name: String = "",
    val placeImages: List<String>,
    val introduction: String = "",
    val noticeContent: String = "",
    val bizDays: String = "",
    val bizHours: String = "",
    val breakTime: String = "",
    val category: String = "",
    val contactNumber: String = "",
    val address: String = "",
    val detail: String = "",
    val location: String = "",
    val latitude: Double,
    val longitude: Double,
    val popularity: Long,
    val isCanReserve: Boolean,
    val isCanChat: Boolean,
    val isMarked: Boolean,
    val shareUrl: String?
)
