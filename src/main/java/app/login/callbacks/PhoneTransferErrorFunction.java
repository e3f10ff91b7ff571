/*
 * Turns a UsersViewModel into a one-argument Kotlin function that sends a non-null String to its
 * transferError method and returns Unit.
 */
package app.login.callbacks;

import com.belvelia.gongbizb2c.ui.login.UsersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTransferErrorFunction extends FunctionReferenceImpl implements Function1 {
    public PhoneTransferErrorFunction(Object obj) {
        // The bound receiver is obj. The remaining arguments name the owner, method and JVM
        // signature.
        super(1, obj, UsersViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Throws on a null argument, so transferError never sees null.
        Intrinsics.checkNotNullParameter(str, "p0");
        ((UsersViewModel) this.receiver).transferError(str);
        return Unit.INSTANCE;
    }
}
