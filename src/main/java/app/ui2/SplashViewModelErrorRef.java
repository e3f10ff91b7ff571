/*
 * A one-argument function bound to a SplashViewModel; it forwards a non-null String message to
 * that view model's transferError and returns Unit.
 */
package app.ui2;

import com.belvelia.gongbizb2c.ui.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModelErrorRef extends FunctionReferenceImpl implements Function1 {
    public SplashViewModelErrorRef(Object viewmodel) {
        super(1, viewmodel, SplashViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Rejects a null message before it is forwarded.
        Intrinsics.checkNotNullParameter(str, "p0");
        ((SplashViewModel) receiver).transferError(str);
        return Unit.INSTANCE;
    }
}
