/*
 * Holds one reservation request: place and employee ids, date and time strings, visitor name and
 * phone number, a comment and a list of product lines. Each Product line is a nested Parcelable
 * that defaults to productId 0 and count 1.
 */
package com.belvelia.gongbizb2c.repository.dto

import android.os.Parcel
import android.os.Parcelable

data class RequestApplyReservation(
    val placeId: Long,
    val employeeId: Long,
    val date: String,
    val time: String,
    val visitorName: String,
    val visitorPhoneNumber: String,
    val products: List<Product>,
    val comment: String
) {
    data class Product(
        var productId: Long = 0L,
        val count: Int = 1
    ) : Parcelable {

        /**
         * Writes productId and then count; createFromParcel must read them back in this same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(productId)
            out.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // Reads the long and then the int, mirroring writeToParcel, so the field values
                // are not swapped.
                return Product(parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
