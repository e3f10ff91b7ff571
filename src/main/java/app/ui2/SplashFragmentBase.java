/*
 * Base for SplashFragment that gives it a lazily built fragment component and wraps its context
 * and layout inflater with it. On attach, through either onAttach overload, it first makes the
 * context wrapper. Then, guarded by the injected flag, it casts the component to SplashNavigator
 * and calls navigateToSplash with this fragment cast to SplashFragment. Because of that cast, only
 * a SplashFragment subclass can attach without a ClassCastException.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.ui.SplashFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SplashFragmentBase<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseActivity = contextWrapper;
        // Attaching again to a different activity than the one the stored wrapper came from throws
        // IllegalStateException.
        Preconditions.checkState(
                        baseActivity == null
                        || FragmentComponentManager.findActivity(baseActivity)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater oriInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(oriInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation under double-checked locking; volatile makes the published manager visible
        // to other threads without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is the raw host context, read here to avoid recursing into the
            // overridden getContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        // Set before the call, so the second onAttach overload on the same attach does nothing.
        if(!injected) {
            injected = true;
            ((SplashNavigator) generatedComponent()).navigateToSplash((SplashFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            // Returns null only when there is neither a host context nor a wrapper; a wrapper,
            // once made, outlives detach.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }



}
