/*
 * Part of the stand-in for the app's backend: the endpoints of the app's Retrofit interfaces.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // VersionApi.fetchForceUpdate: "00" below the minimum version (forced update), "11" below
        // the latest one (optional update), "NONE" otherwise.
        server.route("GET", "/v1/versions/app", call -> {
            String version = call.query("version");
            if (version == null || call.query("device") == null) {
                throw new StandInServer.Failure(400, "BAD_REQUEST", "version and device are required");
            }
            String kind;
            if (State.compareVersions(version, state.versions.get("minimum").getAsString()) < 0) {
                kind = "00";
            } else if (State.compareVersions(version, state.versions.get("latest").getAsString()) < 0) {
                kind = "11";
            } else {
                kind = "NONE";
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("popupKind", kind);
            data.put("context", state.versions.get("message").getAsString());
            return data;
        });

        // PopupApi.fetchPopups: the first popup that is switched on, or no data.
        server.route("GET", "/v1/popups", call -> {
            for (JsonElement popup : state.popups) {
                JsonObject item = popup.getAsJsonObject();
                if (item.get("active").getAsBoolean()) {
                    return item;
                }
            }
            return null;
        });
    }
}
