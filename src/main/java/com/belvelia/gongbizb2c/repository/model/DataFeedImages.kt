/*
 * Pairs a feed image list with a stored totalCount that is zero by default.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataFeedImages(val feedImages: List<DataFeedImage>, val totalCount: Long = 0)
