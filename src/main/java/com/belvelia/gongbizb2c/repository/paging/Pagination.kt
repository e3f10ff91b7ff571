/*
 * Page outcome stored in NetworkState; LOADING uses RUNNING and errors use DEFAULT.
 */
package com.belvelia.gongbizb2c.repository.paging

enum class Pagination {
    RUNNING,
    START_EMPTY,
    START_NOT_EMPTY,
    DEFAULT,
    LAST
}
