package com.belvelia.gongbizb2c.repository.entity

/**
 * Unlike DrariRexEntity, name defaults to empty and id has no renamed key.
 */
data class VisitShopEntity(
        val id: Long,
        val placeId: Long,
        val name: String = "",
        val lastVisited: String = "",
        val manager: String = "",
        val imageUrl: String = "",
        val isMarked: Boolean,
        val isCanReserve: Boolean,
        val isCanChat: Boolean
)
