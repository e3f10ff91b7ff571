/*
 * Receives the (token, error) result of the extra account_email consent login that
 * KakaoUserInfoCallback starts. On error it posts a failure message to KakaoLogin.errorListener;
 * otherwise it calls KakaoLogin.loginWithKakaoAccount with the stored fragment and context.
 */
package app.click;

import android.content.Context;

import app.ui2.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KakaoLoginCallback extends Lambda implements Function2 {

    public final androidx.fragment.app.Fragment fragment;

    public final Context context;

    public KakaoLoginCallback(androidx.fragment.app.Fragment fragment, Context context) {
        super(2);

        this.fragment = fragment;
        this.context = context;
    }

    /**
     * The token is ignored: only whether error is null picks the branch, and Unit is returned
     * either way.
     */
    @Override
    public Object invoke(Object token, Object error) {
        if (error != null) {
            LoginViewModel callback = KakaoLogin.errorListener;

            if (callback != null) {
                callback.postError2("[Kakao Login SDK] 이메일 제공 동의 실패");
            }
        } else {
            KakaoLogin.loginWithKakaoAccount(fragment, context); // 이메일 제공 범위 추가 동의된 상태
        }

        return Unit.INSTANCE;
    }
}
