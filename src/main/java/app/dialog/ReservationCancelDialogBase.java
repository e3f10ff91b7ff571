/*
 * Hilt injection base for the reservation cancel dialog. It wraps the fragment's context in a Hilt
 * context wrapper, lazily builds one fragment component manager, and on attach hands the concrete
 * dialog to the component's callback at most once. getContext, the layout inflater and the view
 * model factory all go through Hilt wrappers, so objects created for the dialog get their
 * dependencies from the fragment component. In the shown code, contextWrapper, componentManager
 * and injected are each set once and never cleared.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belvelia.gongbizb2c.dialog.ReservationCancelDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ReservationCancelDialogBase extends BaseBindingDialogFragment<ViewDataBinding> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built once and cached, so every later getContext() call returns the same wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used so this call does not recurse into this class's own
            // getContext override.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Because componentManager is volatile, the unlocked first check sees a fully built
        // manager. The lock ensures that two racing threads create only one.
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
        // If a wrapper is left from an earlier attach, its activity must be this one. Attaching
        // the same fragment instance to a new activity fails the check, because the cached wrapper
        // would still point at the old activity.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            z = false;
        }
        // checkState throws IllegalStateException with this message when the flag is false.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Attach runs through both onAttach overloads; the injected flag turns the second call into a no-op.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is rewrapped, so views inflated for this dialog see the Hilt
        // fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models for this dialog can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNecessary() {
        // generatedComponent() must return a ReservationCancelCallback and this must be a ReservationCancelDialog,
        // or the casts below throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ReservationCancelCallback) generatedComponent()).onReservationCancel((ReservationCancelDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an activity, the framework's onAttach(Context) calls the Activity
        // overload above. By the next two lines, the wrapper and the injection are then usually
        // already done.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Null is returned only before the first attach. Once a wrapper exists, it is returned
        // even after detach, when super.getContext() would be null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
