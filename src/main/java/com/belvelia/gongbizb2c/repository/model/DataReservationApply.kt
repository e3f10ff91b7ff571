/*
 * Wraps one String id that is empty unless a caller supplies it.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataReservationApply(
    val id: String = ""
)
