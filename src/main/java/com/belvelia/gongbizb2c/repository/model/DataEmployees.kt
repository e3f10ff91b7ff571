/*
 * Wraps a nullable list of Employee entries as one payload object.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataEmployees (val employees: List<Employee>?)
