/*
 * Room data-access object for the Message table: writes go through a shared INSERT OR REPLACE
 * statement and a shared DELETE statement, each run inside its own transaction and resumed into
 * the caller's coroutine through CoroutinesRoom. Reads map each cursor row to a Message column by
 * column. getAllMessages and getLastMessage return LiveData that reruns its query when the
 * invalidation tracker reports a change to Message, while getFirstMessage is a one-shot suspending
 * read.
 */
package app.search.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.belvelia.gongbizb2c.repository.chat.Message;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MessageDaoImpl implements MessageDao {
    /**
     * Owns the connection, transactions and invalidation tracker that every query below goes
     * through.
     */
    public final RoomDatabase database;
    /**
     * Binds one Message into the insert statement; shared by insertMessage and insertAll.
     */
    public final EntityInsertionAdapter<Message> insertionAdapter;
    /**
     * Pooled DELETE statement that must be acquired and released around each use, as deleteAll
     * does.
     */
    public final SharedSQLiteStatement deletionAdapter;

    public MessageDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Message>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite it rather
                // than fail, so inserting the same message again updates it; the eleven
                // placeholders are filled by bind in this column order.
                return "INSERT OR REPLACE INTO `Message` (`id`,`roomId`,`type`,`messageType`,`sender`,`message`,`isB2CRead`,`isB2BRead`,`date`,`time`,`isChangeDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override 
            public void bind(SupportSQLiteStatement statement, Message message) {
                // Indexes are 1-based and follow the column list in createQuery; id and roomId are
                // bound as longs with no null check.
                statement.bindLong(1, message.getId());
                statement.bindLong(2, message.getRoomId());
                // Each nullable text column binds SQL NULL when its getter returns null and the
                // string otherwise; for example, a message with no type stores NULL in column 3.
                if (message.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, message.getType());
                }
                if (message.getMessageType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, message.getMessageType());
                }
                if (message.getSender() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, message.getSender());
                }
                if (message.getMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, message.getMessage());
                }
                // Booleans are stored as the integers 1 or 0, and the read paths turn any non-zero
                // value back into true.
                statement.bindLong(7, message.isB2CRead() ? 1 : 0);
                statement.bindLong(8, message.isB2BRead() ? 1 : 0);
                if (message.getDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, message.getDate());
                }
                if (message.getTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, message.getTime());
                }
                statement.bindLong(11, message.isChangeDate() ? 1 : 0);
            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of Message is removed.
                return "DELETE FROM Message";
            }
        };
    }

    @Override
    public Object insertMessage(final Message message, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable on its transaction executor, or directly if the
        // caller is already inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Throws if called on the main thread, where Room disallows database work by
                // default.
                MessageDaoImpl.this.database.assertNotMainThread();
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    MessageDaoImpl.this.insertionAdapter.insert(message);
                    // Marking success before endTransaction is what commits; if insert throws,
                    // this line is skipped and endTransaction rolls the write back.
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<Message> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MessageDaoImpl.this.database.assertNotMainThread();
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    EntityInsertionAdapter<Message> adapter = MessageDaoImpl.this.insertionAdapter;
                    // insert(Iterable) reuses one compiled statement for every row, and each bind
                    // overwrites the previous values. An empty list commits an empty transaction.
                    // The statement goes back even when an insert fails; the whole batch then rolls
                    // back, not just the failing row.
                    adapter.insert(list);
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction opens and released in the finally block after it
                // ends, so the statement returns to the pool even when the delete throws.
                SupportSQLiteStatement statement = MessageDaoImpl.this.deletionAdapter.acquire();
                MessageDaoImpl.this.database.assertNotMainThread();
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                    MessageDaoImpl.this.deletionAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Message>> getAllMessages() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Message ORDER BY id", 0);
        // The table array tells the invalidation tracker which table to watch; false means each
        // rerun is a plain read outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<List<Message>>() {
            @Override
            public List<Message> call() {
                // false keeps the live cursor instead of copying it into memory, and null supplies
                // no cancellation signal.
                Cursor cursor = DBUtil.query(MessageDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name on each run, and a missing column makes
                    // getColumnIndexOrThrow throw IllegalArgumentException.
                    int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
                    int indexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
                    int indexSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    int indexMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int indexIsB2CRead = CursorUtil.getColumnIndexOrThrow(cursor, "isB2CRead");
                    int indexIsB2BRead = CursorUtil.getColumnIndexOrThrow(cursor, "isB2BRead");
                    int indexDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int indexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int indexIsChangeDate = CursorUtil.getColumnIndexOrThrow(cursor, "isChangeDate");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Rows arrive ordered by id, so ids 3, 7, 9 appear in that order; NULL
                        // text columns become null fields, and integer flags become booleans
                        // through != 0.
                        arrayList.add(new Message(cursor.getLong(indexId), cursor.getLong(indexRoomId), cursor.isNull(indexType) ? null : cursor.getString(indexType), cursor.isNull(indexMessageType) ? null : cursor.getString(indexMessageType), cursor.isNull(indexSender) ? null : cursor.getString(indexSender), cursor.isNull(indexMessage) ? null : cursor.getString(indexMessage), cursor.getInt(indexIsB2CRead) != 0, cursor.getInt(indexIsB2BRead) != 0, cursor.isNull(indexDate) ? null : cursor.getString(indexDate), cursor.isNull(indexTime) ? null : cursor.getString(indexTime), cursor.getInt(indexIsChangeDate) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when building a Message throws.
                    cursor.close();
                }
            }

            // Returns the shared query to Room's pool only when this callable is
            // garbage-collected, which follows the LiveData becoming unreachable.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getFirstMessage(Continuation<? super Message> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Message ORDER BY id LIMIT 1", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        RoomDatabase db = this.database;
        var callable = new Callable<Message>() {
            @Override
            public Message call() {
                Message message;
                Cursor cursor = DBUtil.query(MessageDaoImpl.this.database, query, false, null);
                try {
                    int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
                    int indexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
                    int indexSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    int indexMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int indexIsB2CRead = CursorUtil.getColumnIndexOrThrow(cursor, "isB2CRead");
                    int indexIsB2BRead = CursorUtil.getColumnIndexOrThrow(cursor, "isB2BRead");
                    int indexDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int indexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int indexIsChangeDate = CursorUtil.getColumnIndexOrThrow(cursor, "isChangeDate");
                    // moveToFirst is false on an empty result, which gives null instead of a
                    // Message.
                    if (cursor.moveToFirst()) {
                        message = new Message(cursor.getLong(indexId), cursor.getLong(indexRoomId), cursor.isNull(indexType) ? null : cursor.getString(indexType), cursor.isNull(indexMessageType) ? null : cursor.getString(indexMessageType), cursor.isNull(indexSender) ? null : cursor.getString(indexSender), cursor.isNull(indexMessage) ? null : cursor.getString(indexMessage), cursor.getInt(indexIsB2CRead) != 0, cursor.getInt(indexIsB2BRead) != 0, cursor.isNull(indexDate) ? null : cursor.getString(indexDate), cursor.isNull(indexTime) ? null : cursor.getString(indexTime), cursor.getInt(indexIsChangeDate) != 0);
                    } else {
                        message = null;
                    }
                    return message;
                } finally {
                    cursor.close();
                    // This query runs only once, so it is released right after the cursor closes.
                    query.release();
                }
            }
        };
        // Inside an open transaction the query runs directly; otherwise CoroutinesRoom launches it
        // in GlobalScope on the query dispatcher and resumes the caller with the callable's
        // result. Cancelling the caller cancels that job and signals the running query through
        // cancellationSignal.
        return CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
    }

    @Override
    public LiveData<Message> getLastMessage() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Message ORDER BY id DESC LIMIT 1", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<Message>() {
            @Override
            public Message call() {
                Message message;
                Cursor cursor = DBUtil.query(MessageDaoImpl.this.database, query, false, null);
                try {
                    int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
                    int indexType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
                    int indexSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    int indexMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int indexIsB2CRead = CursorUtil.getColumnIndexOrThrow(cursor, "isB2CRead");
                    int indexIsB2BRead = CursorUtil.getColumnIndexOrThrow(cursor, "isB2BRead");
                    int indexDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int indexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int indexIsChangeDate = CursorUtil.getColumnIndexOrThrow(cursor, "isChangeDate");
                    if (cursor.moveToFirst()) {
                        message = new Message(cursor.getLong(indexId), cursor.getLong(indexRoomId), cursor.isNull(indexType) ? null : cursor.getString(indexType), cursor.isNull(indexMessageType) ? null : cursor.getString(indexMessageType), cursor.isNull(indexSender) ? null : cursor.getString(indexSender), cursor.isNull(indexMessage) ? null : cursor.getString(indexMessage), cursor.getInt(indexIsB2CRead) != 0, cursor.getInt(indexIsB2BRead) != 0, cursor.isNull(indexDate) ? null : cursor.getString(indexDate), cursor.isNull(indexTime) ? null : cursor.getString(indexTime), cursor.getInt(indexIsChangeDate) != 0);
                    } else {
                        message = null;
                    }
                    return message;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.release();
            }
        });
    }
}
