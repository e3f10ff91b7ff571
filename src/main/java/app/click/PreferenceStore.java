package app.click;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences preferences;

    public static final void saveUserCredentials(long value, String _userId, String _password, String _name) {
        yd.j_2.e(_userId, "_userId");
        yd.j_2.e(_password, "_password");
        yd.j_2.e(_name, "_name");
        put("id", value);
        put("userId", _userId);
        put("password", _password);
        setUserName(_name);
        setSnsKindHistory("");
    }

    public static final String getFcmToken() {
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String string = preferences.getString("fcmToken", "none");
        return string != null ? string : "none";
    }

    public static final String getPassword() {
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String string = preferences.getString("password", "");
        return string != null ? string : "";
    }

    public static final String getSnsId() {
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String string = preferences.getString("snsId", "");
        return string != null ? string : "";
    }

    public static final String getSnsKind() {
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String string = preferences.getString("snsKind", "");
        return string != null ? string : "";
    }

    public static final String getUserId() {
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            yd.j_2.l("preferences");
            throw null;
        }
        String string = preferences.getString("userId", "");
        return string != null ? string : "";
    }

    // Stores a String, Integer, Boolean, Float or Long; other types are ignored
    public static final void put(String key, Object value) {
        SharedPreferences.Editor editor;
        if (value instanceof String) {
            SharedPreferences preferences = PreferenceStore.preferences;
            if (preferences == null) {
                yd.j_2.l("preferences");
                throw null;
            }
            editor = preferences.edit().putString(key, (String) value);
        } else if (value instanceof Integer) {
            SharedPreferences preferences = PreferenceStore.preferences;
            if (preferences == null) {
                yd.j_2.l("preferences");
                throw null;
            }
            editor = preferences.edit().putInt(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            SharedPreferences preferences = PreferenceStore.preferences;
            if (preferences == null) {
                yd.j_2.l("preferences");
                throw null;
            }
            editor = preferences.edit().putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            SharedPreferences preferences = PreferenceStore.preferences;
            if (preferences == null) {
                yd.j_2.l("preferences");
                throw null;
            }
            editor = preferences.edit().putFloat(key, ((Number) value).floatValue());
        } else {
            if (!(value instanceof Long)) {
                return;
            }
            SharedPreferences preferences = PreferenceStore.preferences;
            if (preferences == null) {
                yd.j_2.l("preferences");
                throw null;
            }
            editor = preferences.edit().putLong(key, ((Number) value).longValue());
        }
        editor.apply();
    }

    public static final void setSigned(boolean signed) {
        put("isSigned", signed);
    }

    public static final void setSnsId(String value) {
        yd.j_2.e(value, "value");
        put("snsId", value);
    }

    public static final void setSnsKind(String value) {
        yd.j_2.e(value, "value");
        put("snsKind", value);
    }

    public static final void setSnsKindHistory(String value) {
        yd.j_2.e(value, "value");
        put("snsKindHistory", value);
    }

    public static final void setUpdateSelectedTime(long time) {
        put("updateSelectedTime", time);
    }

    public static final void setUserName(String value) {
        yd.j_2.e(value, "value");
        put("userName", value);
    }
}
