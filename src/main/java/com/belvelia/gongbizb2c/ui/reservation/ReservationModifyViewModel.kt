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
    private val reservationCancelDataSource: ReservationCancelDataSource
) : ViewModel() {

    /**
     * Each field pairs a private MutableLiveData with a read-only LiveData, so only this view
     * model can publish a message, the reservation or a cancel result.
     */
    private val privateMessage = MutableLiveData<String>()
    val message: LiveData<String> = privateMessage

    /**
     * 예약 정보 가져오기
     */
    private val privateReservation = MutableLiveData<DataReservation>()
    val reservation: LiveData<DataReservation> = privateReservation

    /**
     * 예약 취소하기
     */
    private val privateCancelResult = MutableLiveData<DataReservationCancel>()
    val cancelResult: LiveData<DataReservationCancel> = privateCancelResult
}
