package app.di;

import component.ComponentMarker;

import retained.RetainedComponent;

/**
 * 유지 범위 컴포넌트 베이스
 */
public abstract class ServiceComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
