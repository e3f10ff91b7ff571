/*
 * Holds the Crashlytics analytics wiring for one deferred analytics connector. The constructor
 * first puts disabled defaults into the event logger and breadcrumb source fields, and only then
 * registers a callback for when the connector becomes available. The two handler fields are
 * volatile, so a replacement written on another thread is seen by readers without locking.
 * pendingListeners starts empty.
 */
package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsBridge {
    public final Deferred<AnalyticsConnector> analyticsProvider;
    public volatile AnalyticsEventLogger eventHandler;
    public volatile BreadcrumbSource logHandler;
    public final List<BreadcrumbHandler> pendingListeners;

    public AnalyticsBridge(Deferred<AnalyticsConnector> provider) {
        DisabledBreadcrumbSource logHandler2 = new DisabledBreadcrumbSource();
        UnavailableAnalyticsEventLogger eventHandler2 = new UnavailableAnalyticsEventLogger();
        this.analyticsProvider = provider;
        this.logHandler = logHandler2;
        this.pendingListeners = new ArrayList<>();
        this.eventHandler = eventHandler2;
        // Registering last means every field is already set before the callback, built with this
        // bridge and the tag 2, can run. Deferred.whenAvailable may call it immediately if the
        // connector is already present.
        provider.whenAvailable(new AnalyticsBridgeCallback(this, 2));
    }
}
