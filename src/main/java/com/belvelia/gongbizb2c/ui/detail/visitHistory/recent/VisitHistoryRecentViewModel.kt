/*
 * Builds the paged Procedure list for the recent visit screen. loadData creates both lateinit
 * properties, so it must run before either is read. The error LiveData that the fragment observes
 * comes from ErrorViewModel.
 */
package com.belvelia.gongbizb2c.ui.detail.visitHistory.recent

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.belvelia.gongbizb2c.repository.model.Procedure
import app.api.MembershipDataSourceFactory
import app.ui2.ErrorViewModel

class VisitHistoryRecentViewModel : ErrorViewModel() {
    lateinit var recentShopVisitHistoryList: LiveData<PagedList<Procedure>>

    lateinit var dataSourceFactory: MembershipDataSourceFactory

    fun loadData(placeId: Long) {
        dataSourceFactory = MembershipDataSourceFactory(placeId, 1)
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(20)
            .build()
        // Every call replaces both the factory and the LiveData, so observers must attach to the
        // newly returned list.
        recentShopVisitHistoryList = LivePagedListBuilder(dataSourceFactory as androidx.paging.DataSource.Factory<Int, Procedure>, config).build()
    }
}
