/*
 * Carries one product's details and two mutable flags, and can be passed between Android
 * components as a Parcelable.
 */
package com.belvelia.gongbizb2c.repository.model

import android.os.Parcelable
import app.click.EMPTY
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling from the constructor properties, so both var flags are written
 * too.
 */
@Parcelize
data class Products(
    val id: Long = 0,
    val name: String? = String.EMPTY,
    val price: Long = 0,
    val image: String? = String.EMPTY,
    val runningTime: Int = 0,
    var isRepresent: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable
