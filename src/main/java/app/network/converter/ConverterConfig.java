package app.network.converter;

import tg.s_2;

public class ConverterConfig {
    public final s_2[] converters;
    public final eh.a_2 settings;

    public ConverterConfig(s_2[] interceptorArr, boolean isLongNames) {
        this.converters = interceptorArr;
        eh.a_2 settings = new eh.a_2();
        // isLongNames stores 4 in settings.c; otherwise it stores 1.
        settings.c = isLongNames ? 4 : 1;
        this.settings = settings;
    }
}
