package com.belvelia.gongbizb2c.db;

import android.content.Context;

import dao.AtomicFlagsDao;
import app.search.local.AtomicFlagsHolder;
import app.search.local.MessageDao;
import app.search.local.MessageDaoImpl;
import app.search.local.RecentSearchDao;
import app.search.local.RecentSearchDaoImpl;
import app.search.local.SearchFlagsDao;
import app.search.local.SearchFlagsDaoImpl;
import app.search.local.SettingsFlagsDao;
import app.search.local.SettingsFlagsDaoImpl;

import e1.n_2;
import e1.q_2;

import g1.d_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation for the four tables visitShops, interestShops, RecentSearch and Message,
 * with one lazily created DAO per getter below.
 */
public final class AppDatabase_Impl extends AppDatabase {

    public volatile RecentSearchDao recentSearchDao;

    public volatile SearchFlagsDao drariRexDao;

    public volatile AtomicFlagsDao visitShopDao;

    public volatile SettingsFlagsDao chatListDao;

    public volatile MessageDao messageDao;

    /**
     * Builds the open helper. The CREATE statements in a() and the expected column maps in b()
     * describe the same schema, so a column added to one must be added to the other or the check
     * in b() fails.
     */
    @Override
    public h1.c_2 d(e1.g_2 configuration) {
        // The argument 2 and the two hash strings passed at the end are handed to q_2 together
        // with the two callbacks below.
        final q_2 _openCallback = new q_2(configuration, new q_2.a_2(2) {
            @Override
            public void a(h1.a_2 _db) {
                _db.q("CREATE TABLE IF NOT EXISTS `visitShops` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastVisited` TEXT NOT NULL, `manager` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isMarked` INTEGER NOT NULL, `isCanReserve` INTEGER NOT NULL, `isCanChat` INTEGER NOT NULL)");
                // Unlike visitShops and RecentSearch, this id has no AUTOINCREMENT, so rows must
                // arrive with their own id. Message is the same.
                _db.q("CREATE TABLE IF NOT EXISTS `interestShops` (`id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastVisited` TEXT NOT NULL, `manager` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isMarked` INTEGER NOT NULL, `isCanReserve` INTEGER NOT NULL, `isCanChat` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.q("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                _db.q("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `roomId` INTEGER NOT NULL, `type` TEXT NOT NULL, `messageType` TEXT NOT NULL, `sender` TEXT NOT NULL, `message` TEXT NOT NULL, `isB2CRead` INTEGER NOT NULL, `isB2BRead` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `isChangeDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same text as the first hash string passed to q_2 below, and the
                // two are kept identical.
                _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99761ae03525dd43ba9bac0706dda335')");
            }

            // Checks each table against the expected layout in order and returns on the first
            // mismatch, so tables after a failing one are not checked. The message lists the
            // expected and found layouts.
            @Override
            public q_2.b_2 b(h1.a_2 _db) {
                // The capacity is the column count: 9 here, 2 for RecentSearch and 11 for Message.
                final HashMap<String, d_2.a_2> _columnsvisitShops = new HashMap<String, d_2.a_2>(9);
                // Only id gets a 1 in the fourth argument, which lines up with it being the
                // PRIMARY KEY in the CREATE statements.
                _columnsvisitShops.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsvisitShops.put("placeId", new d_2.a_2("placeId", "INTEGER", true, 0, null, 1));
                _columnsvisitShops.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("lastVisited", new d_2.a_2("lastVisited", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("manager", new d_2.a_2("manager", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("imageUrl", new d_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
                _columnsvisitShops.put("isMarked", new d_2.a_2("isMarked", "INTEGER", true, 0, null, 1));
                _columnsvisitShops.put("isCanReserve", new d_2.a_2("isCanReserve", "INTEGER", true, 0, null, 1));
                _columnsvisitShops.put("isCanChat", new d_2.a_2("isCanChat", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so an index added to the real table
                // would make the comparison fail.
                final HashSet<d_2.b_2> _foreignKeysvisitShops = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesvisitShops = new HashSet<d_2.d_3>(0);
                final d_2 _infovisitShops = new d_2("visitShops", _columnsvisitShops, _foreignKeysvisitShops, _indicesvisitShops);
                final d_2 _existingvisitShops = d_2.a(_db, "visitShops");
                if (!_infovisitShops.equals(_existingvisitShops)) {
                    return new q_2.b_2(false, "visitShops(com.belvelia.gongbizb2c.repository"
                            + ".entity.VisitShopEntity).\n"
                            + " Expected:\n" + _infovisitShops + "\n"
                            + " Found:\n" + _existingvisitShops);
                }
                final HashMap<String, d_2.a_2> _columnsinterestShops = new HashMap<String, d_2.a_2>(9);
                _columnsinterestShops.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsinterestShops.put("placeId", new d_2.a_2("placeId", "INTEGER", true, 0, null, 1));
                _columnsinterestShops.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("lastVisited", new d_2.a_2("lastVisited", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("manager", new d_2.a_2("manager", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("imageUrl", new d_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
                _columnsinterestShops.put("isMarked", new d_2.a_2("isMarked", "INTEGER", true, 0, null, 1));
                _columnsinterestShops.put("isCanReserve", new d_2.a_2("isCanReserve", "INTEGER", true, 0, null, 1));
                _columnsinterestShops.put("isCanChat", new d_2.a_2("isCanChat", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysinterestShops = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesinterestShops = new HashSet<d_2.d_3>(0);
                final d_2 _infointerestShops = new d_2("interestShops", _columnsinterestShops, _foreignKeysinterestShops, _indicesinterestShops);
                final d_2 _existinginterestShops = d_2.a(_db, "interestShops");
                if (!_infointerestShops.equals(_existinginterestShops)) {
                    return new q_2.b_2(false, "interestShops(com.belvelia.gongbizb2c.repository"
                            + ".entity.DrariRexEntity).\n"
                            + " Expected:\n" + _infointerestShops + "\n"
                            + " Found:\n" + _existinginterestShops);
                }
                final HashMap<String, d_2.a_2> _columnsRecentSearch = new HashMap<String, d_2.a_2>(2);
                _columnsRecentSearch.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsRecentSearch.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysRecentSearch = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesRecentSearch = new HashSet<d_2.d_3>(0);
                final d_2 _infoRecentSearch = new d_2("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
                final d_2 _existingRecentSearch = d_2.a(_db, "RecentSearch");
                if (!_infoRecentSearch.equals(_existingRecentSearch)) {
                    return new q_2.b_2(false, "RecentSearch(com.belvelia.gongbizb2c.repository.model.RecentSearch).\n"
                            + " Expected:\n" + _infoRecentSearch + "\n"
                            + " Found:\n" + _existingRecentSearch);
                }
                final HashMap<String, d_2.a_2> _columnsMessage = new HashMap<String, d_2.a_2>(11);
                _columnsMessage.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMessage.put("roomId", new d_2.a_2("roomId", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("type", new d_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsMessage.put("messageType", new d_2.a_2("messageType", "TEXT", true, 0, null, 1));
                _columnsMessage.put("sender", new d_2.a_2("sender", "TEXT", true, 0, null, 1));
                _columnsMessage.put("message", new d_2.a_2("message", "TEXT", true, 0, null, 1));
                _columnsMessage.put("isB2CRead", new d_2.a_2("isB2CRead", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("isB2BRead", new d_2.a_2("isB2BRead", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("date", new d_2.a_2("date", "TEXT", true, 0, null, 1));
                _columnsMessage.put("time", new d_2.a_2("time", "TEXT", true, 0, null, 1));
                _columnsMessage.put("isChangeDate", new d_2.a_2("isChangeDate", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysMessage = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesMessage = new HashSet<d_2.d_3>(0);
                final d_2 _infoMessage = new d_2("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                final d_2 _existingMessage = d_2.a(_db, "Message");
                if (!_infoMessage.equals(_existingMessage)) {
                    return new q_2.b_2(false, "Message(com.belvelia.gongbizb2c.repository.chat"
                            + ".Message).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage);
                }
                // Reached only when all four tables match.
                return new q_2.b_2(true, null);
            }
        }, "99761ae03525dd43ba9bac0706dda335", "5cd5b45ab9c4857ec11f7a29762a2e23");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // The null check runs after the callback is built but before the helper is made, so a
        // missing context fails here with IllegalArgumentException.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new i1.b_2(_context, _name, _openCallback, false);
    }

    /**
     * Every DAO type maps to an empty list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SettingsFlagsDao.class, Collections.emptyList());
        _typeConvertersMap.put(AtomicFlagsDao.class, Collections.emptyList());
        _typeConvertersMap.put(SearchFlagsDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecentSearchDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * There are no shadow tables and no views. The four names listed must match the tables created
     * in a().
     */
    @Override
    public n_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new n_2(this, _shadowTablesMap, _viewTables, "visitShops","interestShops","RecentSearch","Message");
    }

    /**
     * Double-checked lazy creation. The volatile field lets the unlocked first read see a fully
     * built instance, and the locked second check means only one instance is ever made per
     * database. The four getters below follow the same pattern.
     */
    @Override
    public AtomicFlagsDao m() {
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
    public MessageDao n() {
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
    public RecentSearchDao o() {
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
    public SearchFlagsDao p() {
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
    public SettingsFlagsDao q() {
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
