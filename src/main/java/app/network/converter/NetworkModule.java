package app.network.converter;

import kotlin.Lazy;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds lazily created network objects.
 */
public final class NetworkModule {
    public static final Companion Companion = new Companion(null);
    public static NetworkModule instance;
    /**
     * Both values are created on first access by the initializers below, with kotlin.LazyThreadSafetyMode.NONE
     * passed as the mode.
     */
    public final Lazy configLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, DefaultConfigInitializer.INSTANCE);
    public final Lazy factoryLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, FactoryInitializer.INSTANCE);

    public static final class Companion {
        /**
         * The parameter is ignored; the Companion field is built with null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public static final class DefaultConfigInitializer extends Lambda<ConverterConfig> implements Function0<ConverterConfig> {
        public static final DefaultConfigInitializer INSTANCE = new DefaultConfigInitializer();

        public DefaultConfigInitializer() {
            super(0);
        }

        @Override
        public final ConverterConfig invoke() {
            // The default has no converters and isLongNames false, so the level becomes NONE.
            return new ConverterConfig(new Interceptor[0], false);
        }
    }

    public static final class FactoryInitializer extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
        public static final FactoryInitializer INSTANCE = new FactoryInitializer();

        public FactoryInitializer() {
            super(0);
        }

        @Override
        public final OkHttpClient invoke() {
            return new OkHttpClient();
        }
    }

}
