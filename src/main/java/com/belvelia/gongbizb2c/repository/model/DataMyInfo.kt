/*
 * Holds a user's profile fields and reservation counts, and implements Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order, because a
 * parcel is read back sequentially. Of the profile fields, only name, gender and birth can be
 * reassigned after construction.
 */
package com.belvelia.gongbizb2c.repository.model

import android.os.Parcel
import android.os.Parcelable
import app.click.getEmptyText

data class DataMyInfo(
    val id: Long = 0L,
    val profileImage: String = String.getEmptyText(),
    var name: String = String.getEmptyText(),
    val phoneNumber: String = String.getEmptyText(),
    var gender: String = String.getEmptyText(),
    var birth: String = String.getEmptyText(),
    val waitingReservationCount: Int = 0,
    val canceledReservationCount: Int = 0
): Parcelable {

    /**
     * Writes fields in constructor order. Any added field must also be written here and read at
     * the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(profileImage)
        out.writeString(name)
        out.writeString(phoneNumber)
        out.writeString(gender)
        out.writeString(birth)
        out.writeInt(waitingReservationCount)
        out.writeInt(canceledReservationCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataMyInfo> {
        /**
         * Reads values in the exact write order. Each readString is asserted non-null with !!,
         * which holds because writeToParcel writes only non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel): DataMyInfo {
            return DataMyInfo(
                id = parcel.readLong(),
                profileImage = parcel.readString()!!,
                name = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                gender = parcel.readString()!!,
                birth = parcel.readString()!!,
                waitingReservationCount = parcel.readInt(),
                canceledReservationCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DataMyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
