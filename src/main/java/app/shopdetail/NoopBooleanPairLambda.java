/*
 * A shared two-argument Kotlin function that takes two booleans and does nothing; the boxed invoke
 * unboxes them and forwards to the primitive overload.
 */
package app.shopdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoopBooleanPairLambda extends Lambda<Unit> implements Function2<Boolean, Boolean, Unit> {
    public static final NoopBooleanPairLambda INSTANCE = new NoopBooleanPairLambda();

    public NoopBooleanPairLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Boolean bool, Boolean bool2) {
        // Unboxing throws NullPointerException if either argument is null.
        invoke(bool.booleanValue(), bool2.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean first, boolean second) {
    }
}
