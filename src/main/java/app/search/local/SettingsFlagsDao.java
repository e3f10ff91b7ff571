package app.search.local;

import androidx.room.Dao;

/**
 * Room DAO of the shop detail cache; SettingsFlagsDaoImpl is its implementation. No query of it is called by the app; AppDatabase provides it.
 */
@Dao
public interface SettingsFlagsDao {
}
