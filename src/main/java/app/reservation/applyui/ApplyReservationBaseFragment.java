/*
 * Hilt base for the apply-reservation fragment. It creates the fragment component lazily, wraps
 * the context and layout inflater so they carry that component, and injects the subclass once when
 * attached. Subclasses supply initData(), which runs as BaseBindingFragment's observer setup step.
 */
package app.reservation.applyui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AddInfoBaseBinding;
import app.ui2.BaseBindingFragment;

import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of ApplyReservationFragment: binds the apply-reservation layout, injects the fragment once
 * on attach, and runs initData() where view-model observers are set up.
 */
public abstract class ApplyReservationBaseFragment extends BaseBindingFragment<AddInfoBaseBinding> implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach or first getContext() and kept afterwards; a repeat Activity attach
     * checks its activity against the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile together with componentLock gives double-checked lazy creation: a reader that sees
     * a non-null manager skips the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Loads the data the screen starts from; called after initView().
     */
    protected abstract void initData();

    @Override
    protected void initObservers() {
        initData();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock keeps two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a repeat attach the stored wrapper must belong to the same activity; a different
        // activity fails the check with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            ((ApplyReservationBinder) generatedComponent()).bindFragment((ApplyReservationFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned instead of building a wrapper over a
        // null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped as well, so views inflated for this fragment get a context that
        // carries the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory, so view models this fragment obtains by default are
        // created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
