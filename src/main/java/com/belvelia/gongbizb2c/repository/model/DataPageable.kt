/*
 * Holds paging state: the sort, page size and number, offset, and both paged and unpaged flags.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataPageable(
    val sort: DataSort,
    val pageSize: Number,
    val pageNumber : Number,
    val offset : Number,
    val paged: Boolean,
    val unpaged: Boolean
    )
