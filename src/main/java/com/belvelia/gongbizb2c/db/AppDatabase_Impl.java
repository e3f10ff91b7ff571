/*
 * Room database implementation that creates, checks and clears four tables and hands out one
 * lazily built DAO per getter. createOpenHelper() wraps a RoomOpenHelper delegate whose callbacks
 * create or drop the tables, compare each live table with its expected columns, and on open record
 * the database and start invalidation tracking before notifying registered callbacks. The
 * invalidation tracker watches the same four tables, so writes to them can reach observers.
 * clearAllTables() empties every table in one transaction off the main thread, then checkpoints
 * and vacuums the file. Each DAO getter builds its implementation on first call under the
 * database's lock and returns the stored one afterwards.
 */
package com.belvelia.gongbizb2c.db;

import android.content.Context;

import app.search.local.AtomicFlagsHolder;
import app.search.local.NoticeDao;
import app.search.local.MessageDao;
import app.search.local.MessageDaoImpl;
import app.search.local.RecentSearchDao;
import app.search.local.RecentSearchDaoImpl;
import app.search.local.SearchFlagsDao;
import app.search.local.SearchFlagsDaoImpl;
import app.search.local.SettingsFlagsDao;
import app.search.local.SettingsFlagsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field is volatile so the unlocked read in its getter sees an instance that was
     * fully built and published under the lock.
     */
    public volatile RecentSearchDao recentSearchDao;

    public volatile SearchFlagsDao drariRexDao;

    public volatile NoticeDao visitShopDao;

    public volatile SettingsFlagsDao chatListDao;

    public volatile MessageDao messageDao;

    /**
     * Builds the open helper. The CREATE statements in createAllTables() and the expected column maps in onValidateSchema()
     * describe the same schema, so a column added to one must be added to the other or the check
     * in onValidateSchema() fails.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 2 and the two hash strings passed at the end are handed to RoomOpenHelper together
        // with the two callbacks below.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Every statement uses IF NOT EXISTS, so running this against a file that already has
            // a table leaves that table and its rows alone.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // visitShops ids are assigned by SQLite through AUTOINCREMENT and are not reused
                // after deletion; interestShops below has the same nine columns, but its id is a
                // plain primary key, so callers supply it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `visitShops` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastVisited` TEXT NOT NULL, `manager` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isMarked` INTEGER NOT NULL, `isCanReserve` INTEGER NOT NULL, `isCanChat` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interestShops` (`id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastVisited` TEXT NOT NULL, `manager` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isMarked` INTEGER NOT NULL, `isCanReserve` INTEGER NOT NULL, `isCanChat` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // RecentSearch keeps only an AUTOINCREMENT id and a non-null name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                // Message rows carry a caller-supplied id as their only primary key, and all
                // eleven columns are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `roomId` INTEGER NOT NULL, `type` TEXT NOT NULL, `messageType` TEXT NOT NULL, `sender` TEXT NOT NULL, `message` TEXT NOT NULL, `isB2CRead` INTEGER NOT NULL, `isB2BRead` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `isChangeDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds the identity hash that Room reads back when the file is
                // opened, to confirm the file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same text as the first hash string passed to RoomOpenHelper below, and the
                // two are kept identical.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99761ae03525dd43ba9bac0706dda335')");
            }

            // Room 2.4.2 requires these Delegate members too; their bodies are the ones Room
            // generates.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four entity tables are dropped; room_master_table stays, and its row is
                // overwritten by the INSERT OR REPLACE in createAllTables() whenever that runs.
                _db.execSQL("DROP TABLE IF EXISTS `visitShops`");
                _db.execSQL("DROP TABLE IF EXISTS `interestShops`");
                _db.execSQL("DROP TABLE IF EXISTS `RecentSearch`");
                _db.execSQL("DROP TABLE IF EXISTS `Message`");
                // Callbacks hear about the destructive migration only after all four drops; with
                // mCallbacks null, nobody is notified.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Tables already exist at this point, so this step only forwards the creation
                // event to each registered callback in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is recorded first, invalidation tracking is set up on it next,
                // and only then do callbacks run, so they start with tracking already in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's full-text-search sync triggers are dropped before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: this schema defines no step to run after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsvisitShops = new HashMap<String, TableInfo.Column>(9);
                // Arguments are column name, SQL type, not-null, primary-key position (1 for id, 0
                // for every other column), default value and creation source; equals() compares
                // these against what read() reports.
                _columnsvisitShops.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsvisitShops.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, 1));
                _columnsvisitShops.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("lastVisited", new TableInfo.Column("lastVisited", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("isMarked", new TableInfo.Column("isMarked", "INTEGER", true, 0, null, 1));
                _columnsvisitShops.put("isCanReserve", new TableInfo.Column("isCanReserve", "INTEGER", true, 0, null, 1));
                _columnsvisitShops.put("isCanChat", new TableInfo.Column("isCanChat", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected on this table; the same holds for the
                // other three.
                final HashSet<TableInfo.ForeignKey> _foreignKeysvisitShops = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesvisitShops = new HashSet<TableInfo.Index>(0);
                final TableInfo _infovisitShops = new TableInfo("visitShops", _columnsvisitShops, _foreignKeysvisitShops, _indicesvisitShops);
                final TableInfo _existingvisitShops = TableInfo.read(_db, "visitShops");
                // On a mismatch, the text places the expected and the found TableInfo side by
                // side, so the differing column can be seen directly.
                if (!_infovisitShops.equals(_existingvisitShops)) {
                    return new RoomOpenHelper.ValidationResult(false, "visitShops(com.belvelia.gongbizb2c.repository"
                            + ".entity.VisitShopEntity).\n"
                            + " Expected:\n" + _infovisitShops + "\n"
                            + " Found:\n" + _existingvisitShops);
                }
                // interestShops expects the same nine columns as visitShops, again with id at
                // primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsinterestShops = new HashMap<String, TableInfo.Column>(9);
                _columnsinterestShops.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsinterestShops.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, 1));
                _columnsinterestShops.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("lastVisited", new TableInfo.Column("lastVisited", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("isMarked", new TableInfo.Column("isMarked", "INTEGER", true, 0, null, 1));
                _columnsinterestShops.put("isCanReserve", new TableInfo.Column("isCanReserve", "INTEGER", true, 0, null, 1));
                _columnsinterestShops.put("isCanChat", new TableInfo.Column("isCanChat", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysinterestShops = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesinterestShops = new HashSet<TableInfo.Index>(0);
                final TableInfo _infointerestShops = new TableInfo("interestShops", _columnsinterestShops, _foreignKeysinterestShops, _indicesinterestShops);
                final TableInfo _existinginterestShops = TableInfo.read(_db, "interestShops");
                if (!_infointerestShops.equals(_existinginterestShops)) {
                    return new RoomOpenHelper.ValidationResult(false, "interestShops(com.belvelia.gongbizb2c.repository"
                            + ".entity.DrariRexEntity).\n"
                            + " Expected:\n" + _infointerestShops + "\n"
                            + " Found:\n" + _existinginterestShops);
                }
                // RecentSearch expects exactly two columns, with id as its primary key.
                final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(2);
                _columnsRecentSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRecentSearch.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentSearch = new TableInfo("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
                final TableInfo _existingRecentSearch = TableInfo.read(_db, "RecentSearch");
                if (!_infoRecentSearch.equals(_existingRecentSearch)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSearch(com.belvelia.gongbizb2c.repository.model.RecentSearch).\n"
                            + " Expected:\n" + _infoRecentSearch + "\n"
                            + " Found:\n" + _existingRecentSearch);
                }
                // Message expects eleven columns, with id as the only primary-key column.
                final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(11);
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMessage.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, 1));
                _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
                _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsMessage.put("isB2CRead", new TableInfo.Column("isB2CRead", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("isB2BRead", new TableInfo.Column("isB2BRead", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsMessage.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsMessage.put("isChangeDate", new TableInfo.Column("isChangeDate", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                final TableInfo _existingMessage = TableInfo.read(_db, "Message");
                if (!_infoMessage.equals(_existingMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "Message(com.belvelia.gongbizb2c.repository.chat"
                            + ".Message).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage);
                }
                // Reached only when all four tables matched their expected form.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "99761ae03525dd43ba9bac0706dda335", "5cd5b45ab9c4857ec11f7a29762a2e23");
        // A context is required; without one, the call fails here with IllegalArgumentException
        // before any helper is built.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory from the configuration builds the real helper, named by configuration.name
        // and driven by the RoomOpenHelper built above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SettingsFlagsDao.class, Collections.emptyList());
        _typeConvertersMap.put(NoticeDao.class, Collections.emptyList());
        _typeConvertersMap.put(SearchFlagsDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecentSearchDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * There are no shadow tables and no views. The four names listed must match the tables created
     * in createAllTables().
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These four names are the tables whose writes the tracker reports to observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "visitShops","interestShops","RecentSearch","Message");
    }

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread; the deletes below then run in one
        // transaction, so a failure part way rolls back every table.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE removes only rows; table definitions and room_master_table are kept.
            _db.execSQL("DELETE FROM `visitShops`");
            _db.execSQL("DELETE FROM `interestShops`");
            _db.execSQL("DELETE FROM `RecentSearch`");
            _db.execSQL("DELETE FROM `Message`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a DELETE throws, and it commits only if
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // A full WAL checkpoint writes logged pages back into the main file before VACUUM. The
            // cursor is closed at once because its rows are not used.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction, for example one opened by the caller, is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public NoticeDao getNoticeDao() {
        // Double-checked lazy init: later calls return from the unlocked read, and the second
        // check under the lock stops two first callers racing to each build an AtomicFlagsHolder.
        if (visitShopDao != null) {
            return visitShopDao;
        } else {
            synchronized(this) {
                if(visitShopDao == null) {
                    visitShopDao = new AtomicFlagsHolder(this);
                }
                return visitShopDao;
            }
        }
    }

    @Override
    public MessageDao getReservationDao() {
        // Same lazy pattern as getNoticeDao(), here building a MessageDaoImpl into messageDao.
        if (messageDao != null) {
            return messageDao;
        } else {
            synchronized(this) {
                if(messageDao == null) {
                    messageDao = new MessageDaoImpl(this);
                }
                return messageDao;
            }
        }
    }

    @Override
    public RecentSearchDao getShopDao() {
        // Same lazy pattern, building a RecentSearchDaoImpl into recentSearchDao.
        if (recentSearchDao != null) {
            return recentSearchDao;
        } else {
            synchronized(this) {
                if(recentSearchDao == null) {
                    recentSearchDao = new RecentSearchDaoImpl(this);
                }
                return recentSearchDao;
            }
        }
    }

    @Override
    public SearchFlagsDao getMessageDao() {
        // Same lazy pattern, building a SearchFlagsDaoImpl into drariRexDao.
        if (drariRexDao != null) {
            return drariRexDao;
        } else {
            synchronized(this) {
                if(drariRexDao == null) {
                    drariRexDao = new SearchFlagsDaoImpl(this);
                }
                return drariRexDao;
            }
        }
    }

    @Override
    public SettingsFlagsDao getCacheDao() {
        // Same lazy pattern, building a SettingsFlagsDaoImpl into chatListDao.
        if (chatListDao != null) {
            return chatListDao;
        } else {
            synchronized(this) {
                if(chatListDao == null) {
                    chatListDao = new SettingsFlagsDaoImpl(this);
                }
                return chatListDao;
            }
        }
    }
}
