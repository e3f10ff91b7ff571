/*
 * Abstract Hilt base fragment that wraps its Context and injects itself once when attached. Both
 * onAttach overloads call ensureContextWrapper and then injectOnce. injectOnce gets the component
 * from generatedComponent and casts it to Injector. The FragmentComponentManager is created on
 * first use with double-checked locking on componentLock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through Hilt's helpers, so callers of these methods
 * get the wrapped context or factory.
 */
package app.ui.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.ScopedBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created once, from the first context seen, and then reused. onAttach refuses an activity
     * other than the one this wrapper resolves to.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * volatile is needed so the double-checked read outside the lock sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach, which always passes.
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean canAttach = false;
        // This passes only when no wrapper exists yet or findActivity returns the same activity.
        // Attaching to a different activity fails the check.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            canAttach = true;
        }
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is rebuilt on a Hilt wrapper around the parent inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization on later calls. The second check inside the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because the overridden getContext calls this method, and
            // calling it here would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        // Both onAttach overloads call this, and the flag makes injection run only once. A subclass other
        // than ShopDetailFragment2 fails the cast with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((Injector) generatedComponent()).inject((ShopDetailFragment2) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and no wrapper exists yet. Once a
        // wrapper exists, it is returned even after super.getContext() becomes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the default factory, which is passed in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
