/*
 * Wraps MyInfoViewModel.transferError as a one-argument Kotlin function bound to the given view
 * model, so the image upload can report an error string through it.
 */
package app.profile;

import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImageErrorRef extends FunctionReferenceImpl implements Function1 {
    public ImageErrorRef(Object obj) {
        super(1, obj, MyInfoViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        ((MyInfoViewModel) this.receiver).transferError(str);
        return Unit.INSTANCE;
    }
}
