/*
 * Keeps the ticket-history screen's title and header as LiveData and loads the header from
 * VisitHistoryTicketDataSource. The fragment observes header and then calls
 * getVisitHistoryTicketHeader with a placeId. The data source reports back through a callback
 * object.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicketHeader
import app.api.SourceFactory
import remote.VisitHistoryTicketDataSource
import remote.VisitHistoryTicketHeaderCallback

class VisitHistoryTicketViewModel(private val visitHistoryTicketNetwork: VisitHistoryTicketDataSource): ViewModel() {

    lateinit var visitHistoryData: SourceFactory

    @JvmField val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    @JvmField val _header = MutableLiveData<DataVisitHistoryTicketHeader>()
    val header: LiveData<DataVisitHistoryTicketHeader> get() = _header

    fun getVisitHistoryTicketHeader(placeId: Long) = run {

        visitHistoryTicketNetwork.getVisitHistoryTicketHeader(placeId, object : VisitHistoryTicketHeaderCallback {

            override fun onSuccess(header: DataVisitHistoryTicketHeader) {
                // postValue may be called from any thread and delivers the value on the main
                // thread.
                _header.postValue(header)
            }

            // An error leaves header at its previous value, so observers receive nothing.
            override fun onError(resultCode: Int, message: String) {
            }
        })
    }
}
