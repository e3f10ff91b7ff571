package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import app.chatroom.ReflectUtilsKt;
import app.ui2.ScopedBindingFragment;
import app.viewmodel.HiltViewModelFactory;

import com.belvelia.gongbizb2c.ui.my.MyFragment;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Builds its component lazily and injects once; the injection cast assumes the concrete subclass
 * is MyFragment.
 */
public abstract class HiltMyBaseFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements ComponentHolder {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void Q(Activity activity) {
        U = true;
        // Passes on the first call because no wrapper exists yet; afterwards, fails unless f_2.c
        // of the existing wrapper is this same activity.
        ReflectUtilsKt.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both Q and R reach here; the injected flag turns the second call into a no-op.
        injectMyFragment();
    }

    @Override
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field makes a fully built manager visible to other
     * threads, and the lock keeps it to a single instance.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.o(), this);
        }
    }

    public void injectMyFragment() {
        if (!injected) {
            // Set before injecting, so a repeat call from Q or R returns early.
            injected = true;
            ((MyFragmentInjector) generatedComponent()).inject((MyFragment) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initializeComponentContext();
        injectMyFragment();
    }

    @Override
    public Context o() {
        // Null only while neither super.o() nor a wrapper exists; once built, the wrapper is
        // returned even if super.o() later yields null.
        if (super.o() == null && contextWrapper == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public d0_2.b_2 q() {
        return HiltViewModelFactory.create(this, super.q());
    }
}
