/*
 * Hooks a data-binding fragment into Hilt injection for MyInfoFragment subclasses, using the same
 * attach, context and component logic as the other Hilt base fragments. Either onAttach overload
 * creates the context wrapper once and then delivers the fragment to the component through
 * MyInfoFragmentListener.onFragment. The injected flag limits that delivery to one. The layout
 * inflater and getContext return wrapped contexts, and view models come from a
 * HiltViewModelFactory built around the superclass default. The component manager is created on
 * first use under a lock.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.chatroom.ReflectUtilsKt;
import app.ui2.ScopedBindingFragment;
import app.viewmodel.HiltViewModelFactory;

import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMyInfoBaseFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and never cleared; the Activity overload of onAttach compares its
     * activity against this wrapper's activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Ensures onFragment is called once, whichever onAttach overload runs first.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first call passes with no wrapper; later calls must bring the activity that findActivity of
        // the stored wrapper matches.
        ReflectUtilsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMyInfoFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inherited inflater so inflated views resolve dependencies through this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecked inside the lock so that concurrent first calls share a single manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Reads the framework context through super, avoiding this class's getContext
            // override, which would call back here.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectMyInfoFragment() {
        if (!injected) {
            // Marked before the component call, so a second entry skips it.
            injected = true;
            ((MyInfoFragmentListener) generatedComponent()).onFragment((MyInfoFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one has no same-activity check before the wrapper is
        // built.
        initializeComponentContext();
        injectMyInfoFragment();
    }

    @Override
    public Context getContext() {
        // Stays null until either super.getContext() or the wrapper exists; after that the cached wrapper
        // always wins.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the second argument to
        // HiltViewModelFactory.create.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
