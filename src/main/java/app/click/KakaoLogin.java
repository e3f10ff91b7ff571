package app.click;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.TalkAuthCodeActivity;
import com.kakao.sdk.auth.model.AuthType;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;

import java.util.Objects;

import app.ui2.LoginViewModel;

public final class KakaoLogin {
    public static xd.p_2<? super OAuthToken, ? super Throwable, nd.o_2> loginCallback;
    public static LoginViewModel errorListener;

    public static final void loginWithKakaoAccount(androidx.fragment.app.n_2 activity, Context context) {
        Objects.requireNonNull(vb.b_2.d);
        nd.e_2 lazyUser = vb.b_2.c;
        ee.i_2 property = vb.b_2.b_3.a[0];
        vb.b_2 value = (vb.b_2) ((nd.j_2) lazyUser).getValue();
        KakaoUserInfoCallback callback = new KakaoUserInfoCallback(activity, context);
        Objects.requireNonNull(value);
        yd.j_2.f(callback, "callback");
        value.a_5.b(true, null).t(new vb.d_2(callback));
    }

    public static final void reauthenticate(Context context) {
        pb.f_2 authManager = pb.f_2.d.a();
        AuthType type = AuthType.REAUTHENTICATE;
        xd.p_2 callback = loginCallback;
        if (callback == null) {
            yd.j_2.l("kakaoLoginCallback");
            throw null;
        }
        Objects.requireNonNull(authManager);
        yd.j_2.f(context, "context");
        yd.j_2.f(callback, "callback");
        pb.d_2.b(authManager.b, context, type, null, null, null, null, new pb.h_2(authManager, callback), 12);
    }

    public static final void startLogin(androidx.fragment.app.n_2 activity, LoginViewModel viewModel) {
        class KakaoLoginCallback extends yd.k_2 implements xd.p_2 {
            @Override
            public Object h(Object token, Object throwable) {
                OAuthToken oauthToken = (OAuthToken) token;
                Throwable error = (Throwable) throwable;
                if (error != null) {
                    if (error instanceof AuthError) {
                        reauthenticate(activity.p0());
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
                    androidx.fragment.app.n_2 current = activity;
                    loginWithKakaoAccount(current, current.p0());
                }
                return nd.o_2.a;
            }

            public KakaoLoginCallback() {
                super(2);
            }
        }

        errorListener = viewModel;
        loginCallback = new KakaoLoginCallback();
        pb.f_2.b_2 companion = pb.f_2.d;
        pb.f_2 authManager = companion.a();
        Context context = activity.p0();
        Objects.requireNonNull(authManager);
        pb.d_2 authService = authManager.b;
        Objects.requireNonNull(authService);
        Intent talkLoginIntent = authService.b.a(context, authService.c());
        boolean isInstalledKakaoTalk = (talkLoginIntent != null);
        Context context1 = activity.p0();
        if (isInstalledKakaoTalk) {
            pb.f_2 authManager1 = companion.a();
            xd.p_2 callback = loginCallback;
            if (callback != null) {
                Objects.requireNonNull(authManager1);
                pb.d_2 authService1 = authManager1.b;
                pb.j_2 resultHandler = new pb.j_2(authManager1, callback);
                Objects.requireNonNull(authService1);
                String clientId = authService1.c.b();
                String redirectUri = e.f_2.a("kakao", clientId, "://oauth");
                String kaHeader = authService1.d.a();
                Bundle bundle = new Bundle();
                yd.j_2.f(clientId, "clientId");
                yd.j_2.f(redirectUri, "redirectUri");
                yd.j_2.f(kaHeader, "kaHeader");
                Intent intent = authService1.c().putExtra("com.kakao.sdk.talk.appKey", clientId).putExtra("com.kakao.sdk.talk.redirectUri", redirectUri).putExtra("com.kakao.sdk.talk.kaHeader", kaHeader).putExtra("com.kakao.sdk.talk.extraparams", bundle);
                yd.j_2.b(intent, "baseTalkLoginIntent()\n  \u2026XTRA_EXTRAPARAMS, extras)");
                Intent talkIntent = authService1.b.a(context1, intent);
                Throwable error;
                if (talkIntent != null) {
                    try {
                        context1.startActivity(new Intent(context1, TalkAuthCodeActivity.class).putExtra("key.login.intent", talkIntent).putExtra("key.request.code", 10012).putExtra("key.result.receiver", new pb.e_2(resultHandler, new Handler(Looper.getMainLooper()))));
                        return;
                    } catch (Throwable throwable) {
                        error = throwable;
                        ub.g_2.f.b(error);
                    }
                } else {
                    error = new ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed");
                }
                resultHandler.h(null, error);
            } else {
                yd.j_2.l("kakaoLoginCallback");
                throw null;
            }
        } else {
            reauthenticate(context1);
        }

    }
}
