/*
 * Helpers for creating Hilt ViewModel factories. The static create hands fragments to Hilt's
 * DefaultViewModelFactories. ViewModelFactoryBuilder produces a SavedStateViewModelFactoryWrapper,
 * which sends classes whose names are in its key set to the Hilt component and every other class
 * to a fallback factory.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HiltViewModelFactory {

    public interface FragmentFactoryEntryPoint {
        ViewModelFactoryBuilder getBuilder();
    }

    public interface FactoryEntryPoint {
        ViewModelFactoryBuilder getBuilder();
    }

    public static final class ViewModelFactoryBuilder {
        public final Application application;
        /**
         * Class names of the ViewModels that Hilt should build; the wrapper checks
         * modelClass.getName() against this set.
         */
        public final Set<String> keys;
        public final ViewModelComponentBuilder factoryProvider;

        public ViewModelFactoryBuilder(Application application, Set<String> keys, ViewModelComponentBuilder factoryProvider) {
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
            // With no delegate, a SavedStateViewModelFactory built from the application, the owner
            // and the default args handles every class outside the key set.
            if (delegateFactory == null) {
                _factory = new SavedStateViewModelFactory(application, savedStateRegistryOwner, defaultArgs);
            } else {
                _factory = delegateFactory;
            }
            // The owner and default args also back the wrapper's own saved-state factory, which
            // serves the Hilt classes.
            return new SavedStateViewModelFactoryWrapper(savedStateRegistryOwner, defaultArgs, keys,
                    _factory, factoryProvider);
        }
    }

    public static ViewModelProvider.Factory create(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // The fragment's component must expose Hilt's FragmentEntryPoint; the library builds the
        // factory with the fragment's arguments as default args.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

}
