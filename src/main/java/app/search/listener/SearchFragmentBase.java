package app.search.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import com.belvelia.gongbizb2c.ui.search.SearchFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui2.LocationFragment;

/**
 * Lazily builds the component manager, wraps the context and injects the fragment once as
 * SearchFragment. The subclass must be a SearchFragment, or the cast in injectFragment fails.
 */
public abstract class SearchFragmentBase<T extends ViewDataBinding> extends LocationFragment<T> implements mc.b_2
{
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public SearchFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public void Q(final Activity activity) {
        this.U = true;
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // Reattaching to a different activity fails the check, because a retained fragment would
        // keep a stale wrapper.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.f_2.c(contextWrapper) != activity) {
            sameContext = false;
        }
        la.t_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
    
    @Override
    public LayoutInflater Z(final Bundle bundle) {
        // Views inflated here get a context wrapper tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.Z(bundle), this));
    }
    
    @Override
    public final Object i() {
        // Double-checked creation: the volatile field and the lock make concurrent callers share a
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }
    
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.o(), this);
        }
    }
    
    /**
     * Both Q and R call this, and the flag keeps injection to one run.
     */
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentCallback) this.i()).handleFragment((SearchFragment) this);
        }
    }
    
    @Override
    public void R(final Context context) {
        super.R(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }
    
    @Override
    public Context o() {
        // Returns null only while neither the parent context nor the wrapper exists.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public d0_2.b_2 q() {
        return kc.a_2.a(this, super.q());
    }
}
