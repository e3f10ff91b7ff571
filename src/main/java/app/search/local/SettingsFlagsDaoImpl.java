/*
 * Implements SettingsFlagsDao with no members of its own; the constructor ignores its database and
 * builds five unreferenced AtomicBoolean objects, so instances hold no state.
 */
package app.search.local;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsFlagsDaoImpl implements SettingsFlagsDao {

    public SettingsFlagsDaoImpl(RoomDatabase __db) {
        // The created flags are not kept.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
