/*
 * Hilt base for VisitHistoryRecentFragment, for any binding type T. Attaching creates the context
 * wrapper and injects the fragment through SplashInjector once. The component manager is built on
 * first use, under a lock. Context, inflater and ViewModel factory are routed through Hilt
 * wrappers, so everything the fragment creates sees its component.
 */
package recenthistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.splash.SplashInjector;
import app.ui2.BaseBindingFragment;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of VisitHistoryRecentFragment: injects the fragment once on attach.
 */
public abstract class DataBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists. The volatile field makes a
        // manager built on one thread visible to others, and the check repeated under
        // componentLock keeps it single.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a second attach the host activity must match the one behind the kept wrapper. The
        // wrapper is never rebuilt, so a new activity fails this check rather than running on a
        // stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            ((SplashInjector) generatedComponent()).injectVisitHistoryRecentFragment((VisitHistoryRecentFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no base context and no wrapper yet (before attach), this returns null. Otherwise it
        // returns the wrapper, building it if this is the first request.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is re-wrapped so that views created through it can reach this fragment's
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models this fragment requests can be injected by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
