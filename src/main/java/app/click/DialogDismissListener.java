package app.click;

import android.content.DialogInterface;

/**
 * Shared dismiss listener of the confirm dialogs (MyInfoClickListener's logout dialog). The
 * buttons do the work; dismissing needs nothing more.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
