/*
 * Carries a message's content and timestamps; roomId alone has no default, so every caller must
 * pass it.
 */
package com.belvelia.gongbizb2c.repository.chat

data class MessageBody(
    val messageId: Long = 0,
    val roomId: Long,
    val sender: String = "",
    val type: String = "",
    val message: String = "",
    val date: String = "",
    val time: String = "",
)
