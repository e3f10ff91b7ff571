/*
 * Stand-in for the app's backend, which cannot be had here. It serves the REST calls of the app's
 * Retrofit interfaces in the app's envelope (ResponseBase{data, errorResponse}) from an in-memory
 * state seeded from data.json beside this folder, on localhost.
 *
 * Files: Endpoints (versions, popups, images, /stand-in/sms), UserEndpoints, ShopEndpoints (shops, search,
 * favourites, visit history, notifications), ReservationEndpoints, ChatEndpoints + StompBroker (chat REST and
 * STOMP over WebSocket at /ws/chat), Multipart (form-data bodies).
 * Test tokens seeded in data.json: B2C-AUTH-TOKEN "standin-token-1" / CHAT-AUTH-TOKEN "standin-chat-1" (user 1,
 * 01012345678 / test1234!). SMS codes: logged as "SMS code ... for PHONE" and GET /stand-in/sms?phone=PHONE.
 * A shop's chat message: POST /stand-in/chat/{roomId}/shop-message {"message": "..."}.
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
            String text = request.getBody().clone().readUtf8();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        /** A string member of the JSON body, or 400 when it is missing. */
        public String text(JsonObject body, String name) {
            JsonElement value = body.get(name);
            if (value == null || value.isJsonNull()) {
                throw new Failure(400, "BAD_REQUEST", name + " is required");
            }
            return value.getAsString();
        }

        /** The user that B2C-AUTH-TOKEN names; 401 for a missing or unknown token. */
        public State.User user(State state) {
            return tokenUser(state, state.tokens, "B2C-AUTH-TOKEN");
        }

        /** The user that CHAT-AUTH-TOKEN names; 401 for a missing or unknown token. */
        public State.User chatUser(State state) {
            return tokenUser(state, state.chatTokens, "CHAT-AUTH-TOKEN");
        }

        private State.User tokenUser(State state, Map<String, Long> tokens, String header) {
            String token = header(header);
            Long id = token == null ? null : tokens.get(token);
            State.User user = id == null ? null : state.user(id);
            if (user == null) {
                throw new Failure(401, "UNAUTHORIZED", "로그인이 필요합니다. (" + header + ")");
            }
            return user;
        }

        /** The parts of a multipart/form-data body by name. */
        public Map<String, Multipart.Part> parts() {
            return Multipart.parse(header("Content-Type"), request.getBody().clone().readByteArray());
        }

        /** An absolute URL on this server for a path ("/images/x.png"); other values stay as they are. */
        public String url(String path) {
            if (path == null || !path.startsWith("/")) {
                return path == null ? "" : path;
            }
            String host = header("Host");
            return host != null ? "http://" + host + path : url.newBuilder(path).build().toString();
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
        UserEndpoints.register(this);
        ShopEndpoints.register(this);
        ReservationEndpoints.register(this);
        ChatEndpoints.register(this);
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
        log(request.getMethod() + " " + request.getRequestUrl().encodedPath()
                + (request.getRequestUrl().encodedQuery() == null ? "" : "?" + request.getRequestUrl().encodedQuery()));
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

    /** One 0-based page of items in the Spring Page shape (content, pageable, last, totalElements, ...). */
    public static Map<String, Object> page(List<?> items, Call call, int defaultSize) {
        int page = Math.max(0, call.intQuery("page", 0));
        int size = Math.max(1, call.intQuery("size", defaultSize));
        List<?> content = slice(items, page, size);
        int totalPages = (items.size() + size - 1) / size;
        Map<String, Object> sort = map("sorted", false, "unsorted", true, "empty", true);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("content", content);
        body.put("pageable", map("sort", sort, "pageSize", size, "pageNumber", page,
                "offset", (long) page * size, "paged", true, "unpaged", false));
        body.put("last", (long) (page + 1) * size >= items.size());
        body.put("totalPages", totalPages);
        body.put("totalElements", items.size());
        body.put("first", page == 0);
        body.put("sort", sort);
        body.put("numberOfElements", content.size());
        body.put("size", size);
        body.put("number", page);
        body.put("empty", content.isEmpty());
        return body;
    }

    public static <T> List<T> slice(List<T> items, int page, int size) {
        long from = (long) page * size;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList((int) from, (int) Math.min(items.size(), from + size)));
    }

    /** An ordered map from name, value pairs. */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static MockResponse envelope(int status, Object data, Map<String, Object> errorResponse) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("errorResponse", errorResponse);
        String text = GSON.toJson(body);
        log(status + " " + (text.length() > 400 ? text.substring(0, 400) + "..." : text));
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(text);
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
