/*
 * Overall load outcome; each NetworkState factory sets exactly one value.
 */
package com.belvelia.gongbizb2c.repository.paging

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
