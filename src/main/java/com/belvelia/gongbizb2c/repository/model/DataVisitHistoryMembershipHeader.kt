package com.belvelia.gongbizb2c.repository.model

/**
 * Both fields are required here; neither has a default nor accepts null.
 */
data class DataVisitHistoryMembershipHeader(
    val membershipBalance: Long, //잔여 멤버십금액
    val membershipDuedate: String, //잔여 멤버십금액 기한
)
