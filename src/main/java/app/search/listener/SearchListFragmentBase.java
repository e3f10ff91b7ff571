/*
 * Hilt base for SearchListFragment, with the same life cycle as the search screen's base. The
 * context and every inflater are wrapped so that injected objects resolve through the fragment
 * component. The component manager is created lazily under a lock. Injection runs once, on
 * whichever onAttach overload comes first, after the wrapper exists. A reattach to a different
 * activity fails a state check, and default ViewModels come from Hilt's factory.
 */
package app.search.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui2.LocationFragment;

public abstract class SearchListFragmentBase<T extends ViewDataBinding> extends LocationFragment<T> implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Lazily created from the host context and kept for the fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the double-checked creation below publishes the manager safely across threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public SearchListFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // An existing wrapper from another activity means the fragment was retained across hosts,
        // which the check below rejects.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Wraps the inflater so views created for this fragment can get Hilt injection.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
    
    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking after creation; the second, inside the lock, keeps a
        // race from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    
    /**
     * Both onAttach overloads call this; the flag, set before injecting, keeps injection to one
     * run, and the cast requires the concrete class to be SearchListFragment.
     */
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((SearchListFragmentCallback) this.generatedComponent()).inject((SearchListFragment) this);
        }
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }
    
    @Override
    public Context getContext() {
        // Returns null only while detached with no wrapper yet built; otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
