/*
 * Hilt base for SearchFragment. It wraps the fragment's context and inflater in the Hilt
 * component's context, builds that component lazily, and injects the fragment once on first
 * attach. Either onAttach overload makes sure the context wrapper exists before injecting. The
 * Activity overload also rejects a second attach to a different activity. Default ViewModel
 * creation goes through Hilt's factory, and injection casts this to SearchFragment, so the
 * concrete subclass must be that type.
 */
package app.search.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.ui.search.SearchFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui2.LocationFragment;

public abstract class SearchFragmentBase<T extends ViewDataBinding> extends LocationFragment<T> implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Created on the first attach, or on the first getContext once the host has a context, and
     * reused after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public SearchFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper from an earlier attach must belong to the same activity; a retained fragment
        // reattached elsewhere fails checkState.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Every inflater this fragment hands out is wrapped, so views inflated here see the
        // Hilt-aware context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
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
     * Both onAttach overloads call this, and the flag keeps injection to one run.
     */
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentCallback) this.generatedComponent()).inject((SearchFragment) this);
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
        // Before attach both are null and callers get null, as the platform returns for a detached
        // fragment.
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
