/*
 * Implements NoticeDao with a constructor that accepts a RoomDatabase and creates five
 * AtomicBoolean objects, each starting false.
 */
package app.search.local;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

public final class AtomicFlagsHolder implements NoticeDao {
    public AtomicFlagsHolder(RoomDatabase roomDatabase) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
