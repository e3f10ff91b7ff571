/*
 * Holds a shop's visit history: visitHistoryData is a public Java field for writers, and
 * visitHistory gives observers the same value read-only.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ResponseListenerA
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataVisitHistory

class ShopVisitHistoryViewModel (
    val dataSource: ResponseListenerA
): ErrorViewModel() {
    /**
     * VisitHistoryCallback sets visitHistoryData. Observers get the read-only visitHistory.
     */
    @JvmField val visitHistoryData = MutableLiveData<DataVisitHistory>()
    val visitHistory : LiveData<DataVisitHistory> = visitHistoryData
}
