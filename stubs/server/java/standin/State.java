/*
 * Part of the stand-in for the app's backend: its in-memory state, seeded from data.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class State {

    public final JsonObject versions;
    public final JsonArray popups;

    State(JsonObject seed) {
        versions = seed.getAsJsonObject("versions");
        popups = seed.getAsJsonArray("popups");
    }

    /** Compares dotted version numbers part by part ("1.10.0" is newer than "1.9.3"). */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i].trim()) : 0;
            int r = i < right.length ? Integer.parseInt(right[i].trim()) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }
}
