package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.TimeUnit;

/**
 * AnalyticsBridge's handler for the deferred AnalyticsConnector (kind 2, the only kind built): once
 * the connector is available it registers an AnalyticsMessageListener for the "clx" origin (or the
 * legacy "crash" origin) and swaps the bridge's placeholder logger and breadcrumb source for the
 * live ones, as Crashlytics' AnalyticsDeferredProxy does.
 */
public final class AnalyticsBridgeCallback implements Deferred.DeferredHandler<AnalyticsConnector> {
    public final AnalyticsBridge bridge;
    public final int kind;

    public AnalyticsBridgeCallback(AnalyticsBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void handle(Provider<AnalyticsConnector> provider) {
        Logger.getLogger().d("AnalyticsConnector now available.");
        AnalyticsConnector connector = provider.get();
        CrashlyticsOriginAnalyticsEventLogger originLogger = new CrashlyticsOriginAnalyticsEventLogger(connector);
        AnalyticsMessageListener listener = new AnalyticsMessageListener();
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            Logger.getLogger().d("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                Logger.getLogger().w("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        if (handle == null) {
            Logger.getLogger().w("Could not register Firebase Analytics listener; a listener is already registered.");
            return;
        }
        Logger.getLogger().d("Registered Firebase Analytics listener.");
        BreadcrumbAnalyticsEventReceiver breadcrumbReceiver = new BreadcrumbAnalyticsEventReceiver();
        BlockingAnalyticsEventLogger blockingLogger = new BlockingAnalyticsEventLogger(originLogger, 500, TimeUnit.MILLISECONDS);
        synchronized (this.bridge) {
            for (BreadcrumbHandler handler : this.bridge.pendingListeners) {
                breadcrumbReceiver.registerBreadcrumbHandler(handler);
            }
            // Events of the "clx" origin go to the blocking logger, all others become breadcrumbs.
            listener.appHandler = breadcrumbReceiver;
            listener.clxHandler = blockingLogger;
            this.bridge.logHandler = breadcrumbReceiver;
            this.bridge.eventHandler = blockingLogger;
        }
    }
}
