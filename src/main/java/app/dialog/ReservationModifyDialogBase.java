package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import com.belvelia.gongbizb2c.dialog.ReservationModifyDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Each attach path builds the context wrapper before injecting.
 */
public abstract class ReservationModifyDialogBase<T extends ViewDataBinding> extends BaseBindingDialogFragment<T> implements mc.b_2 {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object i() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public void Q(Activity activity) {
        boolean z = true;
        // z turns false only when a wrapper is already cached and tied to an activity other than
        // this one.
        this.U = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            z = false;
        }
        la.t_2.d(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Called from both Q and R; injected keeps the callback to a single run.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Views inflated from this inflater receive a context wrapping it and this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public d0_2.b_2 q() {
        return kc.a_2.a(this, super.q());
    }

    public void injectIfNecessary() {
        // Requires i() to return a ReservationModifyCallback and this to be a
        // ReservationModifyDialog, otherwise the casts throw ClassCastException.
        if (!this.injected) {
            // Flag set first so a re-entrant call cannot repeat the callback.
            this.injected = true;
            ((ReservationModifyCallback) i()).onReservationModify((ReservationModifyDialog) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context o() {
        // Null only while neither the superclass context nor the cached wrapper exists; afterwards
        // the cached wrapper is always returned.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Unlike the cancel dialog base, the wrapper comes from createContextWrapper; it is
            // made once and reused.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.o(), this);
        }
    }
}
