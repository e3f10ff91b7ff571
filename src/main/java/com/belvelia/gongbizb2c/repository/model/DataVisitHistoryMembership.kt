/*
 * Wraps a nullable membership list; the argument has no default, so it must be passed.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataVisitHistoryMembership
    (
    val membership: List<Membership>?,
)
