/*
 * Recent searches are read as an observed LiveData list and changed through suspend insert and
 * delete calls.
 */
package app.search.local

import androidx.lifecycle.LiveData

import com.belvelia.gongbizb2c.repository.model.RecentSearch

interface RecentSearchDao {
    fun getAllSearches(): LiveData<List<RecentSearch>>

    suspend fun insert(recentSearch: RecentSearch)

    suspend fun delete(recentSearch: RecentSearch)

    suspend fun deleteAll()

    suspend fun deleteByQuery(query: String?)
}
