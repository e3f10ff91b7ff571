/*
 * Records a date, procedure text, an amount and a saleno, each defaulting when omitted.
 */
package com.belvelia.gongbizb2c.repository.model

import app.click.getEmptyText

data class Membership(
    val date: String = String.getEmptyText(),
    val procedure: String = String.getEmptyText(),
    val amount: Long = 0L,
    val saleno: String = String.getEmptyText()
)
