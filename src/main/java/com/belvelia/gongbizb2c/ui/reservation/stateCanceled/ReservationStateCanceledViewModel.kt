package com.belvelia.gongbizb2c.ui.reservation.stateCanceled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import app.reservation2.CanceledReservationPagingSource
import androidx.paging.Config
import androidx.paging.toLiveData
import app.reservation2.ReservationSourceFactory
import app.reservation2.ReservationDataSource
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataReservations
import com.belvelia.gongbizb2c.repository.model.DataShopDetail
import com.belvelia.gongbizb2c.repository.paging.NetworkResult

class ReservationStateCanceledViewModel(
    private val sourceFactory: ReservationSourceFactory,
    val dataSource: ReservationDataSource
) : ErrorViewModel() {

    val shopDetail = MutableLiveData<DataShopDetail>()
    val shopDetailData: LiveData<DataShopDetail> = shopDetail

    val reservations: NetworkResult<DataReservations.DataReservation>

    init {
        @Suppress("UNCHECKED_CAST")
        // The paged list loads pages of 5 (the first too: the sources ask for page n of the size
        // asked, so a larger first page would be fetched again), fetching the next page when 2
        // unseen items remain. Placeholders reserve rows for items not yet loaded. Network state
        // follows whichever data source the factory's sourceLiveData currently holds.
        reservations = NetworkResult<DataReservations.DataReservation>(
            // Kind 2 of the factory makes CanceledReservationPagingSource, a source of DataReservation.
            (sourceFactory as DataSource.Factory<Int, DataReservations.DataReservation>).toLiveData(
                Config(
                    pageSize = 5,
                    prefetchDistance = 2,
                    enablePlaceholders = true,
                    initialLoadSizeHint = 5
                )
            ),
            sourceFactory.getSourceLiveData().switchMap { (it as CanceledReservationPagingSource).networkState }
        )
    }
}
