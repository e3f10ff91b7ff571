package app.di;

import component.ComponentMarker;

/**
 * 애플리케이션 주입 컴포넌트 베이스
 */
public abstract class ActivityComponentBase implements AppComponentInjector, dagger.hilt.android.internal.managers.c_2.a_2, ComponentMarker {
}
