/*
 * Connects a data-binding fragment to Hilt's per-fragment component. On attach it wraps the host
 * context with FragmentComponentManager and then asks the component to inject the fragment.
 * getContext() returns that same wrapper, and the layout inflater is built from it too, so views
 * inflated here resolve the fragment's component. generatedComponent() creates the manager once
 * under componentLock, and inject() runs at most once per instance.
 */
package app.drarirex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.chatroom.ReflectUtilsKt;
import app.ui2.ScopedBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Attaches the Hilt component to the fragment. Only DrariRexFragment may extend this, because
 * inject() casts to it.
 */
public abstract class DataBindingHiltFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Built on the first attach and kept afterwards; onAttach(Activity) compares it with each
     * later host activity.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked locking in generatedComponent() never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads may run on one attach, so this flag keeps members from being
     * injected twice.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // Passes on the first attach, when the wrapper is still null, and when the fragment is
        // reattached to the same activity. Reattaching to another activity throws, because the
        // wrapper still points at the first one.
        ReflectUtilsKt.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Re-wraps the inflater's context so that views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checks again inside the lock so that two threads racing here build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because the overridden getContext() calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement FragmentInjector, or this cast throws.
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            injector.injectDrariRexFragment((DrariRexFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, as the base Fragment does. Once the wrapper
        // exists, it is returned even after a detach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried first for ViewModels; the framework's default factory is passed
        // in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
