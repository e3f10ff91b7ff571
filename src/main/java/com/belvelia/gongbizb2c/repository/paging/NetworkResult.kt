/*
 * Pairs a LiveData paged list with a LiveData of its loading state.
 */
package com.belvelia.gongbizb2c.repository.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class NetworkResult<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>
)
