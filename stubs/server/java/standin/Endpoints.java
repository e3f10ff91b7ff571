/*
 * Part of the stand-in for the app's backend: versions, popups, and the images it serves (uploaded files under
 * /images/{name}; any other name under /images/ gets a generated one-colour PNG, so seeded URLs load).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // VersionApi.fetchForceUpdate: "FORCED" below the minimum version (forced update), "SELECT"
        // below the latest one (optional update), "NONE" otherwise.
        server.route("GET", "/v1/versions/app", call -> {
            String version = call.query("version");
            if (version == null || call.query("device") == null) {
                throw new StandInServer.Failure(400, "BAD_REQUEST", "version and device are required");
            }
            String kind;
            if (State.compareVersions(version, state.versions.get("minimum").getAsString()) < 0) {
                kind = "FORCED";
            } else if (State.compareVersions(version, state.versions.get("latest").getAsString()) < 0) {
                kind = "SELECT";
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
                    JsonObject copy = item.deepCopy();
                    copy.addProperty("linkUrl", call.url(item.get("linkUrl").getAsString()));
                    copy.addProperty("imageUrl", call.url(item.get("imageUrl").getAsString()));
                    return copy;
                }
            }
            return null;
        });

        // The store's app page that VersionCheckDialog reads the latest version from (setting gongbiz.store.url):
        // each ".BgcNfc" label is paired by index with a "div.hAyfc div span.htlgb" value.
        server.route("GET", "/store/apps/details", call -> new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><div class=\"hAyfc\"><div class=\"BgcNfc\">Current Version</div>"
                        + "<div><span class=\"htlgb\">" + state.versions.get("latest").getAsString()
                        + "</span></div></div></body></html>"));

        server.route("GET", "/images/([^/]+)", call -> {
            State.Image image = state.images.get(call.path.group(1));
            if (image == null) {
                image = new State.Image("image/png", placeholder(call.path.group(1)));
            }
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", image.contentType())
                    .setBody(new Buffer().write(image.bytes()));
        });
    }

    /** Keeps an uploaded file and answers the path it is served under ("/images/{prefix}-{n}.{ext}"). */
    static String storeImage(State state, Multipart.Part part, String prefix) {
        if (part == null || part.bytes().length == 0) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "the multipart part \"image\" is required");
        }
        String type = part.contentType() == null ? "application/octet-stream" : part.contentType();
        String ext = type.contains("png") ? ".png" : type.contains("jp") ? ".jpg" : type.contains("gif") ? ".gif"
                : part.filename() != null && part.filename().contains(".")
                ? part.filename().substring(part.filename().lastIndexOf('.')) : "";
        String name = prefix + "-" + state.nextId() + ext;
        state.images.put(name, new State.Image(type, part.bytes()));
        StandInServer.log("stored image " + name + " (" + part.bytes().length + " bytes)");
        return "/images/" + name;
    }

    private static byte[] placeholder(String name) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
