/*
 * Gives an employee id, a name and time strings, each with a default.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class Employee(
    val employeeId: Long = 0L,
    val name: String = String.getEmptyText(),
    val times: List<String> = ArrayList()
)
