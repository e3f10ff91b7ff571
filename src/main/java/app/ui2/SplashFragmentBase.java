package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.ui.SplashFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class SplashFragmentBase<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements mc.b_2 {

    /**
     * The wrapper is built lazily from the fragment's base context and is kept for the fragment's
     * lifetime.
     */
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void Q(Activity activity) {
        U = true;
        ContextWrapper baseActivity = contextWrapper;
        // This condition holds on the first attach, or when the wrapper built earlier belongs to
        // this same activity.
        la.t_2.d(
                        baseActivity == null
                        || dagger.hilt.android.internal.managers.f_2.c(baseActivity)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach paths build the wrapper and then inject. The injected flag keeps injection
        // to a single run.
        injectOnce();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater oriInflater = super.Z(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(oriInflater, this));
    }

    @Override
    public final Object i() {
        // This uses double-checked locking on the volatile field, so only one component manager is
        // ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.o(), this);
        }
    }

    public void injectOnce() {
        if(!injected) {
            // The flag is set before the call. The cast requires this fragment to be a
            // SplashFragment.
            injected = true;
            ((SplashNavigator) i()).navigateToSplash((SplashFragment) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context o() {
        // Returns null only when there is no base context and no wrapper yet. Once a wrapper
        // exists, it is returned.
        if (super.o() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory q() {
        // Wraps super's factory rather than replacing it.
        return kc.a_2.a(this, super.q());
    }



}
