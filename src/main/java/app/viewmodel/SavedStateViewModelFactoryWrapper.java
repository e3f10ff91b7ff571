/*
 * ViewModel factory that splits creation by class name. Names in the key set go through an
 * AbstractSavedStateViewModelFactory, whose create builds a Hilt ViewModel component bound to the
 * new SavedStateHandle and takes the provider from that component's ViewModel map. Every other
 * class goes to the delegate factory.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import javax.inject.Provider;

public final class SavedStateViewModelFactoryWrapper implements ViewModelProvider.Factory {

    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public SavedStateViewModelFactoryWrapper(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            Set<String> keys,
            ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder factoryProvider) {
        this.keys = keys;
        this.delegate = delegate;
        // Built once per wrapper. AbstractSavedStateViewModelFactory creates a SavedStateHandle
        // for each ViewModel from the owner's registry and the default args, then calls the create
        // below.
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(
                    @NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
                // A new component is built for every ViewModel, so each one gets its own
                // SavedStateHandle. The map is keyed by fully qualified class name.
                Provider<ViewModel> provider =
                        ((dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint) factoryProvider.savedStateHandle(handle).build()).getHiltViewModelMap().get(modelClass.getName());
                if (provider != null) {
                    return (T) provider.get();
                } else {
                    // A class that is in the key set but has no map entry fails here when it is
                    // created, instead of a null being returned.
                    throw new IllegalStateException(
                            "Expected the @HiltViewModel-annotated class "
                                    + modelClass.getName()
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was"
                                    + " found.");
                }
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses getName, so a class matches only when its fully qualified binary name is
        // in keys. For a nested class, that name includes the $ separator.
        if (keys.contains(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        } else {
            return delegate.create(modelClass);
        }
    }

    public interface ViewModelCreatorsProvider {
        Map<String, Provider<ViewModel>> getCreators();
    }

}
