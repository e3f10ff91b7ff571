/*
 * Error callback taking one string that rejects null through the Kotlin parameter check and
 * otherwise does nothing, returning Unit; INSTANCE is a shared ready-made copy.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 에러 메시지를 받아 아무 작업도 하지 않는 기본 에러 콜백.
 */
public final class IgnoreErrorFunc extends Lambda<Unit> implements Function1<String, Unit> {
    public static final IgnoreErrorFunc INSTANCE = new IgnoreErrorFunc();

    public IgnoreErrorFunc() {
        super(1);
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }
}
