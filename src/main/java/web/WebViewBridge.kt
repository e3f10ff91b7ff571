package web

import android.content.Context

/**
 * The object WebViewFragment hands to the page's JavaScript as "WebViewBridge" (addJavascriptInterface),
 * with the web view's context. The app's code calls no method of it.
 */
class WebViewBridge(val context: Context)
