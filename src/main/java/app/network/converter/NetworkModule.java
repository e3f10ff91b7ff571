package app.network.converter;

import nd.e_2;

import tg.s_2;
import tg.v_2;

import xd.a_2;

import yd.Lambda;

/**
 * Holds lazily created network objects.
 */
public final class NetworkModule {
    public static final Companion Companion = new Companion(null);
    public static NetworkModule instance;
    /**
     * Both values are created on first access by the initializers below, with kotlin.b_2.NONE
     * passed as the mode.
     */
    public final e_2 configLazy = e9.d_2.x(kotlin.b_2.NONE, DefaultConfigInitializer.INSTANCE);
    public final e_2 factoryLazy = e9.d_2.x(kotlin.b_2.NONE, FactoryInitializer.INSTANCE);

    public static final class Companion {
        /**
         * The parameter is ignored; the Companion field is built with null.
         */
        public Companion(yd.e_2 marker) {
        }
    }

    public static final class DefaultConfigInitializer extends Lambda implements a_2<ConverterConfig> {
        public static final DefaultConfigInitializer INSTANCE = new DefaultConfigInitializer();

        public DefaultConfigInitializer() {
            super(0);
        }

        @Override
        public final ConverterConfig d() {
            // The default has no converters and isLongNames false, so settings.c becomes 1.
            return new ConverterConfig(new s_2[0], false);
        }
    }

    public static final class FactoryInitializer extends Lambda implements a_2<v_2> {
        public static final FactoryInitializer INSTANCE = new FactoryInitializer();

        public FactoryInitializer() {
            super(0);
        }

        @Override
        public final v_2 d() {
            return new v_2();
        }
    }

}
