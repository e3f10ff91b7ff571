package com.belvelia.gongbizb2c.repository.model

/**
 * DataSort.kt : 정렬 종류 및 상태
 *
 * [sorted] 정렬 여부
 * [unsorted] 미정렬 여부
 * [empty] 빈 값 여부
 *
 */
data class DataSort(
    val sorted: Boolean,
    val unsorted: Boolean,
    val empty: Boolean
)
