/*
 * Kotlin function reference to MainFragmentViewModel.transferError, bound to the receiver passed
 * in, so it can be handed over wherever a Function1 of one String is expected.
 */
package app.ui2;

import com.belvelia.gongbizb2c.ui.MainFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
public final class MainTransferErrorRef extends FunctionReferenceImpl implements Function1 {
    public MainTransferErrorRef(Object s) {
        super(1, s, MainFragmentViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        String errorMessage = (String) p1;
        // A null message throws here, before the view model is reached.
        Intrinsics.checkNotNullParameter(errorMessage,"p0");
        MainFragmentViewModel t = (MainFragmentViewModel)this.receiver;
        t.transferError(errorMessage);
        return Unit.INSTANCE;
    }
}
