/*
 * Stores and reads recent search terms in the RecentSearch table through Room. The constructor
 * builds one reusable statement holder per kind of write, and each suspending method hands a
 * Callable to CoroutinesRoom.execute, which suspends the caller until that Callable finishes.
 * Every write opens a transaction, marks it successful only when its SQL step returns, and ends it
 * in finally. getAllSearches instead returns LiveData whose query reruns whenever the RecentSearch
 * table is written, so the inserts and deletes made here reach observers without further calls.
 */
package app.search.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.belvelia.gongbizb2c.repository.model.RecentSearch;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class RecentSearchDaoImpl implements RecentSearchDao {
    /**
     * Shared by every statement holder and by the LiveData query; each transaction below is begun
     * and ended on it.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<RecentSearch> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<RecentSearch> deletionAdapter;

    public final SharedSQLiteStatement deleteByNameStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public RecentSearchDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<RecentSearch>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity built with id 0 is
                // written without an explicit key, while an id such as 7 is written as 7 and OR
                // REPLACE overwrites a row that conflicts with it on a unique or primary key.
                return "INSERT OR REPLACE INTO `RecentSearch` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentSearch value) {
                statement.bindLong(1, value.getId());
                // A null name is stored as SQL NULL through bindNull rather than being passed to
                // bindString.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so the name held by the entity plays no part in which row is
                // removed.
                return "DELETE FROM `RecentSearch` WHERE `id` = ?";
            }

            // Required by the library; delete() below binds the id on the acquired statement itself.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentSearch value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.deleteByNameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Exact equality on name, so only rows whose stored name equals the whole argument
                // are removed.
                final String _query = "DELETE FROM RecentSearch WHERE name = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every recent search row is removed.
                final String _query = "DELETE FROM RecentSearch";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final RecentSearch search, Continuation<? super Unit> continuation) {
        // true asks Room to run the Callable in a transaction context; the returned Object follows
        // the Kotlin suspend convention, carrying either the result or the marker that the call
        // suspended.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Room check that throws IllegalStateException when this thread carries a
                // suspending transaction's context without being inside that transaction.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                // endTransaction() sits in finally, so it runs whether the insert returns or throws.
                // setTransactionSuccessful() is reached only when the insert returns normally.
                try {
                    // EntityInsertionAdapter acquires its statement, calls bind above, executes it
                    // and releases it in this one call.
                    insertionAdapter.insert(search);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final RecentSearch recentSearch,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The entity's id is bound directly on the adapter's shared statement
                    final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
                    try {
                        // Only the id is bound; an id with no matching row deletes nothing and
                        // raises no error.
                        _stmt.bindLong(1, recentSearch.getId());
                        _stmt.executeUpdateDelete();
                    } finally {
                        // Released in this inner finally so the shared statement returns to its
                        // holder even when executeUpdateDelete throws, before the outer finally
                        // ends the transaction.
                        deletionAdapter.release(_stmt);
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the try. It is released in the same finally as
                // endTransaction(), after that call.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The affected row count is discarded, so callers cannot tell whether any rows
                    // existed.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByQuery(final String query, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The argument is bound before the transaction opens; the statement stays acquired
                // until the finally below releases it after endTransaction.
                final SupportSQLiteStatement _stmt = deleteByNameStatement.acquire();
                // A null query binds NULL, and name = NULL is never true in SQL, so
                // deleteByQuery(null) removes no rows, not even rows whose name is NULL.
                if (query == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, query);
                }
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByNameStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<RecentSearch>> getAllSearches() {
        // Highest id first: with stored ids 3, 9 and 5 the list reads 9, 5, 3.
        final String _sql = "SELECT * FROM RecentSearch ORDER BY id DESC";
        // No bind arguments; this one query object is reused by every rerun of the Callable and is
        // only given back in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the RecentSearch table, outside a transaction; the Callable runs again each
        // time that table is invalidated while the LiveData has active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"RecentSearch"}, false, new Callable<List<RecentSearch>>() {
            @Override
            public List<RecentSearch> call() throws Exception {
                // The cursor is read directly rather than copied first, and the finally closes it
                // even when a column lookup throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Looked up by name once per run; throws if the result lacks the column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentSearch _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // A NULL name becomes a null String, not an empty one.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item = new RecentSearch(_tmpId,_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Gives the pooled query back only when the Callable itself is garbage-collected,
                // because the LiveData may rerun it at any time until then.
                _statement.release();
            }
        });
    }
}
