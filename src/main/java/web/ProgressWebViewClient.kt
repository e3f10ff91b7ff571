package web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.belvelia.gongbizb2c.ui.web.WebViewFragment

/**
 * Shows the page load on the progress bar: a page that starts loading shows the bar from 0, a page
 * that finishes runs the fragment's progress animator up to the bar's max (ProgressAnimatorListener
 * then hides the bar).
 */
class ProgressWebViewClient(
    private val progressBar: ProgressBar,
    private val fragment: WebViewFragment
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar.progress = 0
        progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.progressAnimator?.run {
            setIntValues(progressBar.progress, progressBar.max)
            start()
        }
    }
}
