package app.ui2;

import android.content.Context;

import com.belvelia.gongbizb2c.ui.MainActivity;

public class ActivityInjectListener implements c.b_2 {

    public final BaseHiltActivity activity;
    public ActivityInjectListener(BaseHiltActivity element){
        this.activity = element;
    }

    @Override
    public void a(Context context) {
        // The flag is set before injecting, so repeated calls inject at most once.
        if(!activity.injected) {
            activity.injected = true;
            ((MainActivityEntryPoint)activity.i()).injectMainActivity((MainActivity) activity);
        }
    }
}
