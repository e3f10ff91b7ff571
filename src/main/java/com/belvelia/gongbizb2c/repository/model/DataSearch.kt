/*
 * Holds one page of search results: a list of places, which may be null, and the total match
 * count.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataSearch(
    val content: List<DataSearchContent>?,
    val totalElements: Long
)
