/*
 * Carries a view's saved state through a Parcel: first the base state that View.BaseSavedState
 * writes, then the sparse array of child states. The private Parcel constructor reads in the same
 * order that writeToParcel writes, and CREATOR sends both createFromParcel variants to that
 * constructor.
 */
package com.belvelia.gongbizb2c.utils.view

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/**
 * Saved state of StateSavingConstraintLayout: the layout's own state plus its children's states by id.
 */
class ViewSavedState : View.BaseSavedState {
    var childrenStates: SparseArray<Any>? = null

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        // Read only after super has consumed its part, mirroring writeToParcel. The loader is
        // needed because the child states are Parcelables of other classes. The loaderless CREATOR
        // variant passes null here.
        childrenStates = source.readSparseArray(loader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(childrenStates)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<ViewSavedState> = object : Parcelable.ClassLoaderCreator<ViewSavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = ViewSavedState(source, loader)
            override fun createFromParcel(source: Parcel) = ViewSavedState(source, null)
            override fun newArray(size: Int) = arrayOfNulls<ViewSavedState>(size)
        }
    }
}
