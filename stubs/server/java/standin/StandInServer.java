/*
 * Stand-in for the app's backend, which cannot be had here. It serves the REST calls of the app's
 * Retrofit interfaces in the app's envelope (ResponseBase{data, errorResponse}) from an in-memory
 * state seeded from data.json beside this folder, on localhost.
 *
 * Start: mvn -q -B -ntp test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandInServer
 *        (port: -Dstandin.port=8080, default 8080)
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer {

    /** A request as the handlers see it. */
    public static final class Call {
        public final RecordedRequest request;
        public final Matcher path;
        public final HttpUrl url;

        Call(RecordedRequest request, Matcher path) {
            this.request = request;
            this.path = path;
            this.url = request.getRequestUrl();
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        public int intQuery(String name, int fallback) {
            String value = query(name);
            return value == null ? fallback : Integer.parseInt(value);
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        public long pathLong(int group) {
            return Long.parseLong(path.group(group));
        }

        public JsonObject body() {
            String text = request.getBody().readUtf8();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** An error answered in the envelope's errorResponse with an HTTP status. */
    public static final class Failure extends RuntimeException {
        final int status;
        final String code;

        public Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    private static final Gson GSON = new Gson();

    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    public final State state;

    public StandInServer(JsonObject seed) {
        state = new State(seed);
        Endpoints.register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Seeds the state from data.json (or the file that -Dstandin.data names). */
    public static StandInServer fromDataFile() throws IOException {
        Path data = Path.of(System.getProperty("standin.data", "stubs/server/data.json"));
        try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            return new StandInServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** The base URL the app's setting takes, ending in '/'. */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public MockWebServer mockWebServer() {
        return server;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equals(request.getMethod()) && matcher.matches()) {
                try {
                    synchronized (state) {
                        Object data = route.handler.handle(new Call(request, matcher));
                        if (data instanceof MockResponse response) {
                            return response;
                        }
                        return envelope(200, data, null);
                    }
                } catch (Failure failure) {
                    return error(failure.status, failure.code, failure.getMessage());
                }
            }
        }
        return error(404, "NOT_FOUND", "No such endpoint: " + request.getMethod() + " " + path);
    }

    private static MockResponse envelope(int status, Object data, Map<String, Object> errorResponse) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("errorResponse", errorResponse);
        log(status + " " + GSON.toJson(body));
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse error(int status, String code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("timestamp", OffsetDateTime.now().toString());
        error.put("status", status);
        error.put("code", code);
        error.put("message", message);
        return envelope(status, null, error);
    }

    /** What the server says goes to standard output, so that a run can read it (SMS codes among it). */
    public static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    public static JsonElement toJson(Object value) {
        return GSON.toJsonTree(value);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = fromDataFile();
        server.start(Integer.getInteger("standin.port", 8080));
        log("serving on " + server.baseUrl());
        Thread.currentThread().join();
    }
}
