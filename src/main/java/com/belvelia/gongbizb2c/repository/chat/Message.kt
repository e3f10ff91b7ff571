/*
 * Holds one chat message with its room, sender, type strings, two read flags, and date and time
 * strings; every field has a default, and only isChangeDate can be reassigned.
 */
package com.belvelia.gongbizb2c.repository.chat

data class Message(
    val id: Long = 0,
    val roomId: Long = 0,
    val type: String = "",
    val messageType: String = "",
    val sender: String = "",
    val message: String = "",
    val isB2CRead: Boolean = false,
    val isB2BRead: Boolean = false,
    val date: String = "",
    val time: String = "",
    var isChangeDate: Boolean = false,
)
