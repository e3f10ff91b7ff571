/*
 * Wraps UsersViewModel.transferError as a one-argument Kotlin function bound to a given view
 * model, so code expecting a Function1 can forward String error messages to it.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TransferErrorForwarder extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver must be a UsersViewModel; invoke casts it on every call.
     */
    public TransferErrorForwarder(Object receiver) {
        super(1, receiver, UsersViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String message = (String) obj;
        // A null message throws here, before transferError is reached.
        Intrinsics.checkNotNullParameter(message, "p0");
        ((UsersViewModel) this.receiver).transferError(message);
        return Unit.INSTANCE;
    }
}
