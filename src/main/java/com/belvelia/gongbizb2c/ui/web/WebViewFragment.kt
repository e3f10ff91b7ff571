/*
 * Shows the URL from the navigation arguments in a WebView under a toolbar carrying the given
 * title. A ProgressWebViewClient drives the progress bar, and progressAnimator smooths its
 * movement. JavaScript, DOM storage and zoom are enabled, and a WebViewBridge object is exposed to
 * page scripts. Back navigation first steps through the page history and leaves the fragment only
 * when there is none.
 */
package com.belvelia.gongbizb2c.ui.web

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.navArgs
import app.solvinia.ClickHandler
import app.click.empty
import com.belvelia.gongbizb2c.R
import app.databinding.WebViewBinding
import java.lang.reflect.Method
import app.ui2.BaseBindingFragment2
import web.ProgressAnimatorListener
import web.ProgressWebViewClient
import web.WebViewBridge
import web.WebViewFragmentArgs

class WebViewFragment : BaseBindingFragment2<WebViewBinding>() {

    /**
     * Both fields start empty and are copied from the navigation arguments in onCreate, before any
     * view exists.
     */
    private var title = String.empty()
    private var url = String.empty()
    private val args: WebViewFragmentArgs by navArgs()
    /**
     * Publicly reachable so code holding this fragment can change or restart the progress
     * animation.
     */
    var progressAnimator: ObjectAnimator? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_web_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = args.title
        url = args.url
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) {
            return
        }
        if (TextUtils.isEmpty(title)) {
            // Without a title, pin the web view's top to the root layout's top
            val set = ConstraintSet()
            set.clone(binding.rootLayout)
            set.connect(R.id.wb_webView, ConstraintSet.TOP, binding.rootLayout.id, ConstraintSet.TOP, 0)
            set.applyTo(binding.rootLayout)
        }

        binding.toolbar.let {
            it.title = title
            it.setNavigationOnClickListener(ClickHandler(this))
        }

        binding.progressBar.let {
            progressAnimator =
                ObjectAnimator.ofInt(it, "progress", 0, 0).setDuration(800L).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    setAutoCancel(true)
                    addListener(ProgressAnimatorListener(it))
                }
        }

        binding.webView.let { wv ->
            wv.webViewClient = ProgressWebViewClient(binding.progressBar, this)
            wv.settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                loadsImagesAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
                displayZoomControls = false
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
            // Page scripts reach the bridge under the name "WebViewBridge"; this depends on
            // javaScriptEnabled being set above.
            wv.addJavascriptInterface(WebViewBridge(wv.context), "WebViewBridge")
            try {
                // The mixed-content mode is set through reflection. Any exception is swallowed so
                // the page still loads.
                val m: Method? = WebSettings::class.java.getMethod(
                    "setMixedContentMode",
                    Int::class.javaPrimitiveType
                )
                m?.invoke(wv.settings, WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            } catch (e: Exception) {
            }
            // The URL loads last, so the client, settings and bridge are already in place for the
            // first page.
            wv.loadUrl(url)
        }
    }


    override fun navigateUp() {
        // Each back press goes one step back in web history; navigateUp reaches the base class
        // only when the history is empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.navigateUp()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
