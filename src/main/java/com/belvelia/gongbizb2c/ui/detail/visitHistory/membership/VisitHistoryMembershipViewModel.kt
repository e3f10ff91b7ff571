/*
 * Supplies the membership screen with an error message, a header and a paged list of Membership
 * rows for one place. loadData passes the loader a MembershipHeaderCallback that holds this view
 * model and can reach its public mutable fields.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembershipHeader
import com.belvelia.gongbizb2c.repository.model.Membership
import app.api.MembershipDataSourceFactory
import app.api.MembershipLoader
import ui.visithistory.MembershipHeaderCallback

class VisitHistoryMembershipViewModel(val dataSource: MembershipLoader) : ViewModel() {
    @JvmField val mutableErrorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = mutableErrorMessage

    @JvmField val mutableHeader = MutableLiveData<DataVisitHistoryMembershipHeader>()
    val header: LiveData<DataVisitHistoryMembershipHeader> = mutableHeader

    fun loadData(placeId: Long) {
        dataSource.getMembershipHeader(placeId, MembershipHeaderCallback(this))
    }

    /**
     * Each call builds a new factory and LiveData. The first load asks for 20 rows, the same as
     * each later page, and with placeholders off the list holds only rows already loaded.
     */
    fun getMembershipList(placeId: Long): LiveData<PagedList<Membership>> {
        val config = PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(20)
                .build()
        return LivePagedListBuilder(MembershipDataSourceFactory(placeId, 0), config).build()
    }
}
