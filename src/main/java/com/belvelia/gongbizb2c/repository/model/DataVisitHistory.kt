/*
 * Carries two balances that default to 0 and three lists that callers must pass, though each may
 * be null.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataVisitHistory
    (
    val membershipBalance: Long = 0,
    val ticketBalance: Long = 0,
    val procedure: List<Procedure>?,
    val membership: List<Membership>?,
    val ticket: List<Ticket>?,
)
