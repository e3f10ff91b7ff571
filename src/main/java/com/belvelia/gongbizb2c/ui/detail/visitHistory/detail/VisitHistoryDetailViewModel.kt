/*
 * Forwards detail requests for a sale number to the data source with a callback bound to this
 * ViewModel. The mutable LiveData fields are public JVM fields, so outside code can set them,
 * while the fragment observes the read-only views.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.visithistory.detail.VisitHistoryDetailCallback
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryDetail
import data.VisitHistoryDetailDataSource

class VisitHistoryDetailViewModel(
    private val dataSource: VisitHistoryDetailDataSource,
): ViewModel() {

    @JvmField val mutableSaleNo = MutableLiveData<String?>()
    val saleNoData: LiveData<String?> = mutableSaleNo

    @JvmField val mutableDetail = MutableLiveData<DataVisitHistoryDetail>()
    val detail: LiveData<DataVisitHistoryDetail> = mutableDetail

    fun getDetail(saleNo: String) {
        dataSource.getVisitHistoryDetail(saleNo, VisitHistoryDetailCallback(this))
    }
}
