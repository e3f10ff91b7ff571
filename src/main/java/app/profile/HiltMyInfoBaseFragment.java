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

import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Same lazy component and single injection as the MyFragment base; the cast in
 * injectMyInfoFragment requires the subclass to be MyInfoFragment.
 */
public abstract class HiltMyInfoBaseFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements ComponentHolder {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void Q(Activity activity) {
        U = true;
        // A first call passes with no wrapper; later calls must bring the activity that f_2.c of
        // the stored wrapper matches.
        ReflectUtilsKt.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Q and R both call this; the injected flag lets only the first one run onFragment.
        injectMyInfoFragment();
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

    public void injectMyInfoFragment() {
        if (!injected) {
            // Flipped before the call so repeated attach paths never deliver the fragment twice.
            injected = true;
            ((MyInfoFragmentListener) generatedComponent()).onFragment((MyInfoFragment) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initializeComponentContext();
        injectMyInfoFragment();
    }

    @Override
    public Context o() {
        // Stays null until either super.o() or the wrapper exists; after that the cached wrapper
        // always wins.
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
