/*
 * Part of the stand-in for the app's backend: chat REST (ChatAPI, CHAT-AUTH-TOKEN), the STOMP endpoint
 * (GET /ws/chat, see StompBroker), and POST /stand-in/chat/{roomId}/shop-message {"message": ...} for runs to
 * post as the shop ("B2B"). Message types: CHAT_PLAIN_TEXT, CHAT_PICTURE (message = the picture's URL,
 * with its width and height as the query).
 */
package standin;

import static standin.StandInServer.map;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import standin.StandInServer.Call;
import standin.StandInServer.Failure;
import standin.State.ChatMessage;
import standin.State.Room;
import standin.State.User;

final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        StompBroker broker = new StompBroker(state);

        server.route("GET", "/ws/chat", call -> new MockResponse().withWebSocketUpgrade(broker.newSession()));

        // Finds or opens the user's room with a shop.
        server.route("POST", "/v1/chats", call -> {
            User user = call.chatUser(state);
            State.Shop shop = state.shop(call.body().has("placeId") ? call.body().get("placeId").getAsLong() : -1);
            if (!shop.canChat) {
                throw new Failure(400, "CHAT_NOT_AVAILABLE", "채팅 상담을 하지 않는 매장입니다.");
            }
            Room room = state.rooms.stream().filter(r -> r.userId == user.id && r.placeId == shop.placeId)
                    .findFirst().orElse(null);
            if (room == null) {
                room = new Room();
                room.id = state.nextId();
                room.userId = user.id;
                room.placeId = shop.placeId;
                state.rooms.add(room);
                StandInServer.log("chat room " + room.id + " opened: user " + user.id + " / " + shop.name);
            }
            return map("id", room.id);
        });
        server.route("GET", "/v1/chats", call -> {
            User user = call.chatUser(state);
            List<Room> mine = new ArrayList<>();
            for (Room room : state.rooms) {
                if (room.userId == user.id) {
                    mine.add(room);
                }
            }
            mine.sort(Comparator.comparing((Room r) -> r.messages.isEmpty() ? "" : last(r).date + " " + last(r).time)
                    .thenComparingLong(r -> r.id).reversed());
            List<Object> rows = new ArrayList<>();
            for (Room room : mine) {
                State.Shop shop = state.shop(room.placeId);
                ChatMessage latest = room.messages.isEmpty() ? null : last(room);
                long unread = room.messages.stream().filter(m -> "B2B".equals(m.sender) && !m.b2cRead).count();
                rows.add(map("id", room.id, "chatRoomName", shop.name,
                        "imageUrl", call.url(ShopEndpoints.first(shop.images)),
                        "latestMessage", latest == null ? "" : "CHAT_PICTURE".equals(latest.type) ? "사진" : latest.message,
                        "latestMessageDate", latest == null ? "" : latest.date,
                        "latestMessageTime", latest == null ? "" : latest.time,
                        "unreadMessageCount", unread, "isCanChat", shop.canChat));
            }
            return rows;
        });
        // Up to size messages older than messageId (0: the newest), oldest first.
        server.route("GET", "/v1/chats/(\\d+)/messages", call -> {
            Room room = own(state, call);
            long before = call.intQuery("messageId", 0);
            int size = Math.max(1, call.intQuery("size", 20));
            List<ChatMessage> older = new ArrayList<>();
            for (ChatMessage m : room.messages) {
                if (before <= 0 || m.id < before) {
                    older.add(m);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (ChatMessage m : older.subList(Math.max(0, older.size() - size), older.size())) {
                rows.add(message(m, call));
            }
            return rows;
        });
        server.route("POST", "/v1/chats/(\\d+)/images", call -> {
            Room room = own(state, call);
            if (!state.shop(room.placeId).canChat) {
                throw new Failure(400, "CHAT_NOT_AVAILABLE", "채팅 상담을 하지 않는 매장입니다.");
            }
            Multipart.Part part = call.parts().get("image");
            String path = Endpoints.storeImage(state, part, "chat-" + room.id);
            ChatMessage m = broker.post(room, "B2C", "CHAT_PICTURE", call.url(path) + size(part.bytes()));
            return map("id", m.id, "imageUrl", m.message);
        });
        server.route("POST", "/v1/chats/(\\d+)/read", call -> {
            Room room = own(state, call);
            room.messages.forEach(m -> m.b2cRead = true);
            return null;
        });
        server.route("POST", "/stand-in/chat/(\\d+)/shop-message", call -> {
            Room room = state.rooms.stream().filter(r -> r.id == call.pathLong(1)).findFirst()
                    .orElseThrow(() -> new Failure(404, "ROOM_NOT_FOUND", "채팅방을 찾을 수 없습니다."));
            String text = call.text(call.body(), "message");
            String type = call.body().has("type") ? call.body().get("type").getAsString() : "CHAT_PLAIN_TEXT";
            ChatMessage m = broker.post(room, "B2B", type, text);
            room.messages.stream().filter(x -> "B2C".equals(x.sender)).forEach(x -> x.b2bRead = true);
            return message(m, call);
        });
    }

    /** The picture's size as the URL's query ("?width=40&height=30"), which the app sizes its bubble from. */
    private static String size(byte[] bytes) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            return image == null ? "" : "?width=" + image.getWidth() + "&height=" + image.getHeight();
        } catch (IOException e) {
            return "";
        }
    }

    private static ChatMessage last(Room room) {
        return room.messages.get(room.messages.size() - 1);
    }

    private static Room own(State state, Call call) {
        User user = call.chatUser(state);
        return state.rooms.stream().filter(r -> r.id == call.pathLong(1) && r.userId == user.id).findFirst()
                .orElseThrow(() -> new Failure(404, "ROOM_NOT_FOUND", "채팅방을 찾을 수 없습니다."));
    }

    private static Map<String, Object> message(ChatMessage m, Call call) {
        return map("id", m.id, "roomId", m.roomId, "type", m.type, "messageType", "HISTORY", "sender", m.sender,
                "message", m.message, "isB2CRead", m.b2cRead, "isB2BRead", m.b2bRead, "date", m.date,
                "time", m.time);
    }
}
