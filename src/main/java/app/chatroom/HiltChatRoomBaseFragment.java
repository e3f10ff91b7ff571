/*
 * Base fragment that connects the chat room fragment to Hilt dependency injection. On attach it
 * wraps the host context once, then builds the fragment component lazily and injects the fragment
 * through ChatRoomFragmentEntryPoint only on the first attach. getContext, the layout inflater and
 * the default view model factory all hand out Hilt-aware versions. The subclass must be a
 * ChatRoomFragment, since injection casts this to that type.
 */
package app.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.ScopedBindingFragment;

import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltChatRoomBaseFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept afterwards; null until then.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a second attach the stored wrapper must lead to the same activity. A fragment
        // reattached to a different activity fails the check with IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        ReflectUtilsKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must come first so that super.getContext() is set when the wrapper is
        // created. The wrapper must also exist before injection runs.
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so later attaches skip injection.
            this.injected = true;
            ((ChatRoomFragmentEntryPoint) generatedComponent()).injectFragment((ChatRoomFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            // Before the first attach neither context exists, so callers get null rather than a
            // wrapper around nothing.
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be created by Hilt with their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
