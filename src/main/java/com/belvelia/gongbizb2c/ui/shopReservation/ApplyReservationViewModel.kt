/*
 * Holds the results of applying for a reservation and of changing one; ApplyReservationFragment
 * observes only one of them, chosen by its mode. The two listener sources are injected. Each
 * mutable LiveData is exposed as a public field, while the screen observes its read-only view.
 */
package com.belvelia.gongbizb2c.ui.shopReservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.ErrorViewModel
import app.reservation2.ReservationApplyListener
import app.reservation2.ReservationChangeListener
import com.belvelia.gongbizb2c.repository.model.DataReservationApply
import com.belvelia.gongbizb2c.repository.model.DataReservationChange
import javax.inject.Inject

/**
 * 예약 신청 ViewModel
 */
class ApplyReservationViewModel
    @Inject
    constructor(
            private val dataSource: ReservationApplyListener,
            private val changeDataSource: ReservationChangeListener
    ) : ErrorViewModel() {
    @JvmField val mutableApply = MutableLiveData<DataReservationApply>()
    val apply: LiveData<DataReservationApply> = mutableApply

    @JvmField val mutableChange = MutableLiveData<DataReservationChange>()
    val change: LiveData<DataReservationChange> = mutableChange
}
