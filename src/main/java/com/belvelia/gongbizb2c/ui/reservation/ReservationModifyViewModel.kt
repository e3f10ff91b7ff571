package com.belvelia.gongbizb2c.ui.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelia.gongbizb2c.repository.model.DataReservation
import com.belvelia.gongbizb2c.repository.model.DataReservationCancel
import app.reservation2.ReservationCancelDataSource
import app.reservation2.ReservationDataSource

/**
 * 예약 내역 세부 사항 ViewModel
 * 예약 상세 아이템 담당 (예약 변경 및 취소)
 */
class ReservationModifyViewModel(
    private val reservationDataSource: ReservationDataSource,
    @JvmField val reservationCancelDataSource: ReservationCancelDataSource
) : ViewModel() {

    /**
     * Each field pairs a MutableLiveData, which the Java response callbacks set, with a read-only
     * LiveData that the screens observe.
     */
    @JvmField val messageState = MutableLiveData<String>()
    val message: LiveData<String> = messageState

    /**
     * 예약 정보 가져오기
     */
    @JvmField val reservationState = MutableLiveData<DataReservation>()
    val reservation: LiveData<DataReservation> = reservationState

    /**
     * 예약 취소하기
     */
    @JvmField val cancelState = MutableLiveData<DataReservationCancel>()
    val cancelResult: LiveData<DataReservationCancel> = cancelState
}
