/*
 * Handles the "resultOK" fragment result registered by PasswordResetObserver. It starts
 * PasswordResetDelayTask as a coroutine on the main dispatcher in the fragment's lifecycle scope.
 */
package app.login.callbacks;

import android.os.Bundle;

import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordResetResultHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final PasswordResetFragment $this_apply;

    public PasswordResetResultHandler(PasswordResetFragment passwordResetFragment) {
        super(2);
        this.$this_apply = passwordResetFragment;
    }

    /** Launches the follow-up task in the fragment's scope once the result arrives. */
    @Override
    public Unit invoke(String str, Bundle bundle) {
        // The key and bundle must be non-null but are not otherwise read.
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        PasswordResetFragment passwordResetFragment = this.$this_apply;
        kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
        // lifecycleScope cancels the coroutine once the fragment's lifecycle is destroyed.
        // CoroutineStart.DEFAULT schedules it immediately on the main dispatcher.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(passwordResetFragment), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordResetDelayTask(passwordResetFragment, null));
        return Unit.INSTANCE;
    }
}
