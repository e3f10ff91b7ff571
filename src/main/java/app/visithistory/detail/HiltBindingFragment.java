/*
 * Builds a Hilt fragment component on first use, wraps the fragment's context and layout inflater
 * in component-aware wrappers, and injects the concrete detail fragment exactly once. Both
 * onAttach overloads run the same two steps in order: initializeBaseContext caches a wrapper
 * around the host context, then injectIfNeeded asks generatedComponent for the component and
 * injects. The component is created lazily under componentLock, and getContext hands out the
 * cached wrapper instead of the raw host context. The default ViewModel factory is also routed
 * through Hilt so view models obtained by this fragment can receive injected dependencies.
 */
package app.visithistory.detail;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.ScopedBindingFragment;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    @Nullable
    public ContextWrapper baseContext;
    public boolean injected;

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // On the first attach baseContext is still null and the check passes; a later attach is
        // only allowed if the cached wrapper still leads back to the same activity, so a retained
        // fragment moved to a new activity fails here.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeBaseContext();
        this.injectIfNeeded();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped together with this fragment,
        // so they can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock on every call, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initializeBaseContext() {
        if (this.baseContext == null) {
            // Built only once, so it stays bound to the host context present at the first attach.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so repeated attaches or a re-entrant call inject at
        // most once; the generated component is cast to VisitHistoryDetailInjector and the
        // fragment to VisitHistoryDetailFragment.
        if (!this.injected) {
            this.injected = true;
            ((VisitHistoryDetailInjector)this.generatedComponent()).injectFragment((VisitHistoryDetailFragment) this);
        }

    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initializeBaseContext();
        this.injectIfNeeded();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only while there is no host and no cached wrapper; after the first attach
        // it always returns the wrapper, creating it on demand.
        if (super.getContext() == null && this.baseContext == null) {
            return null;
        } else {
            this.initializeBaseContext();
            return this.baseContext;
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltBindingFragment() {
        // The lock object must exist before any call to generatedComponent, which is why it is
        // made in the constructor.
        this.componentLock = new Object();
        this.injected = false;
    }
}
