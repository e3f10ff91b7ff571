package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import app.chatroom.ReflectUtilsKt;
import app.ui2.BaseBindingFragment;
import app.viewmodel.HiltViewModelFactory;

import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Extends BaseBindingFragment rather than ScopedBindingFragment; the injection cast requires the
 * subclass to be UserDeleteFragment.
 */
public abstract class HiltUserDeleteBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentHolder {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void Q(Activity activity) {
        U = true;
        // Succeeds when no wrapper exists yet; otherwise, f_2.c of the stored wrapper must be this
        // activity or the check fails.
        ReflectUtilsKt.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Reached from both Q and R; the injected flag keeps onFragment to one call.
        injectUserDeleteFragment();
    }

    @Override
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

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

    public void injectUserDeleteFragment() {
        if (!injected) {
            // Set first, so any later call from either attach path returns at once.
            injected = true;
            ((UserDeleteFragmentListener) generatedComponent()).onFragment((UserDeleteFragment) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initializeComponentContext();
        injectUserDeleteFragment();
    }

    @Override
    public Context o() {
        // Null until super.o() or the wrapper is available; afterwards the stored wrapper is
        // returned.
        if (super.o() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public d0_2.b_2 q() {
        return HiltViewModelFactory.create(this, super.q());
    }
}
