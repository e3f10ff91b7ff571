/*
 * Carries a user's jwt, id, name and phoneNumber; every field has a default.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class DataUsers
    (
    val jwt: String = String.getEmptyText(),
    val id: Long = 0,
    val name: String = String.getEmptyText(),
    val phoneNumber: String = String.getEmptyText(),
)
