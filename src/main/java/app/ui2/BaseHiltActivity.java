package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

/*hilt 적용*/
public abstract class BaseHiltActivity extends f.h_2 implements mc.b_2 {
    /**
     * componentManager is volatile and guarded by componentLock so that i() builds it only once
     * across threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;



    public BaseHiltActivity(){
        // Registers the listener that injects this activity. It only works when the activity is a
        // MainActivity, because otherwise the cast fails.
        s(new ActivityInjectListener(this));
    }

    @Override
    public final Object i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public ViewModelProvider.Factory u() {
        ViewModelProvider.Factory defaultFactory = super.u();
        kc.a_2.c_2 factoryBuilder = la.t_2.h(
                        this, kc.a_2.a_3.class).a();
        Objects.requireNonNull(factoryBuilder);
        // Passes the intent extras, or null when there is no intent, and keeps super's factory as
        // the default.
        return factoryBuilder.a(this, getIntent() != null ? getIntent().getExtras() : null, defaultFactory);
    }
}
