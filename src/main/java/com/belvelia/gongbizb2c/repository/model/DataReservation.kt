/*
 * Carries one reservation's place, employee, date, time, visitor, products, price and comment, and
 * packs it into an Android Parcel. writeToParcel writes the fields in a fixed order and CREATOR
 * reads them back in that same order, so the two must change together.
 */
package com.belvelia.gongbizb2c.repository.model

import android.os.Parcel
import android.os.Parcelable

data class DataReservation(
    val reservationId: String = "",
    var placeId: Long = 0,
    var placeName: String = "",
    var employeeId: Long = 0,
    var employeeName: String = "",
    var date: String = "",
    var time: String = "",
    var visitorName: String = "",
    var visitorPhoneNumber: String = "",
    var products: List<String>? = null,
    var price: Long = 0,
    val comment: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservationId)
        parcel.writeLong(placeId)
        parcel.writeString(placeName)
        parcel.writeLong(employeeId)
        parcel.writeString(employeeName)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(visitorName)
        parcel.writeString(visitorPhoneNumber)
        // products may be null; writeStringList records that, and createStringArrayList on the
        // read side gives null back.
        parcel.writeStringList(products)
        parcel.writeLong(price)
        parcel.writeString(comment)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataReservation> {
        override fun createFromParcel(parcel: Parcel): DataReservation {
            // Arguments follow the write order exactly; each !! assumes its string was written
            // non-null, as the String-typed properties require.
            return DataReservation(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataReservation?> {
            return arrayOfNulls(size)
        }
    }
}
