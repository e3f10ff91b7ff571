package app.analytics

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The one tracker of the app: each event goes to Firebase Analytics and to AppsFlyer (initialised in
 * GongUserApplication) under the same name and parameters.
 */
class AnalyticsTracker private constructor() {

    fun logEvent(event: AnalyticsEvent) {
        // An event raised from a detached fragment has no context; nothing can be sent then.
        val context = event.context ?: return
        val bundle = Bundle()
        for ((key, value) in event.params) {
            bundle.putString(key, value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(event.name, bundle)
        AppsFlyerLib.getInstance().logEvent(context, event.name, HashMap<String, Any>(event.params))
    }

    companion object {
        private val tracker by lazy { AnalyticsTracker() }

        @JvmStatic
        fun getInstance(): AnalyticsTracker = tracker
    }
}
