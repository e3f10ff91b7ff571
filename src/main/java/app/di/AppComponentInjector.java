package app.di;

import com.belvelia.gongbizb2c.application.GongUserApplication;

/**
 * 앱 컴포넌트 인젝터
 * gongUserApplication 주입
 */
public interface AppComponentInjector {
    /**
     * Called from GongApplicationBase.onCreate, before Application.onCreate runs.
     */
    void injectGongUserApplication(GongUserApplication gongUserApplication);
}
