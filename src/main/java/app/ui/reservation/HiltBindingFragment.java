package app.ui.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import app.ui2.ScopedBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.chatroom.t_2;

import mc.b_2;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements b_2 {
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public void Q(Activity activity) {
        U = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean canAttach = false;
        // This passes only when no wrapper exists yet or f_2.c returns the same activity.
        // Attaching to a different activity fails the check.
        if (currentWrapper == null || f_2.c(currentWrapper) == activity) {
            canAttach = true;
        }
        t_2.d(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(super.Z(savedInstanceState), this));
    }

    @Override
    public final Object i() {
        // The volatile field lets later calls skip the lock. The second check under componentLock
        // stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.o(), this);
        }
    }

    public void injectOnce() {
        // Q and R both call this, and the flag makes injection run only once. A subclass other
        // than ShopDetailFragment2 fails the cast with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((Injector) i()).inject((ShopDetailFragment2) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context o() {
        // This returns null only while neither a base context nor a wrapper exists. After that it
        // always returns the wrapper, never the raw context.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public d0_2.b_2 q() {
        return kc.a_2.a(this, super.q());
    }
}
