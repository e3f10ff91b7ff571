/*
 * Runs Kakao sign-in and, once a token arrives, moves on to fetching the signed-in user's profile.
 * startLogin must be called first: it stores the view model and a shared token callback in static
 * fields, then picks KakaoTalk app login when that is available or Kakao account login otherwise.
 * Both routes report to that one callback. On success it calls loginWithKakaoAccount, on an
 * AuthError it retries through reauthenticate, and on an ApiError it posts a message to the view
 * model.
 */
package app.click;

import android.content.Context;

import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.auth.model.AuthType;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.user.UserApiClient;

import java.util.Objects;

import app.ui2.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KakaoLogin {
    /**
     * Shared by every login route; it is null until startLogin runs and is replaced on each later
     * call.
     */
    public static Function2<? super OAuthToken, ? super Throwable, Unit> loginCallback;
    public static LoginViewModel errorListener;

    /**
     * Despite its name, this makes no login request: it asks the SDK for the current user and
     * hands the result to a KakaoUserInfoCallback built from the same fragment and context.
     */
    public static final void loginWithKakaoAccount(androidx.fragment.app.Fragment activity, Context context) {
        UserApiClient value = UserApiClient.getInstance();
        KakaoUserInfoCallback callback = new KakaoUserInfoCallback(activity, context);
        Objects.requireNonNull(value);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(callback, "callback");
        value.me(true, callback);
    }

    public static final void reauthenticate(Context context) {
        LoginClient authManager = LoginClient.getInstance();
        AuthType type = AuthType.REAUTHENTICATE;
        Function2 callback = loginCallback;
        // If this runs before startLogin has set the callback, the helper throws
        // UninitializedPropertyAccessException, so the following throw never runs.
        if (callback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kakaoLoginCallback");
            throw null;
        }
        Objects.requireNonNull(authManager);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Opens Kakao account login with the REAUTHENTICATE type, so the user enters credentials
        // again; the outcome goes to the same shared callback.
        authManager.loginWithKakaoAccount(context, type, callback);
    }

    public static final void startLogin(androidx.fragment.app.Fragment activity, LoginViewModel viewModel) {
        class KakaoLoginCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object token, Object throwable) {
                OAuthToken oauthToken = (OAuthToken) token;
                Throwable error = (Throwable) throwable;
                // An error takes precedence over a token, and a ClientError leads to no action at
                // all.
                if (error != null) {
                    if (error instanceof AuthError) {
                        // Account login reports back to this same callback, so each further
                        // AuthError starts another reauthentication.
                        reauthenticate(activity.requireContext());
                    } else {
                        if (!(error instanceof ClientError)) {
                            if (error instanceof ApiError) {
                                LoginViewModel vm = viewModel;
                                if (vm != null) {
                                    vm.postError2("[Kakao Login SDK] API 에러");
                                }
                            }
                        }
                    }
                } else if (oauthToken != null) {
                    androidx.fragment.app.Fragment current = activity;
                    loginWithKakaoAccount(current, current.requireContext());
                }
                return Unit.INSTANCE;
            }

            public KakaoLoginCallback() {
                // Arity two, matching the token and error arguments.
                super(2);
            }
        }

        errorListener = viewModel;
        loginCallback = new KakaoLoginCallback();
        LoginClient authManager = LoginClient.getInstance();
        Context context = activity.requireContext();
        Objects.requireNonNull(authManager);
        // Chooses between the KakaoTalk app and the account web login.
        boolean isInstalledKakaoTalk = authManager.isKakaoTalkLoginAvailable(context);
        Context context1 = activity.requireContext();
        if (isInstalledKakaoTalk) {
            LoginClient authManager1 = LoginClient.getInstance();
            Function2 callback = loginCallback;
            if (callback != null) {
                Objects.requireNonNull(authManager1);
                // Starts TalkAuthCodeActivity with the KakaoTalk login intent (request code
                // 10012); a failure to start, or KakaoTalk missing, reaches the callback as an
                // error.
                authManager1.loginWithKakaoTalk(context1, callback);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kakaoLoginCallback");
                throw null;
            }
        } else {
            reauthenticate(context1);
        }

    }
}
