/*
 * Hooks a BaseBindingFragment subclass into Hilt for UserDeleteFragment, following the same
 * pattern as the other Hilt base fragments. Attaching creates a single context wrapper, checks
 * that a repeat activity attach matches the first, and then passes the fragment once to
 * UserDeleteFragmentListener.onFragment on the lazily built component. The inflater and getContext
 * expose wrapped contexts. The ViewModel factory is built by HiltViewModelFactory around the
 * superclass default. All state lives in per-instance fields, and the component manager is guarded
 * by a lock.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.chatroom.ReflectUtilsKt;
import app.ui2.BaseBindingFragment;
import app.viewmodel.HiltViewModelFactory;

import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltUserDeleteBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach or getContext call with a framework context, then stays
     * fixed.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the lock-free null check in generatedComponent publishes the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Prevents a second onFragment call when both attach overloads run.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Succeeds when no wrapper exists yet; otherwise, findActivity of the stored wrapper must be this
        // activity or the check fails.
        ReflectUtilsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectUserDeleteFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rewraps the superclass inflater so inflation sees this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so that only one thread creates the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Goes through super.getContext() because the overridden getContext calls this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectUserDeleteFragment() {
        if (!injected) {
            // Flag first, then the component call, so repeat entries return immediately.
            injected = true;
            ((UserDeleteFragmentListener) generatedComponent()).onFragment((UserDeleteFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Shares the setup with the Activity overload, minus its activity check.
        initializeComponentContext();
        injectUserDeleteFragment();
    }

    @Override
    public Context getContext() {
        // Null until super.getContext() or the wrapper is available; afterwards the stored wrapper is
        // returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactory.create receives this fragment and the inherited default factory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
