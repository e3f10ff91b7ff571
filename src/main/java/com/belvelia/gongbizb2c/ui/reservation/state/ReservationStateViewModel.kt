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
import app.message2.NotificationDataSourceFactory

/**
 * 예약 진행 상태 ViewModel
 */
class ReservationStateViewModel(
        private val dataSourceFactory: NotificationDataSourceFactory,
        private val dataSource: ReservationDataSource
) : ErrorViewModel() {

    /**
     * The mutable holder is public, so any caller can post a shop detail. shopDetail is the same
     * object typed read-only.
     */
    val shopDetailState = MutableLiveData<DataShopDetail>()
    val shopDetail: LiveData<DataShopDetail> = shopDetailState

    /**
     * 예약 내역 가져오기
     */
    val reservations: NetworkResult<DataReservations.DataReservation> = NetworkResult(
            pagedList = dataSourceFactory.toLiveData(
                    Config(pageSize = 5, prefetchDistance = 2, enablePlaceholders = true, initialLoadSizeHint = 10)
            ),
            networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState }
    )
}
