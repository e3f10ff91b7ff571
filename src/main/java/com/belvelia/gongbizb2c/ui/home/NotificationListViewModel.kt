/*
 * Builds one NetworkResult when the view model is created. Its paged list loads 20 items per page
 * from the factory. Its network state comes from whichever data source the factory created most
 * recently, so after invalidation the state follows the new source.
 */
package com.belvelia.gongbizb2c.ui.home

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.DataNotifications
import com.belvelia.gongbizb2c.repository.paging.NetworkResult
import app.message2.NotificationDataSourceFactory

class NotificationListViewModel(dataSourceFactory: NotificationDataSourceFactory) : ErrorViewModel() {

    private val result = NetworkResult<DataNotifications.DataNotification>(
        dataSourceFactory.toLiveData(pageSize = 20),
        dataSourceFactory.sourceLiveData.switchMap { it.networkState }
    )

    fun getNetworkResult() = result
}
