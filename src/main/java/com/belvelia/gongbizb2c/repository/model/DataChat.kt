/*
 * Describes one chat room entry with its latest message details and unread count, and implements
 * Parcelable so instances can be passed in a Bundle or Intent. writeToParcel and createFromParcel
 * must handle the same fields in the same order and with the same types.
 */
package com.belvelia.gongbizb2c.repository.model

import android.os.Parcel
import android.os.Parcelable
import app.click.getEmptyText

data class DataChat(
        val id: Long = 0,
        val chatRoomName: String = String.getEmptyText(),
        val imageUrl: String = String.getEmptyText(),
        val latestMessage: String = String.getEmptyText(),
        var latestMessageDate: String = String.getEmptyText(),
        val latestMessageTime: String = String.getEmptyText(),
        val unreadMessageCount: Int = 0,
        val isCanChat: Boolean = false
): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(chatRoomName)
        out.writeString(imageUrl)
        out.writeString(latestMessage)
        out.writeString(latestMessageDate)
        out.writeString(latestMessageTime)
        out.writeInt(unreadMessageCount)
        // Parcel has no Boolean writer here, so the flag is stored as the Int 1 or 0 and read back
        // as true for any nonzero value.
        out.writeInt(if (isCanChat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataChat> {
        override fun createFromParcel(parcel: Parcel): DataChat {
            // Arguments are read in exactly the order they were written. Each !! throws if a
            // string slot reads back null.
            return DataChat(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataChat?> {
            return arrayOfNulls(size)
        }
    }
}
