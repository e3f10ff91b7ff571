/*
 * Pairs a user id with a profileImage string; both fields have defaults.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class DataUsersImage
    (
    val id: Long = 0,
    val profileImage: String = String.getEmptyText(),
)
