package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import com.belvelia.gongbizb2c.dialog.ReservationCancelDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReservationCancelDialogBase<T extends ViewDataBinding> extends BaseBindingDialogFragment<T> implements mc.b_2 {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built once and cached, so every later o() call returns the same wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
        }
    }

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
        // z becomes false only when a wrapper is already cached and belongs to a different
        // activity than the one being attached.
        this.U = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            z = false;
        }
        la.t_2.d(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Attach runs through both Q and R; the injected flag turns the second call into a no-op.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Inflated views get a context wrapping the inflater and this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public d0_2.b_2 q() {
        return kc.a_2.a(this, super.q());
    }

    public void injectIfNecessary() {
        // i() must return a ReservationCancelCallback and this must be a ReservationCancelDialog,
        // or the casts below throw ClassCastException.
        if (!this.injected) {
            // The flag is set before the callback, so a re-entrant call cannot run it twice.
            this.injected = true;
            ((ReservationCancelCallback) i()).onReservationCancel((ReservationCancelDialog) this);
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
        // Returns null only while both the superclass context and cached wrapper are absent; once
        // cached, the wrapper is returned even after the superclass context goes away.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
