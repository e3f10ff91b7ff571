/*
 * Implements SearchFlagsDao with no members of its own; the constructor ignores its database and
 * builds three unreferenced AtomicBoolean objects.
 */
package app.search.local;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchFlagsDaoImpl implements SearchFlagsDao {

    public SearchFlagsDaoImpl(RoomDatabase __db) {
        // The created flags are not kept.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
