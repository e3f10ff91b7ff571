/*
 * Fragment base that builds its Hilt component and a wrapping Context lazily, then injects itself
 * once when attached. generatedComponent() creates the FragmentComponentManager on first use.
 * ensureContextWrapper() wraps the base context with it, and getContext() and the layout inflater
 * then hand out that wrapper. Both onAttach overloads wrap the context first and then call
 * inject(), which the injected flag limits to one run.
 */
package app.solvinia;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.ScopedBindingFragment;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * inject() casts this to SolviNiaFragment, so any other subclass throws ClassCastException on
 * first injection.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding>
        extends ScopedBindingFragment<T> implements GeneratedComponentManager<Object> {

  @Nullable
  public ContextWrapper contextWrapper;
  /**
   * volatile, so the double-checked creation in generatedComponent() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads call inject(). This flag lets only the first call reach the component.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // A repeated attach must reach the same Activity that the existing wrapper was built for.
    // Otherwise checkState throws with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }


  @Override
  @Nullable
  public Context getContext() {
    // Returns null only when super.getContext() and contextWrapper are both null. Once the wrapper exists
    // it is returned regardless of super.getContext().
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // This reads super.getContext() and not this class's getContext(). The override calls back
      // into this method, so using it here would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the cast and the inject call, so if either throws, later calls do
      // not try again.
      injected = true;
      final SolviNiaComponent component = (SolviNiaComponent) this.generatedComponent();
      component.inject((SolviNiaFragment) this);
    }
  }
}
