package app.login.callbacks;

import android.os.Bundle;

import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordResetResultHandler extends Lambda implements Function2<String, Bundle, Unit> {
    public final PasswordResetFragment $this_apply;

    public PasswordResetResultHandler(PasswordResetFragment passwordResetFragment) {
        super(2);
        this.$this_apply = passwordResetFragment;
    }

    /** Launches the follow-up task in the fragment's scope once the result arrives. */
    @Override
    public Unit invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        PasswordResetFragment passwordResetFragment = this.$this_apply;
        og.n0_2 dispatchers = og.n0_2.a;
        df.z_2.p(passwordResetFragment, rg.l_2.a, null, new PasswordResetDelayTask(passwordResetFragment, null), 2, null);
        return Unit.INSTANCE;
    }
}
