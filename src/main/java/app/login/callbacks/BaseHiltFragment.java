/*
 * Gives a binding fragment Hilt field injection. On attach, the host context is wrapped with
 * FragmentComponentManager, the fragment's component is built lazily, and the fragment is injected
 * once through PasswordResetEntryPoint. getContext and onGetLayoutInflater hand out wrapped
 * contexts. The default ViewModel factory is routed through Hilt's fragment factory. Both onAttach
 * overloads run ensureContextWrapper and then injectIfNeeded, in that order.
 */
package app.login.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.ScopedBindingFragment;

import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created once, on first attach or on the first getContext call that finds a base context,
     * then reused. onAttach(Activity) checks that it still wraps the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Raised before inject runs, so a later attach through either overload does not inject a
     * second time.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Double-checked lazy init: volatile lets other threads see a manager published under
     * componentLock without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /** Rejects a second attach to another activity, then sets up the context wrapper and injects. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A non-null wrapper means an earlier attach took place, and it must have wrapped this
        // same activity. Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /** Sets up a context wrapper around the original inflater's context, not the fragment's. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two racing threads cannot each create a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext() rather than this class's getContext, which would call back
            // into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject is called, so a repeated call skips injection even if
            // inject threw.
            injected = true;
            ((PasswordResetEntryPoint) generatedComponent()).inject((PasswordResetFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    /** Returns the wrapped context once the fragment has a context of its own. */
    @Override
    public Context getContext() {
        // Before attach, both are null and null is returned. Once a wrapper exists, it is returned
        // even if super.getContext() is null again.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the inherited factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
