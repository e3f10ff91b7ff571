package appmodule;

/**
 * Module that provides the app's Room database. The database itself is built by
 * db.factory.RoomDatabaseFactory.buildDatabase(module, context), called once by
 * SingletonComponentImpl.getAppDatabase.
 */
public final class DatabaseModule {
}
