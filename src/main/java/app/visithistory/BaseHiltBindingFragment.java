/*
 * Adds Hilt injection to a data-binding fragment. On either onAttach, it wraps the host context in
 * a Hilt fragment context wrapper and then injects dependencies once, through a component that is
 * created lazily. getContext and layout inflation both use that same wrapper, so code in the
 * fragment resolves through Hilt. The default view-model factory is wrapped by
 * HiltViewModelFactory. inject casts the fragment to VisitHistoryFragment, so a subclass is
 * expected to be that type.
 */
package app.visithistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.chatroom.ReflectUtilsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui2.BaseBindingFragment;
import app.viewmodel.HiltViewModelFactory;

/**
 * DataBinding을 사용하는 Hilt 지원 Fragment의 기본 클래스입니다.
 */
public abstract class BaseHiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is still null, so the check passes. On a later attach,
        // the activity behind the existing wrapper must be the same activity, because a kept
        // wrapper would otherwise point at the old host.
        ReflectUtilsKt.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context means the fragment's views see the Hilt-aware
        // context, not the plain host context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt 컴포넌트를 반환합니다.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a thread that skips the lock still see a
        // fully built manager, and the lock makes sure only one manager is created.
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
        // The wrapper is built once and reused, so getContext and both onAttach overloads share
        // one instance.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag stops the second call from injecting
        // again.
        if (!injected) {
            // 최초 한 번만 Hilt 컴포넌트로 의존성을 주입한다
            injected = true;
            ((VisitHistoryInjector) generatedComponent()).injectVisitHistoryFragment((VisitHistoryFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context and no wrapper, so this returns null instead of
        // building a wrapper around nothing.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
