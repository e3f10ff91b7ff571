package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Objects;
import java.util.Set;

import app.chatroom.ReflectUtilsKt;

import jc.d_2;

/**
 * Builds a ViewModel factory. Hilt view models come from generated creators, and all others go to
 * a delegate.
 */
public final class HiltViewModelFactory {

    public interface FragmentFactoryEntryPoint {
        ViewModelFactoryBuilder getBuilder();
    }

    public interface FactoryEntryPoint {
        ViewModelFactoryBuilder getBuilder();
    }

    public static final class ViewModelFactoryBuilder {
        public final Application application;
        public final Set<String> keys;
        public final d_2 factoryProvider;

        public ViewModelFactoryBuilder(Application application, Set<String> keys, d_2 factoryProvider) {
            this.application = application;
            this.keys = keys;
            this.factoryProvider = factoryProvider;
        }

        public final ViewModelProvider.Factory create(
                SavedStateRegistryOwner savedStateRegistryOwner,
                Bundle defaultArgs,
                ViewModelProvider.Factory delegateFactory
        ) {
            final ViewModelProvider.Factory _factory;
            // With no delegate, a SavedStateViewModelFactory built from the application, owner and
            // default args takes non-Hilt classes.
            if (delegateFactory == null) {
                _factory = new SavedStateViewModelFactory(application, savedStateRegistryOwner, defaultArgs);
            } else {
                _factory = delegateFactory;
            }
            return new SavedStateViewModelFactoryWrapper(savedStateRegistryOwner, defaultArgs, keys,
                    _factory, factoryProvider);
        }
    }

    public static ViewModelProvider.Factory create(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // The fragment's component must expose FragmentFactoryEntryPoint.
        ViewModelFactoryBuilder builder = ReflectUtilsKt.unwrapComponent(fragment, HiltViewModelFactory.FragmentFactoryEntryPoint.class)
                .getBuilder();
        // A null builder fails here rather than later inside create.
        Objects.requireNonNull(builder);
        return builder.create(fragment, /* defaultArgs= */ fragment.w, delegateFactory);
    }

}
