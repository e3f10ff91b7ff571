/*
 * Stand-in for the Kotlin extensions of paging-runtime-ktx / paging-common-ktx 2.1.2 (not served by any
 * registry here): Config(...) and DataSource.Factory.toLiveData(...), built on the Paging 2 builders
 * that paging-runtime 2.1.2 itself holds.
 */
@file:JvmName("LivePagedListKt")

package androidx.paging

import androidx.lifecycle.LiveData

fun Config(
    pageSize: Int,
    prefetchDistance: Int = pageSize,
    enablePlaceholders: Boolean = true,
    initialLoadSizeHint: Int = pageSize * 3,
    maxSize: Int = PagedList.Config.MAX_SIZE_UNBOUNDED
): PagedList.Config = PagedList.Config.Builder()
    .setPageSize(pageSize)
    .setPrefetchDistance(prefetchDistance)
    .setEnablePlaceholders(enablePlaceholders)
    .setInitialLoadSizeHint(initialLoadSizeHint)
    .setMaxSize(maxSize)
    .build()

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, config).setInitialLoadKey(initialLoadKey).build()

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null
): LiveData<PagedList<Value>> = toLiveData(Config(pageSize), initialLoadKey)
