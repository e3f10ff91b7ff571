package com.belvelia.gongbizb2c.ui.reservation.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.toLiveData
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataReservations
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.repository.paging.NetworkResult
import app.reservation2.ReservationDataSource
import app.reservation2.ReservationPagingSource
import androidx.paging.DataSource
import app.reservation2.ReservationSourceFactory

/**
 * 예약 진행 상태 ViewModel
 */
class ReservationStateViewModel(
        private val dataSourceFactory: ReservationSourceFactory,
        val dataSource: ReservationDataSource
) : ErrorViewModel() {

    /**
     * The mutable holder is public, so any caller can post a shop detail. shopDetail is the same
     * object typed read-only.
     */
    @JvmField val shopDetailState = MutableLiveData<DataShopDetail>()
    val shopDetail: LiveData<DataShopDetail> = shopDetailState

    /**
     * 예약 내역 가져오기
     */
    val reservations: NetworkResult<DataReservations.DataReservation> = NetworkResult(
            // Kind 1 of the factory makes ReservationPagingSource, a source of DataReservation. The
            // first page has the size of the others: the source asks for page n of the size asked.
            pagedList = (dataSourceFactory as DataSource.Factory<Int, DataReservations.DataReservation>).toLiveData(
                    Config(pageSize = 5, prefetchDistance = 2, enablePlaceholders = true, initialLoadSizeHint = 5)
            ),
            networkState = dataSourceFactory.getSourceLiveData().switchMap { (it as ReservationPagingSource).networkState }
    )
}
