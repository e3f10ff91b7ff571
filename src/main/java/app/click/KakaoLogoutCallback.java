package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance that only records the logout outcome through
 * Intrinsics.checkNotNullParameter; a failure is not passed
 * on, and both paths return Unit.
 */
public final class KakaoLogoutCallback extends Lambda implements Function1 {

    public static final KakaoLogoutCallback INSTANCE = new KakaoLogoutCallback();

    public KakaoLogoutCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        Throwable error = (Throwable) result;
        if (error != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new Object[]{"Logout fail. Tokens are deleted from SDK", error}, "message");
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new Object[]{"Logout success. Tokens are deleted from SDK"}, "message");
        }

        return Unit.INSTANCE;
    }
}
