/*
 * Holds a ticket balance with a nullable list of ticket names.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataVisitHistoryTicketHeader(
    val ticketBalance: Long,
    val ticketNameList: List<String>?
)
