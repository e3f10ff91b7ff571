package db.factory;

import android.app.ActivityManager;
import android.content.Context;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.db.AppDatabase;

import e1.AutoClosingRoomOpenHelper;
import e1.DatabaseConfiguration;
import e1.RoomDatabase;
import e1.SQLiteCopyOpenHelper;
import e1.TransactionExecutor;

import h1.SupportSQLiteOpenHelper;

import i1.FrameworkSQLiteOpenHelperFactory;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import ld.DatabaseFactory;
import m.ArchTaskExecutor;
import y.RoomDatabaseBuilder;

public final class RoomDatabaseFactory implements DatabaseFactory {

    /**
     * Builds the app database from the name in R.string.database. It throws on a blank name, a
     * missing generated class or a type converter mismatch.
     */
    public static AppDatabase buildDatabase(RoomDatabaseBuilder builder, Context context) {
        Objects.requireNonNull(builder);
        String name = context.getString(R.string.database);

        // A name that is only whitespace is rejected the same as null.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room"
                    + ".inMemoryDatabaseBuilder");
        }

        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();

        Executor executor = ArchTaskExecutor.d;

        // Journal mode 3 turns on write-ahead logging; devices reporting low RAM get mode 2
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;

        // The same executor is passed twice, so queries and transactions share one thread source.
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(), migrationContainer,
                null, false, journalMode, executor, executor, false, false, true,
                null, null, null, null, null);

        // Locate and instantiate the generated implementation class
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // Worked example: package com.belvelia.gongbizb2c.db and AppDatabase give AppDatabase_Impl.
        // A nested Outer.Inner would give Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object instance;
        try {
            // The class is loaded with static initialisation enabled, from AppDatabase's own class
            // loader.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    AppDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName()
                    + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
        }

        RoomDatabase database = (RoomDatabase) instance;
        SupportSQLiteOpenHelper openHelper = database.d = database.d(configuration);
        SQLiteCopyOpenHelper copyOpenHelper = database.l(SQLiteCopyOpenHelper.class, openHelper);
        if (copyOpenHelper != null) {
            copyOpenHelper.x = configuration;
        }
        if (database.l(AutoClosingRoomOpenHelper.class, database.d) != null) {
            Objects.requireNonNull(database.e);
            throw null;
        }
        // Must agree with the journal mode passed to the configuration: true only when mode 3 was
        // chosen.
        boolean writeAheadLogging = journalMode == 3;
        database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
        database.h = null;
        Executor queryExecutor = database.b = executor;
        // Transactions run through a wrapper around the same executor used for queries.
        database.c = new TransactionExecutor(queryExecutor);
        database.f = false;
        database.g = writeAheadLogging;

        // Match every required type converter against the configured ones
        Map requiredConverters = database.e();
        BitSet usedConverters = new BitSet();
        // Every converter class a DAO requires must match at least one configured converter, or
        // the build fails.
        for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
            Class daoClass = (Class) entry.getKey();
            for (Class converterClass : (List<Class>) entry.getValue()) {
                // Scans from the last entry down, so when several entries are assignable, the
                // highest index wins. A result of -1 means none matched.
                int index = configuration.e.size() - 1;
                while (true) {
                    if (index < 0) {
                        index = -1;
                        break;
                    }
                    if (converterClass.isAssignableFrom(configuration.e.get(index).getClass())) {
                        usedConverters.set(index);
                        break;
                    }
                    index--;
                }
                if (index < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.");
                }
                database.m.put(converterClass, configuration.e.get(index));
            }
        }
        // Every configured converter must be claimed by some DAO. Example: with two configured and
        // only index 1 matched, index 0 throws. With no required converters, any configured one
        // throws.
        for (int index = configuration.e.size() - 1; index >= 0; index--) {
            if (!usedConverters.get(index)) {
                Object converter = configuration.e.get(index);
                throw new IllegalArgumentException("Unexpected type converter " + converter
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }
        return (AppDatabase) database;
    }

}
