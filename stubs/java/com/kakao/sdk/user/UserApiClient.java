// Stand-in for the Kakao SDK's UserApiClient (the Kakao SDK is not served by any registry here): a plain
// local sign-in with no network. Every login answers with a token for one local stand-in user, read from
// the system properties kakao.stub.id, kakao.stub.email, kakao.stub.nickname, kakao.stub.birthyear,
// kakao.stub.birthday (MMDD), kakao.stub.gender (MALE/FEMALE), kakao.stub.phone, kakao.stub.profileImage;
// unset ones fall back to a fixed stand-in user. me() answers that user while a token is held (else
// ClientError TokenNotFound); logout() drops the token. Callbacks run on the main thread, as the SDK's do.
// Reached as UserApiClient.instance (Kotlin), UserApiClient.Companion.getInstance() or getInstance() (Java).
package com.kakao.sdk.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Gender;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserApiClient {
    public static final String KAKAO_TALK_PACKAGE = "com.kakao.talk";
    private static final long HOUR = 60L * 60 * 1000;
    private static final List<String> DEFAULT_SCOPES =
            Arrays.asList("profile", "account_email", "birthday", "birthyear", "gender", "phone_number");

    public static final UserApiClient instance = new UserApiClient();
    public static final Companion Companion = new Companion();

    private volatile OAuthToken token;
    private Handler mainHandler;

    public static UserApiClient getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public UserApiClient getInstance() {
            return instance;
        }
    }

    /** The token of the current login, or null. */
    public OAuthToken getToken() {
        return token;
    }

    /** True when the KakaoTalk app is installed; the stand-in login answers the same either way. */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(KAKAO_TALK_PACKAGE) != null;
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        issueToken(null, callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        issueToken(null, callback);
    }

    /** Grants the asked scopes (e.g. "account_email") on top of those already held. */
    public void loginWithNewScopes(Context context, List<String> scopes,
                                   Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        issueToken(scopes, callback);
    }

    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        me(true, callback);
    }

    public void me(boolean secureResource, Function2<? super User, ? super Throwable, Unit> callback) {
        final boolean loggedIn = token != null;
        deliver(() -> {
            if (loggedIn) callback.invoke(standInUser(), null);
            else callback.invoke(null, new ClientError(ClientErrorCause.TokenNotFound, "no token: log in first"));
        });
    }

    public void logout(Function1<? super Throwable, Unit> callback) {
        final boolean hadToken = token != null;
        token = null;
        deliver(() -> callback.invoke(hadToken ? null : new ClientError(ClientErrorCause.TokenNotFound, "no token")));
    }

    private void issueToken(List<String> extraScopes, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        long now = System.currentTimeMillis();
        OAuthToken held = token;
        Set<String> scopes = new LinkedHashSet<>(held != null && held.getScopes() != null ? held.getScopes() : DEFAULT_SCOPES);
        if (extraScopes != null) scopes.addAll(extraScopes);
        final OAuthToken issued = new OAuthToken("stub-access-" + UUID.randomUUID(), new Date(now + 12 * HOUR),
                "stub-refresh-" + UUID.randomUUID(), new Date(now + 60 * 24 * HOUR), null,
                Collections.unmodifiableList(new ArrayList<>(scopes)));
        token = issued;
        deliver(() -> callback.invoke(issued, null));
    }

    private synchronized void deliver(Runnable block) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(block);
    }

    private static String prop(String name, String fallback) {
        String value = System.getProperty("kakao.stub." + name);
        return value != null && !value.isEmpty() ? value : fallback;
    }

    /** The local stand-in user, from the kakao.stub.* system properties or the fixed defaults. */
    public static User standInUser() {
        String nickname = prop("nickname", "Kakao Tester");
        String email = prop("email", "kakao.tester@example.com");
        Gender gender = null;
        String genderName = prop("gender", "FEMALE");
        for (Gender g : Gender.values()) {
            if (g.name().equalsIgnoreCase(genderName)) gender = g;
        }
        Profile profile = new Profile(nickname, prop("profileImage", null), null);
        Account account = new Account(false, profile, false, true, true, email,
                false, prop("birthyear", "1990"), false, prop("birthday", "0315"),
                false, gender, false, prop("phone", "+82 10-1234-5678"));
        long id;
        try {
            id = Long.parseLong(prop("id", "1000000001"));
        } catch (NumberFormatException e) {
            id = 1000000001L;
        }
        return new User(id, Collections.singletonMap("nickname", nickname), account, new Date());
    }
}
