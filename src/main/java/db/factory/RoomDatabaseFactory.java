/*
 * Builds the app's Room database by hand. It takes the file name from a string resource, picks a
 * journal mode based on the device's RAM class, builds a DatabaseConfiguration, loads the
 * generated implementation class by reflection and initializes it with that configuration. Each
 * call creates a new database instance, so the caller decides whether one instance is shared.
 */
package db.factory;

import android.app.ActivityManager;
import android.content.Context;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.db.AppDatabase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Objects;
import java.util.concurrent.Executor;

import appmodule.DatabaseModule;

public final class RoomDatabaseFactory {

    public static AppDatabase buildDatabase(DatabaseModule builder, Context context) {
        Objects.requireNonNull(builder);
        String name = context.getString(R.string.database);

        // A name made only of whitespace counts as empty, because a file-backed database needs a
        // real name.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room"
                    + ".inMemoryDatabaseBuilder");
        }

        // The migration container is empty, so no migrations are registered.
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();

        // This one IO executor is passed in both executor positions of the configuration below.
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();

        // Write-ahead logging (mode 3 in the minified code); devices reporting low RAM get TRUNCATE (mode 2)
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // If the ActivityManager service is unavailable, the mode also falls back to TRUNCATE.
        RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;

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
            // Loads and initializes the class, then builds it with its no-arg constructor. Each
            // reflection failure is rethrown as an unchecked RuntimeException that names
            // AppDatabase.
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

        // If the loaded class is not a RoomDatabase that extends AppDatabase, these casts throw
        // ClassCastException.
        RoomDatabase database = (RoomDatabase) instance;
        // Room's own init: open helper, write-ahead logging, executors and type converters.
        database.init(configuration);
        // The database is returned only after init, because Room cannot open an instance that has
        // not been initialized.
        return (AppDatabase) database;
    }

}
