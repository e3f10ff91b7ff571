package app.login.callbacks;

import android.content.Context;

import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmsAuthViewAction extends Lambda implements Function0<Unit> {
    public final SMSAuthView $smsAuthView;

    public SmsAuthViewAction(SMSAuthView sMSAuthView) {
        super(0);
        this.$smsAuthView = sMSAuthView;
    }

    /** Builds the client call with its required feature for the view's context and submits it. */
    @Override
    public Unit invoke() {
        Context context = this.$smsAuthView.getContext();
        q5.h_2 client = new q5.h_2(context);
        b5.k_2.a_2 builder = new b5.k_2.a_2<>();
        builder.a = new androidx.appcompat.widget.y_2(client, null);
        builder.c = new z4.d_2[]{q5.b_2.b};
        client.c(1, builder.a());
        return Unit.INSTANCE;
    }
}
