package app.di;

import app.ui2.MainActivityEntryPoint;

import app.viewmodel.ViewModelFactories;

import component.ComponentMarker;

/**
 * 메인 액티비티 주입과 프래그먼트 컴포넌트 생성을 맡는 컴포넌트 베이스
 */
public abstract class AppComponentBase implements MainActivityEntryPoint, ViewModelFactories.FactoryEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {
}
