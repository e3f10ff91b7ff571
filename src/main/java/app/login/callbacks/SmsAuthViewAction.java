package app.login.callbacks;

import android.content.Context;

import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmsAuthViewAction extends Lambda<Unit> implements Function0<Unit> {
    public final SMSAuthView $smsAuthView;

    public SmsAuthViewAction(SMSAuthView sMSAuthView) {
        super(0);
        this.$smsAuthView = sMSAuthView;
    }

    /** Builds the client call with its required feature for the view's context and submits it. */
    @Override
    public Unit invoke() {
        Context context = this.$smsAuthView.getContext();
        // SmsRetriever.getClient(context).startSmsRetriever(), which the minified build had inlined
        // as a TaskApiCall (with the SMS retriever feature) passed to the client's doWrite.
        com.google.android.gms.auth.api.phone.SmsRetrieverClient client = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context);
        client.startSmsRetriever();
        return Unit.INSTANCE;
    }
}
