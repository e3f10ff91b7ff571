/*
 * Click listener tied to one ExceptionActivity and an int kind that picks the action taken in
 * onClick. The restart path goes through the activity's base context. The other path fires a VIEW
 * intent for a fixed web URI.
 */
package app.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.utils.exception.ExceptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negatives included, takes the default branch.
     */
    public final int kind;
    public final ExceptionActivity activity;

    public ExceptionClickListener(ExceptionActivity exceptionActivity, int kind) {
        this.kind = kind;
        this.activity = exceptionActivity;
    }

    // Kind 0 restarts the main screen, any other kind opens the support channel.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity exceptionActivity = this.activity;
                int errorCode = ExceptionActivity.ERROR_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(exceptionActivity, "this$0");
                Context context = exceptionActivity.getBaseContext();
                // With no base context nothing is started and the crash activity stays open.
                if (context != null) {
                    exceptionActivity.startActivity(new Intent(context, MainActivity.class));
                    // Finishing the crash activity after starting MainActivity removes the crash
                    // screen from the back stack.
                    exceptionActivity.finish();
                    return;
                }
                return;
            }
            default: {
                Activity exceptionActivity = this.activity;
                int errorCode = ExceptionActivity.ERROR_CODE_DEFAULT;
                Intrinsics.checkNotNullParameter(exceptionActivity, "this$0");
                // The crash activity is not finished here, so it remains under whatever handles
                // the VIEW intent.
                exceptionActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://pf.kakao.com/_example")));
                return;
            }
        }
    }
}
