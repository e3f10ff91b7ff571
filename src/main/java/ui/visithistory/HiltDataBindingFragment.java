package ui.visithistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import app.chatroom.ReflectUtilsKt;
import app.ui2.BaseBindingFragment;
import app.viewmodel.ViewModelFactories;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.membership.VisitHistoryMembershipFragment;

import component.ComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * 힐트 데이터 바인딩 컴포넌트 상속 Fragment
 */
public abstract class HiltDataBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Fails when reattached to a different activity than the one the wrapper came from; the
     * existing wrapper is reused.
     */
    @Override
    public void Q(Activity activity) {
        boolean sameActivity = true;
        this.U = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (contextWrapper2 != null && dagger.hilt.android.internal.managers.f_2.c(contextWrapper2) != activity) {
            sameActivity = false;
        }
        ReflectUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        // Wraps the inflater's context so views inflated here can reach this fragment's component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Double-checked creation: the volatile field and the lock make sure only one component
     * manager is built, even across threads.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    public final void initContextWrapper() {
        // Built once from the host context, then kept for later calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.o(), this);
        }
    }

    /**
     * The flag keeps injection to a single run when both attach paths call this.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((VisitHistoryMembershipFragment) this);
        }
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context o() {
        // Null only when neither the host context nor the wrapper exists; otherwise the wrapper is
        // always returned.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public d0_2.b_2 q() {
        return ViewModelFactories.create(this, super.q());
    }
}
