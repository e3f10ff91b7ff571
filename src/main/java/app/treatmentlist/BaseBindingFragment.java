package app.treatmentlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.ScopedBindingFragment;

/**
 * Base for the Hilt fragment. It builds the component manager lazily, wraps the host context and
 * injects the fragment once.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends ScopedBindingFragment<T>  implements mc.b_2 {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object i() {
        // Double-checked locking. Because componentManager is volatile, the inner check sees a
        // manager that another thread has already built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public void Q(Activity activity) {
        U = true;
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach must come from the same activity the wrapper was built for. A fragment
        // reattached to a different activity fails here.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.o(), this);
        }
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so repeated attach calls inject only once. The cast
        // requires this to be a ShopTreatmentListFragment.
        if (!injected) {
            injected = true;
            ((ShopTreatmentInjector) i()).inject((ShopTreatmentListFragment) this);
        }
    }

    // Hands out the Hilt context wrapper, creating it on first access.
    @Override
    public Context o() {
        // Returns null only while there is neither a host context nor an existing wrapper.
        if (super.o() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        // Wrapping the inflater lets views inflated for this fragment resolve Hilt bindings.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public d0_2.b_2 q() {
        return kc.a_2.a(
                this, super.q());
    }

}
