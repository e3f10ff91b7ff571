/*
 * A one-argument function bound to a MainViewModel; it checks that its String argument is
 * non-null, forwards it to transferError, and returns Unit, so it can serve as an error callback.
 */
package app.ui2;

import com.belvelia.gongbizb2c.ui.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModelErrorRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        String message = (String) p1;
        Intrinsics.checkNotNullParameter(message, "p0");
        ((MainViewModel) receiver).transferError(message);
        return Unit.INSTANCE;
    }

    public MainViewModelErrorRef(Object receiver) {
        super(1, receiver, MainViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }
}
