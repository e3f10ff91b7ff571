/*
 * Kotlin function reference to LoginViewModel.transferError, bound to the receiver passed in, so
 * invoke forwards one String to that view model and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
public final class SplashTransferErrorRef extends FunctionReferenceImpl implements Function1 {
    public SplashTransferErrorRef(Object s) {
        super(1, s, LoginViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        String errorMessage = (String) p1;
        Intrinsics.checkNotNullParameter(errorMessage,"p0");
        // The receiver must be a LoginViewModel, or this cast throws ClassCastException.
        LoginViewModel t = (LoginViewModel)this.receiver;
        t.transferError(errorMessage);
        return Unit.INSTANCE;
    }
}
