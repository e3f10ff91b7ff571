/*
 * Application base that builds the singleton dependency component on demand and injects the
 * concrete application object before the rest of startup runs.
 */
package app.di;

import android.app.Application;

import com.belvelia.gongbizb2c.application.GongUserApplication;

import appmodule.DatabaseModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 컴포넌트를 만들고 시작 시 애플리케이션에 주입하는 기본 애플리케이션 클래스
 */
public abstract class GongApplicationBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * ApplicationComponentManager calls this supplier on the first component request and returns
     * that same component afterwards.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(GongApplicationBase.this), new DatabaseModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponentInjector) this.componentManager.generatedComponent()).injectGongUserApplication((GongUserApplication) this);
        // Injection runs before super.onCreate, so injected fields are set before base startup;
        // the cast requires the runtime class to be GongUserApplication.
        super.onCreate();
    }
}
