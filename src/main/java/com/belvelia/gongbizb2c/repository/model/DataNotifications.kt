/*
 * One page of notifications with paging metadata: number, size, totals, first/last flags and sort.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataNotifications(
    val content: List<DataNotification>,
    val pageable: DataPageable,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Long,
    val first: Boolean,
    val sort: DataSort,
    val numberOfElements: Int,
    val size: Int,
    val number: Int,
    val empty: Boolean
) {
    /**
     * One entry, with its date and time kept as separate strings.
     */
    data class DataNotification(
        val content: String,
        val date: String,
        val time: String
    )
}
