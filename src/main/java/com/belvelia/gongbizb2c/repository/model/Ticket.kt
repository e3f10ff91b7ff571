package com.belvelia.gongbizb2c.repository.model

import app.click.EMPTY

/**
 * Every field has a default, so a no-argument Ticket can be built.
 */
data class Ticket(
    val date: String = String.EMPTY, // 전표 날짜
    val procedure: String = String.EMPTY, // 전표 내용
    val amount: Long = 0, // 잔여 이용권
    val saleno: String = String.EMPTY // 전표 saleno
)
