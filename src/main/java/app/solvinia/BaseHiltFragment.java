package app.solvinia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import app.ui2.ScopedBindingFragment;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * inject() casts this to SolviNiaFragment, so any other subclass throws ClassCastException on
 * first injection.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding>
        extends ScopedBindingFragment<T> implements mc.b_2 {

  @Nullable
  public ContextWrapper contextWrapper;
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object i() {
    // Double-checked creation. componentManager is volatile, so the outer read sees a fully built
    // instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.i();
  }

  @MainThread
  @Override
  public void Q(@NonNull Activity activity) {
    U = true;
    final ContextWrapper wrapper = contextWrapper;
    // Reattaching is allowed only to the same activity the existing wrapper was built for.
    la.t_2.d(wrapper == null || f_2.c(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    ensureContextWrapper();
    // Both attach paths call ensureContextWrapper and then inject. The injected flag makes the
    // second inject a no-op.
    inject();
  }

  @Override
  public LayoutInflater Z(Bundle savedInstanceState) {
    // Inflated views get a FragmentContextWrapper tied to this fragment, so Hilt can inject views
    // created through this inflater.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.Z(savedInstanceState), this));
  }

  @Override
  public void R(Context context) {
    super.R(context);
    ensureContextWrapper();
    inject();
  }


  @Override
  @Nullable
  public Context o() {
    // Returns null only when super.o() and contextWrapper are both null. Once the wrapper exists
    // it is returned regardless of super.o().
    if (super.o() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public d0_2.b_2 q() {
    return kc.a_2.a(this, super.q());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.o(), this);
    }
  }

  public void inject() {
    // Runs once per instance. The flag is set before injecting, so a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      final SolviNiaComponent component = (SolviNiaComponent) this.i();
      component.inject((SolviNiaFragment) this);
    }
  }
}
