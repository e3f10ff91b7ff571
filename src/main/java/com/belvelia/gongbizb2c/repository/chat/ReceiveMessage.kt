/*
 * Pairs a type string with a MessageBody; body has no default.
 */
package com.belvelia.gongbizb2c.repository.chat

data class ReceiveMessage(
    val type: String = "",
    val body: MessageBody,
)
