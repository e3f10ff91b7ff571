package app.search.local;

import androidx.lifecycle.LiveData;

import com.belvelia.gongbizb2c.repository.model.RecentSearch;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RecentSearchDao {
    LiveData<List<RecentSearch>> getAllSearches();

    Object insert(RecentSearch recentSearch, Continuation<? super Unit> continuation);

    Object delete(RecentSearch recentSearch, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByQuery(String query, Continuation<? super Unit> continuation);
}
