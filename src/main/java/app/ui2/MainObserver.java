/*
 * Observer whose behaviour depends on which constructor built it. Kind 0 shows a non-empty error
 * string as a toast on the main activity and clears the view model's error event. Kind 1 routes
 * the splash screen from a session value. Only the constructor's argument order picks the branch.
 */
package app.ui2;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsTracker;
import app.analytics.ChatEntryEvent;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class MainObserver implements Observer {

    public final MainViewModel target;
    public final MainActivity activity;
    /**
     * Set only by the constructors: 0 from (activity, viewModel), 1 from (viewModel, activity).
     */
    public final int kind;

    public MainObserver(MainActivity activity, MainViewModel viewModel){
        kind = 0;
        this.activity = activity;
        this.target = viewModel;
    }

    public MainObserver(MainViewModel viewModel, MainActivity activity){
        kind = 1;
        this.target = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity activity;
        ErrorViewModel viewModel;
        String error;
        int id;
        switch (kind){
            case 0:
                activity = this.activity;
                // The main view model is used here through its ErrorViewModel base.
                viewModel = this.target;
                error = (String) obj;
                id = MainActivity.defaultId;
                Intrinsics.checkNotNullParameter(activity,"this$0");
                Intrinsics.checkNotNullParameter(viewModel,"$this_apply");
                if(!TextUtils.isEmpty(error)) {
                    Toast.makeText(activity, error, 0).show();
                    // This reset triggers the observer again, but the empty check above ignores
                    // it, so each message toasts once.
                    viewModel.errorEvent.setValue("");
                }
                break;
            default:
                MainViewModel mainViewModel = target;
                MainActivity mainActivity = this.activity;
                String set_session = (String) obj;
                id = MainActivity.defaultId;
                Intrinsics.checkNotNullParameter(mainViewModel,"$this_apply");
                Intrinsics.checkNotNullParameter(mainActivity,"this$0");
                // An empty value or "401" sends the user to the integrated login. Any other value
                // connects chat, goes to the main screen and logs a ChatEntryEvent.
                if (!TextUtils.isEmpty(set_session) && !Intrinsics.areEqual(set_session, "401")) {
                    mainViewModel.connectChat();
                    mainActivity.goFragment(R.id.action_splash_to_Main);
                    AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                    AnalyticsTracker tracker = companion.getInstance();
                    tracker.logEvent(new ChatEntryEvent(mainActivity.getBaseContext(),"자동로그인"));
                } else {
                    mainActivity.goFragment(R.id.action_splash_to_integrate_login);
                }
                break;
        }
    }

}
