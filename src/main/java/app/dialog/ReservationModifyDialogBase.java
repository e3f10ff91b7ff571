/*
 * Hilt injection base for the reservation modify dialog, which binds a
 * ReservationModifyDialogBinding. On attach it creates a Hilt context wrapper around the host
 * context and, once only, passes the concrete dialog to the fragment component's modify callback.
 * The component manager is built lazily and shared by every later generatedComponent call.
 * Inflation, getContext and view model creation are routed through Hilt wrappers so they resolve
 * from the fragment component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.databinding.ReservationModifyDialogBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.dialog.ReservationModifyDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ReservationModifyDialogBase extends BaseBindingDialogFragment<ReservationModifyDialogBinding> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Two checks guard the creation. The first check without the lock is cheap once
        // componentManager is set, and volatile makes a published manager fully visible. The
        // second check under componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A wrapper that already exists must belong to the same activity. Reattaching this
        // instance to a different activity trips the check below with an IllegalStateException.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Called from both onAttach overloads; injected keeps the callback to a single run.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater's context is wrapped again, so layouts inflated here are bound to this
        // fragment's Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing the default factory to Hilt keeps ordinary view models working while adding
        // injected ones.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNecessary() {
        // Requires generatedComponent() to return a ReservationModifyCallback and this to be a
        // ReservationModifyDialog, otherwise the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ReservationModifyCallback) generatedComponent()).onReservationModify((ReservationModifyDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // For an activity host, super.onAttach(context) already runs the Activity overload. The
        // two calls below then find the wrapper built and injected already true, and do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Before any attach, both are null and the result is null. After the first attach, the
        // cached wrapper is returned from then on, even once the fragment is detached.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper from super.getContext() rather than the overridden getContext, which
     * would call back into this method. Once built, the wrapper is never rebuilt.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
