package app.analytics;

import java.util.ArrayList;
import java.util.List;

import v7.r_2;

public class AnalyticsBridge {
    public final u8.a_2<q7.a_2> analyticsProvider;
    public volatile y7.a_2 eventHandler;
    public volatile z7.b_2 logHandler;
    public final List<z7.a_2> pendingListeners;

    public AnalyticsBridge(u8.a_2<q7.a_2> provider) {
        z7.c_2 logHandler2 = new z7.c_2();
        i2.b_2 eventHandler2 = new i2.b_2(10);
        // All fields are assigned before the provider callback is registered at the end, because
        // that callback receives this instance.
        this.analyticsProvider = provider;
        this.logHandler = logHandler2;
        this.pendingListeners = new ArrayList<>();
        this.eventHandler = eventHandler2;
        ((r_2) provider).a(new AnalyticsBridgeCallback(this, 2));
    }
}
