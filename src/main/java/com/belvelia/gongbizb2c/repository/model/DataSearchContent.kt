/*
 * Describes one place in a search result; every field has a default, so missing values become
 * zero, empty text or false.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataSearchContent(
    val placeId: Long = 0,
    val name: String = "",
    val address: String = "",
    val location: String = "",
    val mainImage: String = "",
    val popularity: Int = 0,
    val contactNumber: String = "",
    val isUnregister: Boolean = false
)
