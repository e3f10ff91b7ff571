/*
 * Part of the stand-in for the app's backend: reservations (ReservationsAPI, CanceledReservationApi,
 * ReservationApplyApi, ReservationChangeApi, ReservationCancelApi, ReservationApi). A reservation holds its
 * employee from its start for the products' running time (at least 30 minutes, in 30-minute steps); the free
 * times of GET /v1/shops/{id}/employees are what no live reservation holds. Date "yyyy-MM-dd", time "HH:mm",
 * Asia/Seoul. Status: 예약대기 (new) / 예약완료 (confirmed by the shop: POST /stand-in/reservations/{id}/confirm)
 * / 예약취소; a live reservation whose time has passed reads 방문완료.
 */
package standin;

import static standin.StandInServer.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Failure;
import standin.State.Reservation;
import standin.State.Shop;
import standin.State.User;

final class ReservationEndpoints {

    private static final int SLOT = 30;

    private ReservationEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        server.route("GET", "/v1/reservations", call -> {
            User user = call.user(state);
            List<Object> rows = rows(state, call, user, true);
            return StandInServer.page(rows, call, 10);
        });
        server.route("GET", "/v1/reservations/canceled", call -> {
            User user = call.user(state);
            return StandInServer.page(rows(state, call, user, false), call, 10);
        });
        server.route("GET", "/v1/reservations/(\\d+)", call -> {
            Reservation r = own(state, call);
            Shop shop = state.shop(r.placeId);
            return map("reservationId", r.reservationId, "placeId", r.placeId, "placeName", shop.name,
                    "employeeId", r.employeeId, "employeeName", employeeName(state, shop, r.employeeId),
                    "date", r.date, "time", r.time, "visitorName", r.visitorName,
                    "visitorPhoneNumber", r.visitorPhoneNumber, "products", productNames(state, shop, r),
                    "price", price(state, shop, r), "comment", r.comment);
        });
        server.route("POST", "/v1/reservations", call -> {
            User user = call.user(state);
            JsonObject body = call.body();
            Shop shop = state.shop(body.has("placeId") ? body.get("placeId").getAsLong() : -1);
            if (!shop.canReserve) {
                throw new Failure(400, "NOT_RESERVABLE", "예약을 받지 않는 매장입니다.");
            }
            Reservation r = new Reservation();
            r.userId = user.id;
            r.placeId = shop.placeId;
            r.employeeId = body.has("employeeId") ? body.get("employeeId").getAsLong() : 0;
            state.employee(shop, r.employeeId);
            r.date = call.text(body, "date");
            r.time = call.text(body, "time");
            r.visitorName = body.has("visitorName") ? body.get("visitorName").getAsString().trim() : "";
            r.visitorPhoneNumber = body.has("visitorPhoneNumber") ? UserEndpoints.phone(body.get("visitorPhoneNumber").getAsString()) : "";
            r.comment = body.has("comment") && !body.get("comment").isJsonNull() ? body.get("comment").getAsString() : "";
            if (body.has("products") && body.get("products").isJsonArray()) {
                for (JsonElement p : body.getAsJsonArray("products")) {
                    long id = p.getAsJsonObject().get("productId").getAsLong();
                    state.product(shop, id);
                    r.products.add(id);
                }
            }
            if (r.products.isEmpty()) {
                throw new Failure(400, "NO_PRODUCT", "시술을 선택해주세요.");
            }
            if (r.visitorName.isEmpty() || !r.visitorPhoneNumber.matches("01\\d{8,9}")) {
                throw new Failure(400, "BAD_VISITOR", "예약자 이름과 휴대폰 번호를 확인해주세요.");
            }
            checkSlot(state, shop, r.employeeId, r.date, r.time, duration(state, shop, r), null);
            r.reservationId = String.valueOf(state.nextId());
            r.status = State.WAITING;
            state.reservations.add(r);
            state.notify(user.id, shop.name + " " + r.date + " " + r.time + " 예약이 접수되었습니다.");
            StandInServer.log("reservation " + r.reservationId + " applied: " + shop.name + " " + r.date + " " + r.time);
            return map("id", r.reservationId);
        });
        server.route("PUT", "/v1/reservations/(\\d+)", call -> {
            Reservation r = own(state, call);
            Shop shop = state.shop(r.placeId);
            if (!inProgress(r)) {
                throw new Failure(400, "NOT_CHANGEABLE", "변경할 수 없는 예약입니다.");
            }
            if (!before(r, shop.changeableTime)) {
                throw new Failure(400, "CHANGE_TIME_OVER", "수정 가능 시간을 다시 확인해주세요.");
            }
            JsonObject body = call.body();
            long employeeId = body.has("employeeId") ? body.get("employeeId").getAsLong() : r.employeeId;
            state.employee(shop, employeeId);
            String date = call.text(body, "date");
            String time = call.text(body, "time");
            checkSlot(state, shop, employeeId, date, time, duration(state, shop, r), r.reservationId);
            r.employeeId = employeeId;
            r.date = date;
            r.time = time;
            if (body.has("comment") && !body.get("comment").isJsonNull()) {
                r.comment = body.get("comment").getAsString();
            }
            r.status = State.WAITING;
            state.notify(r.userId, shop.name + " 예약이 " + date + " " + time + "(으)로 변경되었습니다.");
            return map("id", Long.parseLong(r.reservationId));
        });
        server.route("POST", "/v1/reservations/(\\d+)/cancel", call -> {
            Reservation r = own(state, call);
            Shop shop = state.shop(r.placeId);
            String status = status(r);
            if (State.CANCELED.equals(status)) {
                throw new Failure(400, "ALREADY_CANCELED", "이미 취소된 예약입니다.");
            }
            if (State.VISITED.equals(status)) {
                throw new Failure(400, "ALREADY_VISITED", "이미 지난 예약입니다.");
            }
            if (!before(r, shop.cancelableTime)) {
                throw new Failure(400, "CANCEL_TIME_OVER", "취소 가능 시간이 지났습니다. 매장으로 문의해주세요.");
            }
            r.status = State.CANCELED;
            state.notify(r.userId, shop.name + " " + r.date + " " + r.time + " 예약이 취소되었습니다.");
            return map("id", r.reservationId);
        });
        server.route("POST", "/stand-in/reservations/(\\d+)/confirm", call -> {
            Reservation r = find(state, call.path.group(1));
            if (!inProgress(r)) {
                throw new Failure(400, "NOT_IN_PROGRESS", "진행 중인 예약이 아닙니다.");
            }
            r.status = State.CONFIRMED;
            state.notify(r.userId, state.shop(r.placeId).name + " 예약이 확정되었습니다.");
            return map("id", r.reservationId, "status", r.status);
        });
    }

    /** The status as the lists show it: a live reservation whose start has passed reads 방문완료. */
    static String status(Reservation r) {
        if (!State.CANCELED.equals(r.status) && State.at(r.date, r.time).isBefore(State.now())) {
            return State.VISITED;
        }
        return r.status;
    }

    static boolean inProgress(Reservation r) {
        String status = status(r);
        return State.WAITING.equals(status) || State.CONFIRMED.equals(status);
    }

    /** Start times (HH:mm) at which the employee is free for 30 minutes on the date. */
    static List<String> freeTimes(State state, Shop shop, long employeeId, LocalDate date, String exclude) {
        List<String> times = new ArrayList<>();
        if (closed(shop, date)) {
            return times;
        }
        LocalTime open = LocalTime.parse(shop.openTime, State.TIME);
        LocalTime close = LocalTime.parse(shop.closeTime, State.TIME);
        for (LocalTime t = open; !t.plusMinutes(SLOT).isAfter(close) && !t.plusMinutes(SLOT).equals(LocalTime.MIN); t = t.plusMinutes(SLOT)) {
            if (date.atTime(t).isAfter(State.now()) && !taken(state, employeeId, date.atTime(t), SLOT, exclude)) {
                times.add(t.format(State.TIME));
            }
        }
        return times;
    }

    private static void checkSlot(State state, Shop shop, long employeeId, String date, String time, int minutes, String exclude) {
        LocalDateTime start;
        try {
            start = State.at(date, time);
        } catch (DateTimeParseException e) {
            throw new Failure(400, "BAD_DATE", "예약 날짜와 시간을 확인해주세요. (yyyy-MM-dd, HH:mm)");
        }
        LocalTime open = LocalTime.parse(shop.openTime, State.TIME);
        LocalTime close = LocalTime.parse(shop.closeTime, State.TIME);
        LocalTime from = start.toLocalTime();
        if (!start.isAfter(State.now())) {
            throw new Failure(400, "PAST_TIME", "지난 시간은 예약할 수 없습니다.");
        }
        if (closed(shop, start.toLocalDate()) || from.isBefore(open) || from.plusMinutes(minutes).isAfter(close)
                || from.plusMinutes(minutes).isBefore(from) || from.getMinute() % SLOT != 0) {
            throw new Failure(400, "OUT_OF_HOURS", "예약할 수 없는 시간입니다.");
        }
        if (taken(state, employeeId, start, minutes, exclude)) {
            throw new Failure(409, "TIME_TAKEN", "이미 예약된 시간입니다. 다른 시간을 선택해주세요.");
        }
    }

    private static boolean taken(State state, long employeeId, LocalDateTime start, int minutes, String exclude) {
        LocalDateTime end = start.plusMinutes(minutes);
        for (Reservation r : state.reservations) {
            if (r.employeeId != employeeId || State.CANCELED.equals(r.status) || r.reservationId.equals(exclude)) {
                continue;
            }
            LocalDateTime rStart = State.at(r.date, r.time);
            LocalDateTime rEnd = rStart.plusMinutes(duration(state, state.shop(r.placeId), r));
            if (rStart.isBefore(end) && start.isBefore(rEnd)) {
                return true;
            }
        }
        return false;
    }

    private static boolean closed(Shop shop, LocalDate date) {
        DayOfWeek day = date.getDayOfWeek();
        return shop.closedDays.stream().anyMatch(d -> d.equalsIgnoreCase(day.name()));
    }

    static int duration(State state, Shop shop, Reservation r) {
        int minutes = 0;
        for (long id : r.products) {
            minutes += state.product(shop, id).runningTime;
        }
        return Math.max(SLOT, (minutes + SLOT - 1) / SLOT * SLOT);
    }

    private static boolean before(Reservation r, int hours) {
        return State.at(r.date, r.time).minusHours(hours).isAfter(State.now());
    }

    private static List<Object> rows(State state, Call call, User user, boolean inProgress) {
        List<Reservation> mine = new ArrayList<>();
        for (Reservation r : state.reservations) {
            if (r.userId == user.id && inProgress(r) == inProgress) {
                mine.add(r);
            }
        }
        Comparator<Reservation> byStart = Comparator.comparing(r -> State.at(r.date, r.time));
        mine.sort(inProgress ? byStart : byStart.reversed());
        List<Object> rows = new ArrayList<>();
        for (Reservation r : mine) {
            Shop shop = state.shop(r.placeId);
            Map<String, Object> row = map("reservationId", r.reservationId, "placeName", shop.name,
                    "placeId", shop.placeId, "employeeName", employeeName(state, shop, r.employeeId),
                    "date", r.date, "time", r.time, "products", productNames(state, shop, r),
                    "price", price(state, shop, r), "changeableTime", shop.changeableTime,
                    "cancelableTime", shop.cancelableTime,
                    "isChangeable", inProgress && before(r, shop.changeableTime),
                    "isCancelable", inProgress && before(r, shop.cancelableTime),
                    "isCanChat", shop.canChat, "status", status(r));
            rows.add(row);
        }
        return rows;
    }

    private static Reservation find(State state, String id) {
        return state.reservations.stream().filter(r -> r.reservationId.equals(id)).findFirst()
                .orElseThrow(() -> new Failure(404, "RESERVATION_NOT_FOUND", "예약을 찾을 수 없습니다."));
    }

    private static Reservation own(State state, Call call) {
        User user = call.user(state);
        Reservation r = find(state, call.path.group(1));
        if (r.userId != user.id) {
            throw new Failure(404, "RESERVATION_NOT_FOUND", "예약을 찾을 수 없습니다.");
        }
        return r;
    }

    private static String employeeName(State state, Shop shop, long employeeId) {
        return shop.employees.stream().filter(e -> e.employeeId == employeeId).map(e -> e.name).findFirst().orElse("");
    }

    private static List<String> productNames(State state, Shop shop, Reservation r) {
        List<String> names = new ArrayList<>();
        r.products.forEach(id -> names.add(state.product(shop, id).name));
        return names;
    }

    private static long price(State state, Shop shop, Reservation r) {
        return r.products.stream().mapToLong(id -> state.product(shop, id).price).sum();
    }
}
