/*
 * Connects a data-binding fragment to Hilt. On attach, it wraps the host context in a fragment
 * context wrapper and injects the concrete AddInfoFragment through AddInfoEntryPoint, using a
 * component obtained from a lazily built FragmentComponentManager. getContext and the layout
 * inflater both hand out that wrapper, so inflated views share the fragment's component. The
 * injected flag limits injection to once per instance, and the attach check compares any existing
 * wrapper's activity with the new one.
 */
package app.login.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.ui.login.AddInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.chatroom.ReflectUtilsKt;
import app.ui2.BaseBindingFragment;
import app.viewmodel.HiltViewModelFactory;

public abstract class AddInfoBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Made on first attach or first getContext call and kept afterwards, so every later call
     * returns the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so when both onAttach overloads run for one attach, only the
     * first injects.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The first attach has no wrapper yet and always passes; a later attach passes only if the
        // stored wrapper resolves to the same activity.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        ReflectUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The cast requires the runtime class to be AddInfoFragment; any other subclass throws
     * ClassCastException here.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AddInfoEntryPoint) generatedComponent()).inject2((AddInfoFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with no wrapper yet; once created, the wrapper is
        // returned even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
