/*
 * Hilt base for HomeFragment that hooks field injection into the attach step and wraps the
 * fragment's context and inflater so lookups resolve against the fragment's component. On attach
 * the context is wrapped once and injection runs once; the component manager is built lazily on
 * the first call to generatedComponent, under a double-checked lock. getContext hands out that
 * wrapper instead of the host context, and the default ViewModel factory is routed through Hilt.
 */
package app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.chatroom.ReflectUtilsKt;
import app.ui2.BaseBindingFragment2;

import com.belvelia.gongbizb2c.ui.home.HomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HomeBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment2<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    /**
     * Guards the first creation of componentManager; the volatile field lets the unlocked null
     * check see a fully built manager.
     */
    public final Object componentLock = new Object();;

    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the wrapper made on the first
        // attach would still point at the old one.
        ReflectUtilsKt.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and never wrapped; once a wrapper exists it is returned
        // even after the fragment detaches.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater this fragment uses is rebuilt over a wrapper tied to its component, so
        // inflated views resolve against that component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that both passed the first check
                // build only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext() calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        // Fragment.onAttach(Context) calls the Activity overload, so both overrides run for one
        // attach; the flag is set before inject so the second call skips it.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt-provided ViewModels come from the component and all
        // others from the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
