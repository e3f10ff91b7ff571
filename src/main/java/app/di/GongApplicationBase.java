package app.di;

import android.app.Application;

import com.belvelia.gongbizb2c.application.GongUserApplication;

import component.ComponentManager;

/**
 * 컴포넌트를 만들고 시작 시 애플리케이션에 주입하는 기본 애플리케이션 클래스
 */
public abstract class GongApplicationBase extends Application implements ComponentManager {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.i();
    }

    @Override
    public void onCreate() {
        ((AppComponentInjector) this.componentManager.i()).injectGongUserApplication((GongUserApplication) this);
        // Injection comes first, so injected fields are set before Application.onCreate and before
        // subclass code after its super call.
        super.onCreate();
    }
}
