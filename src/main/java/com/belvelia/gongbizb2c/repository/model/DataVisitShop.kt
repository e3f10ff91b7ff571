/*
 * Describes one visited place by id, with text fields that default to getEmptyText() and flags for
 * marking, reserving and chatting.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class DataVisitShop(
    val placeId: Long,
    val name: String = String.getEmptyText(),
    val lastVisited: String = String.getEmptyText(),
    val manager: String = String.getEmptyText(),
    val imageUrl: String = String.getEmptyText(),
    var isMarked: Boolean,
    val isCanReserve: Boolean,
    val isCanChat: Boolean
) {
}
