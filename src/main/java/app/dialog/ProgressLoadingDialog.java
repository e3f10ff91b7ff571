/*
 * Loading dialog that inflates its progress layout in the constructor. When a window exists, it
 * sizes the window to full width (-1, MATCH_PARENT) and to the height of its content (-2,
 * WRAP_CONTENT).
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.belvelia.gongbizb2c.R;

public final class ProgressLoadingDialog extends Dialog {
    public ProgressLoadingDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setContentView(R.layout.dialog_progress_loading);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
    }
}
