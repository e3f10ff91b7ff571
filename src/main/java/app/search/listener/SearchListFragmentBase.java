package app.search.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui2.LocationFragment;

/**
 * Same setup as SearchFragmentBase, but injects as SearchListFragment. A subclass that is not a
 * SearchListFragment fails the cast in injectFragment.
 */
public abstract class SearchListFragmentBase<T extends ViewDataBinding> extends LocationFragment<T> implements mc.b_2
{
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public SearchListFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public void Q(final Activity activity) {
        this.U = true;
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A second attach with a different activity than the wrapped one fails the check below.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.f_2.c(contextWrapper) != activity) {
            sameContext = false;
        }
        la.t_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
    
    @Override
    public LayoutInflater Z(final Bundle bundle) {
        // Inflated views get the fragment-bound context wrapper, not the bare parent context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.Z(bundle), this));
    }
    
    @Override
    public final Object i() {
        // The manager is created at most once. The volatile read avoids locking after the first
        // call.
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
    
    public void injectFragment() {
        // The flag prevents a second injection when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            ((SearchListFragmentCallback) this.i()).handleListFragment((SearchListFragment) this);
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
        // Without a parent context or an existing wrapper there is nothing to wrap, so null is
        // returned.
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
