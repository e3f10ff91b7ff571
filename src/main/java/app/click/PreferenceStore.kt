/*
 * Reads and writes app settings in one SharedPreferences object, which must be assigned to
 * preferences before any other call or the lateinit access throws. Getters fall back to a fixed
 * default when a key is absent, and every write goes through put.
 */
package app.click

import android.content.SharedPreferences

object PreferenceStore {
    @JvmStatic
    lateinit var preferences: SharedPreferences

    @JvmStatic
    fun saveUserCredentials(value: Long, _userId: String, _password: String, _name: String) {
        // Stored as a Long, so it must be read back with getLong; any other typed getter on this
        // key throws ClassCastException.
        put("id", value)
        put("userId", _userId)
        put("password", _password)
        userName = _name
        setSnsKindHistory("")
    }

    @JvmStatic
    fun getFcmToken(): String {
        // Defaults to "none" when no token is stored; the elvis only satisfies the nullable return
        // type of getString.
        return preferences.getString("fcmToken", "none") ?: "none"
    }

    @JvmStatic
    fun getPassword(): String {
        return preferences.getString("password", "") ?: ""
    }

    @JvmStatic
    fun getSnsId(): String {
        return preferences.getString("snsId", "") ?: ""
    }

    @JvmStatic
    fun getSnsKind(): String {
        return preferences.getString("snsKind", "") ?: ""
    }

    @JvmStatic
    fun getUserId(): String {
        return preferences.getString("userId", "") ?: ""
    }

    // A stored String, or null when the key is absent
    @JvmStatic
    fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    // Stores a String, Integer, Boolean, Float or Long; other types are ignored
    @JvmStatic
    fun put(key: String, value: Any?) {
        // The when picks the editor call from the runtime type, so put("k", 5) stores an Int and
        // put("k", 5L) a Long; for a Double or null the else returns before anything is written.
        val editor: SharedPreferences.Editor = when (value) {
            is String -> preferences.edit().putString(key, value)
            is Int -> preferences.edit().putInt(key, value)
            is Boolean -> preferences.edit().putBoolean(key, value)
            is Float -> preferences.edit().putFloat(key, value)
            is Long -> preferences.edit().putLong(key, value)
            else -> return
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }

    @JvmStatic
    fun setSigned(signed: Boolean) {
        put("isSigned", signed)
    }

    @JvmStatic
    fun setSnsId(value: String) {
        put("snsId", value)
    }

    @JvmStatic
    fun setSnsKind(value: String) {
        put("snsKind", value)
    }

    @JvmStatic
    fun setSnsKindHistory(value: String) {
        put("snsKindHistory", value)
    }

    @JvmStatic
    fun setUpdateSelectedTime(time: Long) {
        put("updateSelectedTime", time)
    }

    @JvmStatic
    var userName: String
        get() = preferences.getString("userName", "") ?: ""
        set(value) {
            put("userName", value)
        }
}
