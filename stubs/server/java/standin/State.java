/*
 * Part of the stand-in for the app's backend: its in-memory state, seeded from data.json.
 * Dates in the seed may be written "today+N" / "today-N" (days from today in Asia/Seoul), so that
 * reservations and visits stay in the future or past whenever the server starts.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class State {

    public static final ZoneId ZONE = ZoneId.of("Asia/Seoul");
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    public static final String WAITING = "예약대기";
    public static final String CONFIRMED = "예약완료";
    public static final String CANCELED = "예약취소";
    public static final String VISITED = "방문완료";

    public static final class Settings {
        public boolean reservationInfo, chatInfo, serviceInfo, promotionInfo;
    }

    public static final class User {
        public long id;
        public String phoneNumber = "", password = "", name = "", email = "", birth = "", gender = "";
        public String profileImage = "", snsKind = "", snsId = "", fcmToken = "", token = "", chatToken = "";
        public Settings settings = new Settings();
        public List<Long> interests = new ArrayList<>();
        public boolean deleted;
        public String leaveReason;
    }

    public static final class Employee {
        public long employeeId;
        public String name = "";
    }

    public static final class Product {
        public long id;
        public String name = "", image = "";
        public long price;
        public int runningTime;
        public boolean isRepresent;
    }

    public static final class Classification {
        public String name = "";
        public List<Product> products = new ArrayList<>();
    }

    public static final class FeedImage {
        public long id;
        public String imageUrl = "";
        public boolean visibility;
    }

    public static final class Shop {
        public long placeId;
        public String name = "", category = "", createdAt = "", introduction = "", noticeContent = "";
        public String bizDays = "", bizHours = "", breakTime = "", openTime = "10:00", closeTime = "20:00";
        public String contactNumber = "", address = "", detail = "", location = "";
        public List<String> images = new ArrayList<>(), closedDays = new ArrayList<>();
        public double latitude, longitude;
        public long popularity, recommend;
        public boolean canReserve, canChat, unregistered;
        public int changeableTime = 24, cancelableTime = 3;
        public List<Employee> employees = new ArrayList<>();
        public List<Classification> classifications = new ArrayList<>();
        public List<FeedImage> feedImages = new ArrayList<>();
    }

    public static final class Reservation {
        public String reservationId;
        public long userId, placeId, employeeId;
        public String date, time, visitorName = "", visitorPhoneNumber = "", comment = "", status = WAITING;
        public List<Long> products = new ArrayList<>();
    }

    public static final class Sale {
        public String saleNo, date, manager = "";
        public long userId, placeId, cash, card, membership, ticket;
        /** "procedure:amount" each. */
        public List<String> lines = new ArrayList<>();
        public List<String> imageUrls = new ArrayList<>();
    }

    /** Membership.kt / Ticket.kt / Procedure.kt rows. */
    public static final class Entry {
        public String date = "", procedure = "", saleno = "";
        public long amount;
    }

    /** A membership (one per user and shop) or a ticket (one per user, shop and ticketName). */
    public static final class Ledger {
        public long userId, placeId;
        public String ticketName = "", dueDate = "";
        public List<Entry> entries = new ArrayList<>();
    }

    public static final class Notification {
        public long userId;
        public String content = "", date = "", time = "";
    }

    public static final class ChatMessage {
        public long id, roomId;
        public String sender = "", type = "CHAT_PLAIN_TEXT", message = "", date = "", time = "";
        public boolean b2cRead, b2bRead;
    }

    public static final class Room {
        public long id, userId, placeId;
        public List<ChatMessage> messages = new ArrayList<>();
    }

    public record Image(String contentType, byte[] bytes) {
    }

    public final JsonObject versions;
    public final JsonArray popups;
    public final List<User> users = new ArrayList<>();
    public final List<Shop> shops = new ArrayList<>();
    public final List<Reservation> reservations = new ArrayList<>();
    public final List<Sale> sales = new ArrayList<>();
    public final List<Ledger> memberships = new ArrayList<>();
    public final List<Ledger> tickets = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Room> rooms = new ArrayList<>();
    /** B2C-AUTH-TOKEN and CHAT-AUTH-TOKEN values -> user id. */
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, Long> chatTokens = new HashMap<>();
    /** "phone/purpose" -> the SMS code last sent; phones whose code was checked -> purpose. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, String> smsVerified = new HashMap<>();
    /** Uploaded files by name, served under /images/{name}. */
    public final Map<String, Image> images = new HashMap<>();
    private long nextId = 5000;

    State(JsonObject seed) {
        seed = resolveDates(seed).getAsJsonObject();
        Gson gson = new Gson();
        versions = seed.getAsJsonObject("versions");
        popups = seed.getAsJsonArray("popups");
        users.addAll(List.of(gson.fromJson(array(seed, "users"), User[].class)));
        shops.addAll(List.of(gson.fromJson(array(seed, "shops"), Shop[].class)));
        reservations.addAll(List.of(gson.fromJson(array(seed, "reservations"), Reservation[].class)));
        sales.addAll(List.of(gson.fromJson(array(seed, "sales"), Sale[].class)));
        memberships.addAll(List.of(gson.fromJson(array(seed, "memberships"), Ledger[].class)));
        tickets.addAll(List.of(gson.fromJson(array(seed, "tickets"), Ledger[].class)));
        notifications.addAll(List.of(gson.fromJson(array(seed, "notifications"), Notification[].class)));
        rooms.addAll(List.of(gson.fromJson(array(seed, "chatRooms"), Room[].class)));
        for (User user : users) {
            if (!user.token.isEmpty()) tokens.put(user.token, user.id);
            if (!user.chatToken.isEmpty()) chatTokens.put(user.chatToken, user.id);
            nextId = Math.max(nextId, user.id + 1);
        }
        for (Reservation r : reservations) nextId = Math.max(nextId, Long.parseLong(r.reservationId) + 1);
        for (Room room : rooms) {
            nextId = Math.max(nextId, room.id + 1);
            boolean answered = false;
            // Seeded messages: a shop message is read once the user wrote after it; the user's are read by the shop.
            for (int i = room.messages.size() - 1; i >= 0; i--) {
                ChatMessage m = room.messages.get(i);
                m.roomId = room.id;
                if ("B2C".equals(m.sender)) {
                    answered = true;
                    m.b2bRead = true;
                    m.b2cRead = true;
                } else {
                    m.b2cRead = answered;
                    m.b2bRead = true;
                }
            }
        }
        for (Room room : rooms) for (ChatMessage m : room.messages) m.id = nextId();
    }

    private static JsonArray array(JsonObject seed, String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)?");

    private static JsonElement resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), resolveDates(e.getValue())));
            return out;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            element.getAsJsonArray().forEach(e -> out.add(resolveDates(e)));
            return out;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(element.getAsString());
            if (m.matches()) {
                long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                return new JsonPrimitive(today().plusDays(days).format(DATE));
            }
        }
        return element;
    }

    public synchronized long nextId() {
        return nextId++;
    }

    public static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    public static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    public static LocalDateTime at(String date, String time) {
        return LocalDate.parse(date, DATE).atTime(LocalTime.parse(time, TIME));
    }

    public static String newToken(String kind) {
        return kind + "-" + UUID.randomUUID();
    }

    public User user(long id) {
        return users.stream().filter(u -> u.id == id && !u.deleted).findFirst().orElse(null);
    }

    public User userByPhone(String phone) {
        return users.stream().filter(u -> u.phoneNumber.equals(phone) && !u.deleted).findFirst().orElse(null);
    }

    public Shop shop(long placeId) {
        Shop shop = shops.stream().filter(s -> s.placeId == placeId).findFirst().orElse(null);
        if (shop == null) throw new StandInServer.Failure(404, "SHOP_NOT_FOUND", "매장을 찾을 수 없습니다.");
        return shop;
    }

    public Product product(Shop shop, long productId) {
        for (Classification c : shop.classifications) {
            for (Product p : c.products) if (p.id == productId) return p;
        }
        throw new StandInServer.Failure(400, "PRODUCT_NOT_FOUND", "시술 정보를 찾을 수 없습니다: " + productId);
    }

    public Employee employee(Shop shop, long employeeId) {
        return shop.employees.stream().filter(e -> e.employeeId == employeeId).findFirst()
                .orElseThrow(() -> new StandInServer.Failure(400, "EMPLOYEE_NOT_FOUND", "담당자를 찾을 수 없습니다."));
    }

    public void notify(long userId, String content) {
        Notification n = new Notification();
        n.userId = userId;
        n.content = content;
        n.date = today().format(DATE);
        n.time = now().format(TIME);
        notifications.add(0, n);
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
