package app.click;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Button listener of a confirm dialog: index 0 (positive button) passes true to the action, any
 * other index (negative button) passes false. MyInfoClickListener's logout dialog uses it with
 * ConfirmLambda.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Function1<Object, ?> action;
    public final int index;

    public DialogButtonListener(Function1<Object, ?> action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.action.invoke(this.index == 0);
    }
}
