/*
 * Base class for data-binding fragments that take part in Hilt injection. It creates a
 * FragmentComponentManager on first use and wraps the fragment's context so the component can be
 * found from it. The fragment is injected on its first attach, and both onAttach overloads take
 * the same path: build the wrapper, then inject once. The layout inflater and the default
 * ViewModel factory are also routed through Hilt.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.chatroom.ReflectUtilsKt;
import app.ui2.ScopedBindingFragment;
import app.viewmodel.HiltViewModelFactory;

import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBindingHiltFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements
    GeneratedComponentManager<Object> {

    /**
     * Created on first use by generatedComponent. It is volatile so the double-checked locking
     * there hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Guards injectOnce, so binding happens a single time even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Rejects reattaching to a different activity. Once a wrapper exists, its activity must be
        // the one now being attached.
        ReflectUtilsKt.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated by this fragment get a context that can reach the
        // Hilt component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronizing once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once, so later attaches reuse the same wrapper, and that wrapper is what the
        // activity check in onAttach compares against.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before binding, so a repeat call does nothing. The casts require the
     * component to implement FragmentCallback and this fragment to be a ChatFragment.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentCallback) generatedComponent()).bindFragment((ChatFragment) this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns null only when the fragment has no host context and no wrapper was ever made.
        // Otherwise callers get the Hilt wrapper instead of the raw host context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to Hilt, which uses it as the fallback for
        // classes that Hilt does not build.
        return HiltViewModelFactory.create(
                this, super.getDefaultViewModelProviderFactory());
    }
}
