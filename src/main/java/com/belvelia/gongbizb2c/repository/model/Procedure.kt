/*
 * Has the same four defaulted fields as Membership, but as a separate type.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class Procedure(
    val date: String = String.getEmptyText(),
    val procedure: String = String.getEmptyText(),
    val amount: Long = 0L,
    val saleno: String = String.getEmptyText()
) {
}
