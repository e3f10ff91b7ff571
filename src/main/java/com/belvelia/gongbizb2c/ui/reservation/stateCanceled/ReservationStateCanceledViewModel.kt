package com.belvelia.gongbizb2c.ui.reservation.stateCanceled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.Config
import androidx.paging.toLiveData
import app.message2.NotificationDataSourceFactory
import app.reservation2.ReservationDataSource
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataReservations
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.repository.paging.NetworkResult

class ReservationStateCanceledViewModel(
    private val sourceFactory: NotificationDataSourceFactory,
    val dataSource: ReservationDataSource
) : ErrorViewModel() {

    private val shopDetail = MutableLiveData<DataShopDetail>()
    val shopDetailData: LiveData<DataShopDetail> = shopDetail

    val reservations: NetworkResult<DataReservations.DataReservation>

    init {
        // The paged list loads 10 items first and then pages of 5, fetching the next page when 2
        // unseen items remain. Placeholders reserve rows for items not yet loaded. Network state
        // follows whichever data source the factory's sourceLiveData currently holds.
        reservations = NetworkResult<DataReservations.DataReservation>(
            sourceFactory.toLiveData(
                Config(
                    pageSize = 5,
                    prefetchDistance = 2,
                    enablePlaceholders = true,
                    initialLoadSizeHint = 10
                )
            ),
            sourceFactory.sourceLiveData.map { it.networkState }
        )
    }
}
