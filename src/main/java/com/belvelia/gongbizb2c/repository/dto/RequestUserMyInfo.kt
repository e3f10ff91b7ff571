/*
 * Holds a name, a birth string and a gender that may be null.
 */
package com.belvelia.gongbizb2c.repository.dto

data class RequestUserMyInfo(
    val name: String,
    val gender: String?,
    val birth: String
)
