/*
 * Holds one popup's id, title, type, link URL and image URL, each with a default.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class DataMainPopup(
    val popupId: Long = 0L,
    val title: String = String.getEmptyText(),
    val type: String = String.getEmptyText(),
    val linkUrl: String = String.getEmptyText(),
    val imageUrl: String = String.getEmptyText()
)
