/*
 * Part of the stand-in for the app's backend: the chat's STOMP 1.2 broker over WebSocket (GET /ws/chat,
 * upgraded by MockWebServer). CONNECT with a CHAT-AUTH-TOKEN header -> CONNECTED (heart-beat 0,0) or ERROR;
 * SUBSCRIBE /sub/chat/room/{roomId} (the user's own rooms); SEND /pub/room/{roomId}/message {"message": ...}
 * -> stored as the user's ("B2C") message and sent to every subscriber of the room as a MESSAGE frame carrying
 * ReceiveMessage{type: "NEW_MESSAGE", body: MessageBody{messageId, roomId, sender, type, message, date, time}}.
 * Messages posted through REST (images, /stand-in/chat/{roomId}/shop-message) go out the same way.
 */
package standin;

import static standin.StandInServer.map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class StompBroker {

    private static final Pattern SUB = Pattern.compile("/sub/chat/room/(\\d+)");
    private static final Pattern PUB = Pattern.compile("/pub/room/(\\d+)/message");
    private static final Gson GSON = new Gson();

    private record Subscription(Session session, String id, String destination) {
    }

    private final State state;
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final AtomicLong frameIds = new AtomicLong();

    StompBroker(State state) {
        this.state = state;
    }

    /** A new listener for one WebSocket connection. */
    WebSocketListener newSession() {
        return new Session();
    }

    /** Stores a message in the room and sends it to the room's subscribers. Call with the state locked. */
    State.ChatMessage post(State.Room room, String sender, String type, String text) {
        State.ChatMessage m = new State.ChatMessage();
        m.id = state.nextId();
        m.roomId = room.id;
        m.sender = sender;
        m.type = type;
        m.message = text;
        m.date = State.today().format(State.DATE);
        m.time = State.now().format(State.TIME);
        m.b2cRead = "B2C".equals(sender);
        m.b2bRead = "B2B".equals(sender);
        room.messages.add(m);
        StandInServer.log("chat room " + room.id + " " + sender + " " + type + ": " + text);
        String body = GSON.toJson(map("type", "NEW_MESSAGE", "body", map("messageId", m.id, "roomId", m.roomId,
                "sender", m.sender, "type", m.type, "message", m.message, "date", m.date, "time", m.time)));
        String destination = "/sub/chat/room/" + room.id;
        for (Subscription s : subscriptions) {
            if (s.destination.equals(destination)) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("destination", destination);
                headers.put("subscription", s.id);
                headers.put("message-id", String.valueOf(frameIds.incrementAndGet()));
                headers.put("content-type", "application/json");
                s.session.send("MESSAGE", headers, body);
            }
        }
        return m;
    }

    private final class Session extends WebSocketListener {
        private WebSocket socket;
        private State.User user;

        void send(String command, Map<String, String> headers, String body) {
            StringBuilder frame = new StringBuilder(command).append('\n');
            headers.forEach((k, v) -> frame.append(k).append(':').append(escape(v)).append('\n'));
            frame.append('\n').append(body == null ? "" : body).append('\u0000');
            socket.send(frame.toString());
        }

        private void error(String message, String detail) {
            StandInServer.log("STOMP ERROR: " + message);
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("message", message);
            headers.put("content-type", "text/plain");
            send("ERROR", headers, detail);
            subscriptions.removeIf(s -> s.session == this);
            socket.close(1000, "STOMP ERROR");
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            socket = webSocket;
            for (String raw : text.split("\u0000")) {
                if (raw.trim().isEmpty()) {
                    continue; // heart-beat
                }
                synchronized (state) {
                    try {
                        frame(raw.replaceFirst("^[\r\n]+", ""));
                    } catch (RuntimeException e) {
                        error(e.getMessage() == null ? e.toString() : e.getMessage(), "");
                    }
                }
            }
        }

        private void frame(String raw) {
            int headerEnd = raw.indexOf("\n\n");
            String head = headerEnd < 0 ? raw : raw.substring(0, headerEnd);
            String body = headerEnd < 0 ? "" : raw.substring(headerEnd + 2);
            String[] lines = head.split("\r?\n");
            String command = lines[0].trim();
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.putIfAbsent(lines[i].substring(0, colon), unescape(lines[i].substring(colon + 1)));
                }
            }
            StandInServer.log("STOMP " + command + " " + headers.getOrDefault("destination", ""));
            if (!command.equals("CONNECT") && !command.equals("STOMP") && user == null) {
                error("Not connected", "CONNECT first");
                return;
            }
            switch (command) {
                case "CONNECT", "STOMP" -> {
                    String token = headers.get("CHAT-AUTH-TOKEN");
                    Long id = token == null ? null : state.chatTokens.get(token);
                    user = id == null ? null : state.user(id);
                    if (user == null) {
                        error("Unauthorized", "Invalid CHAT-AUTH-TOKEN");
                        return;
                    }
                    Map<String, String> out = new LinkedHashMap<>();
                    out.put("version", "1.2");
                    out.put("heart-beat", "0,0");
                    out.put("server", "stand-in");
                    send("CONNECTED", out, null);
                }
                case "SUBSCRIBE" -> {
                    String destination = headers.getOrDefault("destination", "");
                    Matcher m = SUB.matcher(destination);
                    if (!m.matches() || ownRoom(Long.parseLong(m.group(1))) == null) {
                        error("Unknown destination", destination);
                        return;
                    }
                    subscriptions.add(new Subscription(this, headers.getOrDefault("id", destination), destination));
                }
                case "UNSUBSCRIBE" -> subscriptions.removeIf(s -> s.session == this && s.id.equals(headers.get("id")));
                case "SEND" -> {
                    String destination = headers.getOrDefault("destination", "");
                    Matcher m = PUB.matcher(destination);
                    State.Room room = m.matches() ? ownRoom(Long.parseLong(m.group(1))) : null;
                    if (room == null) {
                        error("Unknown destination", destination);
                        return;
                    }
                    JsonObject json = JsonParser.parseString(body.isBlank() ? "{}" : body).getAsJsonObject();
                    String message = json.has("message") ? json.get("message").getAsString() : "";
                    if (message.isBlank()) {
                        error("Empty message", destination);
                        return;
                    }
                    if (!state.shop(room.placeId).canChat) {
                        error("This shop does not chat", destination);
                        return;
                    }
                    post(room, "B2C", "CHAT_PLAIN_TEXT", message);
                }
                case "DISCONNECT" -> {
                    subscriptions.removeIf(s -> s.session == this);
                    user = null;
                }
                default -> error("Unknown command", command);
            }
            String receipt = headers.get("receipt");
            if (receipt != null && socket != null) {
                send("RECEIPT", new LinkedHashMap<>(Map.of("receipt-id", receipt)), null);
            }
        }

        private State.Room ownRoom(long roomId) {
            return state.rooms.stream().filter(r -> r.id == roomId && r.userId == user.id).findFirst().orElse(null);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            subscriptions.removeIf(s -> s.session == this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            subscriptions.removeIf(s -> s.session == this);
        }
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\n", "\\n").replace(":", "\\c").replace("\r", "\\r");
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char n = value.charAt(++i);
                out.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
