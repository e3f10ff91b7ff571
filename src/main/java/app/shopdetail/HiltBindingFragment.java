/*
 * Adds Hilt field injection to a data-binding fragment base. On attach it wraps the host context
 * in a Hilt component context, builds the FragmentComponentManager lazily, and injects the
 * fragment once through the generated component. getContext, the layout inflater and the default
 * ViewModel factory are all routed through Hilt, so inflated views and created ViewModels see
 * Hilt's context and factories. injectFragment casts this to ShopDetailFragment, so a subclass of
 * any other type fails at that cast.
 */
package app.shopdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingFragment2;

import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends
    BaseBindingFragment2<T> implements GeneratedComponentManager<Object> {
    /**
     * Created once per fragment instance by ensureContextWrapper and reused afterwards; it stays
     * null until a base context exists.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps injection to a single run.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The wrapper keeps the activity from the first attach, so attaching to a different
        // activity throws here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater
            .from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext so it does not recurse into the override below.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((ShopDetailInjector) generatedComponent()).inject((ShopDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Before attach both contexts are null and null is returned; once the wrapper exists it is
        // returned even if the base context is later gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-annotated ViewModels are built through Hilt and
        // others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
