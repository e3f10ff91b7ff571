/*
 * Holds one place entry; Gson reads the id field from the JSON key markPlaceId.
 */
package com.belvelia.gongbizb2c.repository.entity

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass name and the three flags; the other strings default to empty.
 */
data class DrariRexEntity(
        @SerializedName("markPlaceId")
        val id: Long,
        val placeId: Long,
        val name: String,
        val lastVisited: String = "",
        val manager: String = "",
        val imageUrl: String = "",
        val isMarked: Boolean,
        val isCanReserve: Boolean,
        val isCanChat: Boolean
)
