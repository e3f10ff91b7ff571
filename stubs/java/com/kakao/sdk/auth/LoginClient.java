// Stand-in for the Kakao SDK's LoginClient (the Kakao SDK is not served by any registry here): the older
// login entry point; each call is answered by the stand-in UserApiClient (same local user, same token).
package com.kakao.sdk.auth;

import android.content.Context;

import com.kakao.sdk.auth.model.AuthType;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoginClient {
    public static final LoginClient instance = new LoginClient();
    public static final Companion Companion = new Companion();

    public static LoginClient getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public LoginClient getInstance() {
            return instance;
        }
    }

    public boolean isKakaoTalkLoginAvailable(Context context) {
        return UserApiClient.getInstance().isKakaoTalkLoginAvailable(context);
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        UserApiClient.getInstance().loginWithKakaoTalk(context, callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        UserApiClient.getInstance().loginWithKakaoAccount(context, callback);
    }

    /** authType REAUTHENTICATE asks again even when logged in; the stand-in answers the same. */
    public void loginWithKakaoAccount(Context context, AuthType authType,
                                      Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        UserApiClient.getInstance().loginWithKakaoAccount(context, callback);
    }

    public void loginWithNewScopes(Context context, List<String> scopes,
                                   Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        UserApiClient.getInstance().loginWithNewScopes(context, scopes, callback);
    }
}
