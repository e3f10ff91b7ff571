/*
 * Hooks a data-binding fragment into Hilt injection for MyFragment subclasses. Attaching builds
 * one context wrapper, checks that a repeat attach comes from the same activity, and then injects
 * once through a component that is created lazily. Contexts and inflaters handed out by the
 * fragment are wrapped so lookups reach the fragment's component. The default ViewModel factory is
 * routed through HiltViewModelFactory. The wrapper, component manager and injected flag are
 * per-instance state shared by these methods, and the component manager is guarded by
 * double-checked locking.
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

import com.belvelia.gongbizb2c.ui.my.MyFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMyBaseFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and kept from then on; the onAttach(Activity) check
     * compares against it to catch reattachment to a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards injectMyFragment so injection runs at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first call because no wrapper exists yet; afterwards, fails unless findActivity
        // of the existing wrapper is this same activity.
        ReflectUtilsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMyFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater from the superclass is rewrapped, so views inflated by this fragment get a
        // context tied to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null check, made inside the lock, stops two threads that both passed
                // the first check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's own getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectMyFragment() {
        if (!injected) {
            // The flag is set before inject runs, so a later call from the other onAttach overload
            // does nothing.
            injected = true;
            ((MyFragmentInjector) generatedComponent()).inject((MyFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Same setup and injection as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        injectMyFragment();
    }

    @Override
    public Context getContext() {
        // Null only while neither super.getContext() nor a wrapper exists; once built, the wrapper is
        // returned even if super.getContext() later yields null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives HiltViewModelFactory.create this fragment together with the superclass's default
        // factory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
