/*
 * Wraps one String id with no default, so every caller must supply it.
 */
package com.belvelia.gongbizb2c.repository.model

data class DataReservationCancel(
    val id : String
)
