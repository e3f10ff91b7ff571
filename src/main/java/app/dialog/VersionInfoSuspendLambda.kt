/*
 * Shows the installed app version, then scrapes a store page for the published version and shows
 * or hides the update button depending on whether the two strings match. The fetch runs on
 * Dispatchers.Default and is awaited at once, so the view updates before and after it run in the
 * caller's context, which must be the main thread.
 */
package app.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.belvelia.gongbizb2c.dialog.VersionCheckDialog
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class VersionInfoSuspendLambda(private val dialog: VersionCheckDialog) {

    @SuppressLint("SetTextI18n")
    suspend fun setupVersionInformation(scope: CoroutineScope) {
        // The installed version is shown here and compared at the end.
        val context = dialog.requireContext()
        // A null versionName becomes an empty string.
        val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        dialog.binding.tvVersionText.setText(TextUtils.concat("현재버전 ", currentVersion))
        dialog.binding.latestVersionText.setText("최신버전 로딩중")
        dialog.binding.loadingView.start()

        delay(10)

        val lastVersion = scope.async(Dispatchers.Default) {
            var version = "로딩중"
            var doc: Document? = null
            try {
                // A gongbiz.store.url system property, when set, replaces dialog.updateUrl.
                doc = Jsoup.connect(System.getProperty("gongbiz.store.url", dialog.updateUrl)).get()

            } catch (e: IOException) {
                e.toString()

                // The failure text never equals the current version, so a failed fetch always shows
                // the update button.
                version = "확인 실패"
            }
            if (doc != null) {
                // Labels and values are paired by index: the value at the same position as the
                // "Current Version" label is taken. If no label matches, version keeps its initial
                // loading text.
                val elements = doc.select(".BgcNfc")
                val element = doc.select("div.hAyfc div span.htlgb")
                val size = elements.size
                for(index in 0 until size) {
                    if(elements[index].text() == "Current Version") {
                        version = element[index].text()
                        break
                    }
                }
            }
            version
        }.await()

        dialog.binding.latestVersionText.setText(TextUtils.concat("최신버전 ", lastVersion))
        dialog.binding.loadingView.stop()
        dialog.binding.loadingView.setVisibility(View.GONE)

        // This is an exact string comparison, so any difference at all shows the button.
        if(currentVersion == lastVersion) dialog.binding.btUpdate.setVisibility(View.GONE)
        else dialog.binding.btUpdate.setVisibility(View.VISIBLE)
    }
}
