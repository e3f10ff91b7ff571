/*
 * Load state built only through the companion: a shared LOADING value, a success with pagination,
 * or a failure.
 */
package com.belvelia.gongbizb2c.repository.paging

data class NetworkState private constructor(val status: Status, val pagination: Pagination? = null, val msg: String? = null) {

    companion object {
        val LOADING = NetworkState(Status.RUNNING, Pagination.RUNNING)
        fun loaded(pagination: Pagination) = NetworkState(Status.SUCCESS, pagination)
        /**
         * Failures carry DEFAULT pagination, never null.
         */
        fun error(msg: String?) = NetworkState(Status.FAILED, Pagination.DEFAULT, msg)
    }
}
