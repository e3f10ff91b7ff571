/*
 * Groups an employee id, date and time strings and a comment together.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestChangeReservation(
    val employeeId: Long,
    val date: String,
    val time: String,
    val comment: String
)
