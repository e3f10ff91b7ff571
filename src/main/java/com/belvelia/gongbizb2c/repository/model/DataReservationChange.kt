/*
 * Wraps one Long id that defaults to zero when not supplied.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataReservationChange(
    val id : Long = 0
    )
