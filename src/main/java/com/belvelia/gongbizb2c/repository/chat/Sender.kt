/*
 * Carries a single message string, which is empty by default.
 */
package com.belvelia.gongbizb2c.repository.chat

data class Sender(
    val message: String = "",
)
