/*
 * Injects the activity's members once, when its context becomes available, through the entry point
 * cast from the activity's generated component.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belvelia.gongbizb2c.ui.MainActivity;

public class ActivityInjectListener implements OnContextAvailableListener {

    public final BaseHiltActivity activity;
    public ActivityInjectListener(BaseHiltActivity element){
        this.activity = element;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag lives on the activity and is set before injecting, so any repeat callback for
        // the same activity does nothing.
        if(!activity.injected) {
            activity.injected = true;
            ((MainActivityEntryPoint)activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
