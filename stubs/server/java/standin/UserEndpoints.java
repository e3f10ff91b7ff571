/*
 * Part of the stand-in for the app's backend: accounts (UsersAPI, UserDeleteAPI, UsersSmsCertAPI, PasswordApi,
 * NotificationSettingApi) and the SMS codes, which go to the log and to GET /stand-in/sms?phone=... for runs.
 */
package standin;

import static standin.StandInServer.map;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

import standin.StandInServer.Failure;
import standin.State.User;

final class UserEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // SMS codes: one per phone and purpose ("JOIN" for sign-up, "RESET" for a password reset).
        server.route("POST", "/v1/users/sms-cert", call -> {
            String phone = phone(call.text(call.body(), "phoneNumber"));
            if (state.userByPhone(phone) != null) {
                throw new Failure(409, "DUPLICATE_PHONE", "이미 가입된 휴대폰 번호입니다.");
            }
            sendCode(state, phone, "JOIN");
            return null;
        });
        server.route("POST", "/v1/users/sms-cert/reset", call -> {
            JsonObject body = call.body();
            String phone = phone(call.text(body, "phoneNumber"));
            User user = state.userByPhone(phone);
            if (user == null) {
                throw new Failure(404, "USER_NOT_FOUND", "가입되지 않은 휴대폰 번호입니다.");
            }
            if (!user.name.equals(call.text(body, "name").trim())) {
                throw new Failure(400, "NAME_MISMATCH", "이름과 휴대폰 번호가 일치하지 않습니다.");
            }
            sendCode(state, phone, "RESET");
            return null;
        });
        // Accepts only the code last sent to the phone; answers {id}: the phone's user id, 0 when it has none.
        server.route("POST", "/v1/users/sms-cert/check", call -> {
            JsonObject body = call.body();
            String phone = phone(call.text(body, "phoneNumber"));
            String code = call.text(body, "certNumber").trim();
            String purpose = null;
            for (String p : new String[]{"RESET", "JOIN"}) {
                if (code.equals(state.smsCodes.get(phone + "/" + p))) {
                    purpose = p;
                }
            }
            if (purpose == null) {
                boolean sent = state.smsCodes.containsKey(phone + "/JOIN") || state.smsCodes.containsKey(phone + "/RESET");
                throw new Failure(400, sent ? "CERT_MISMATCH" : "CERT_NOT_SENT",
                        sent ? "인증번호가 일치하지 않습니다." : "인증번호를 먼저 요청해주세요.");
            }
            state.smsCodes.remove(phone + "/" + purpose);
            state.smsVerified.put(phone, purpose);
            User user = state.userByPhone(phone);
            return map("id", user == null ? 0 : user.id);
        });
        server.route("GET", "/stand-in/sms", call -> {
            String phone = phone(call.query("phone") == null ? "" : call.query("phone"));
            for (String p : new String[]{"JOIN", "RESET"}) {
                String code = state.smsCodes.get(phone + "/" + p);
                if (code != null) {
                    return map("phoneNumber", phone, "purpose", p, "code", code);
                }
            }
            throw new Failure(404, "NO_CODE", "No SMS code is waiting for " + phone);
        });

        server.route("POST", "/v1/users", call -> {
            JsonObject body = call.body();
            User user = newUser(state, call.text(body, "phoneNumber"), call.text(body, "name"), body);
            user.password = call.text(body, "password");
            if (user.password.length() < 8) {
                throw new Failure(400, "BAD_PASSWORD", "비밀번호는 8자 이상 입력해주세요.");
            }
            return login(state, user, body);
        });
        server.route("POST", "/v1/users/sns", call -> {
            JsonObject body = call.body();
            User user = newSnsUser(state, call.text(body, "snsKind"), call.text(body, "snsId"),
                    call.text(body, "phoneNumber"), call.text(body, "name"), body);
            return login(state, user, body);
        });
        server.route("POST", "/v1/users/sns/register", call -> {
            Map<String, Multipart.Part> parts = call.parts();
            JsonObject body = new JsonObject();
            parts.forEach((name, part) -> {
                if (!"image".equals(name)) {
                    body.addProperty(name, part.text());
                }
            });
            User user = newSnsUser(state, call.text(body, "snsKind"), call.text(body, "snsId"),
                    call.text(body, "phoneNumber"), call.text(body, "name"), body);
            if (parts.containsKey("image") && parts.get("image").bytes().length > 0) {
                user.profileImage = Endpoints.storeImage(state, parts.get("image"), "profile");
            }
            return login(state, user, body);
        });
        server.route("POST", "/v1/users/login", call -> {
            JsonObject body = call.body();
            User user = state.userByPhone(phone(call.text(body, "phoneNumber")));
            if (user == null || user.password.isEmpty()) {
                throw new Failure(404, "USER_NOT_FOUND", "가입되지 않은 휴대폰 번호입니다.");
            }
            if (!user.password.equals(call.text(body, "password"))) {
                throw new Failure(400, "WRONG_PASSWORD", "비밀번호가 일치하지 않습니다.");
            }
            return login(state, user, body);
        });
        // An SNS account that is not registered yet answers 401: the app then asks for the missing info.
        server.route("POST", "/v1/users/login/sns", call -> {
            JsonObject body = call.body();
            User user = snsUser(state, call.text(body, "snsKind"), call.text(body, "snsId"));
            if (user == null) {
                throw new Failure(401, "SNS_USER_NOT_FOUND", "가입되지 않은 SNS 계정입니다.");
            }
            return login(state, user, body);
        });
        // The chat token (CHAT-AUTH-TOKEN) of a user: data.jwt.
        server.route("POST", "/v1/users/chat-auth", call -> {
            JsonObject body = call.body();
            User user = state.user(body.has("id") ? body.get("id").getAsLong() : -1);
            if (user == null) {
                throw new Failure(404, "USER_NOT_FOUND", "사용자를 찾을 수 없습니다.");
            }
            if (user.chatToken.isEmpty()) {
                user.chatToken = State.newToken("chat");
                state.chatTokens.put(user.chatToken, user.id);
            }
            return map("jwt", user.chatToken, "id", user.id, "name", user.name, "phoneNumber", user.phoneNumber);
        });
        server.route("PUT", "/v1/users/password", call -> {
            JsonObject body = call.body();
            User user = state.user(body.has("id") ? body.get("id").getAsLong() : -1);
            if (user == null) {
                throw new Failure(404, "USER_NOT_FOUND", "사용자를 찾을 수 없습니다.");
            }
            String password = call.text(body, "password");
            if (password.length() < 8) {
                throw new Failure(400, "BAD_PASSWORD", "비밀번호는 8자 이상 입력해주세요.");
            }
            user.password = password;
            state.smsVerified.remove(user.phoneNumber);
            return null;
        });

        server.route("GET", "/v1/users/me", call -> {
            User user = call.user(state);
            long waiting = state.reservations.stream()
                    .filter(r -> r.userId == user.id && ReservationEndpoints.inProgress(r)).count();
            long canceled = state.reservations.stream()
                    .filter(r -> r.userId == user.id && State.CANCELED.equals(r.status)).count();
            return map("id", user.id, "profileImage", call.url(user.profileImage), "name", user.name,
                    "phoneNumber", user.phoneNumber, "gender", user.gender, "birth", user.birth,
                    "waitingReservationCount", waiting, "canceledReservationCount", canceled);
        });
        server.route("PUT", "/v1/users/me", call -> {
            User user = call.user(state);
            JsonObject body = call.body();
            String name = call.text(body, "name").trim();
            if (name.isEmpty()) {
                throw new Failure(400, "BAD_NAME", "이름을 입력해주세요.");
            }
            user.name = name;
            if (body.has("gender") && !body.get("gender").isJsonNull()) {
                user.gender = body.get("gender").getAsString();
            }
            if (body.has("birth") && !body.get("birth").isJsonNull()) {
                user.birth = body.get("birth").getAsString();
            }
            return map("id", user.id);
        });
        server.route("POST", "/v1/users/me/image", call -> {
            User user = call.user(state);
            user.profileImage = Endpoints.storeImage(state, call.parts().get("image"), "profile");
            return map("id", user.id, "profileImage", call.url(user.profileImage));
        });
        // Deletion: the account and its tokens are gone; its phone can no longer log in.
        server.route("DELETE", "/v1/users/me", call -> {
            User user = call.user(state);
            JsonObject body = call.body();
            user.deleted = true;
            user.leaveReason = (body.has("leaveReason") ? body.get("leaveReason").getAsString() : "")
                    + (body.has("reasonDetail") ? " / " + body.get("reasonDetail").getAsString() : "");
            state.tokens.values().removeIf(id -> id == user.id);
            state.chatTokens.values().removeIf(id -> id == user.id);
            StandInServer.log("user " + user.id + " deleted: " + user.leaveReason);
            return map();
        });
        server.route("GET", "/v1/users/me/notification-settings", call -> call.user(state).settings);
        server.route("PUT", "/v1/users/me/notification-settings", call -> {
            User user = call.user(state);
            JsonObject body = call.body();
            State.Settings settings = user.settings;
            settings.reservationInfo = flag(body, "reservationInfo", settings.reservationInfo);
            settings.chatInfo = flag(body, "chatInfo", settings.chatInfo);
            settings.serviceInfo = flag(body, "serviceInfo", settings.serviceInfo);
            settings.promotionInfo = flag(body, "promotionInfo", settings.promotionInfo);
            return map("id", user.id);
        });
    }

    private static void sendCode(State state, String phone, String purpose) {
        if (!phone.matches("01\\d{8,9}")) {
            throw new Failure(400, "BAD_PHONE", "휴대폰번호는 10~11자리로 입력해주세요.");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        state.smsCodes.put(phone + "/" + purpose, code);
        StandInServer.log("SMS code " + code + " (" + purpose + ") for " + phone);
    }

    static String phone(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }

    private static boolean flag(JsonObject body, String name, boolean fallback) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsBoolean() : fallback;
    }

    private static User snsUser(State state, String kind, String id) {
        return state.users.stream().filter(u -> !u.deleted && u.snsKind.equals(kind) && u.snsId.equals(id))
                .findFirst().orElse(null);
    }

    private static User newUser(State state, String phoneNumber, String name, JsonObject body) {
        String phone = phone(phoneNumber);
        if (!phone.matches("01\\d{8,9}")) {
            throw new Failure(400, "BAD_PHONE", "휴대폰번호는 10~11자리로 입력해주세요.");
        }
        if (state.userByPhone(phone) != null) {
            throw new Failure(409, "DUPLICATE_PHONE", "이미 가입된 휴대폰 번호입니다.");
        }
        if (name.trim().isEmpty()) {
            throw new Failure(400, "BAD_NAME", "이름을 입력해주세요.");
        }
        if (body.has("tos") && !body.get("tos").getAsBoolean() || body.has("privacy") && !body.get("privacy").getAsBoolean()) {
            throw new Failure(400, "TERMS_REQUIRED", "필수 약관에 동의해주세요.");
        }
        User user = new User();
        user.id = state.nextId();
        user.phoneNumber = phone;
        user.name = name.trim();
        user.email = body.has("email") ? body.get("email").getAsString() : "";
        user.birth = body.has("birth") ? body.get("birth").getAsString() : "";
        user.gender = body.has("gender") ? body.get("gender").getAsString() : "";
        user.settings.reservationInfo = true;
        user.settings.chatInfo = true;
        state.users.add(user);
        StandInServer.log("user " + user.id + " created for " + phone);
        return user;
    }

    private static User newSnsUser(State state, String kind, String id, String phone, String name, JsonObject body) {
        if (kind.isEmpty() || id.isEmpty()) {
            throw new Failure(400, "BAD_REQUEST", "snsKind and snsId are required");
        }
        if (snsUser(state, kind, id) != null) {
            throw new Failure(409, "DUPLICATE_SNS", "이미 가입된 SNS 계정입니다.");
        }
        User user = newUser(state, phone, name, body);
        user.snsKind = kind;
        user.snsId = id;
        return user;
    }

    private static Map<String, Object> login(State state, User user, JsonObject body) {
        if (body.has("fcmToken") && !body.get("fcmToken").isJsonNull()) {
            user.fcmToken = body.get("fcmToken").getAsString();
        }
        String token = State.newToken("b2c");
        state.tokens.put(token, user.id);
        return map("jwt", token, "id", user.id, "name", user.name, "phoneNumber", user.phoneNumber);
    }
}
