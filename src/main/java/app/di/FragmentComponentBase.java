package app.di;

import app.viewmodel.SavedStateViewModelFactoryWrapper;

import component.ComponentMarker;

/**
 * 뷰모델 생성자를 제공하는 컴포넌트 베이스
 */
public abstract class FragmentComponentBase implements SavedStateViewModelFactoryWrapper.ViewModelCreatorsProvider, ComponentMarker {
}
