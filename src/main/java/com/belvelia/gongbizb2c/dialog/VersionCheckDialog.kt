/*
 * Shows a centered dialog with the installed version name and an update button. It is its own
 * coroutine scope: a Job combined with the main dispatcher, cancelled in onDestroy. The coroutine
 * fills in the version and then runs the version setup.
 */
package com.belvelia.gongbizb2c.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.databinding.VersionCheckBinding
import app.dialog.BaseBindingDialogFragment
import app.dialog.VersionInfoSuspendLambda
import app.dialog.ViewClickHandler
import com.belvelia.gongbizb2c.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class VersionCheckDialog : BaseBindingDialogFragment<VersionCheckBinding>(),
    CoroutineScope {
    companion object {
        const val DEFAULT_INT: Int = 0
    }
    override fun getGravity(): Int
        = Gravity.CENTER
    override fun getLayoutId(): Int
        = R.layout.dialog_version_check
    private val scope = Job()
    /**
     * The main dispatcher lets the coroutine write to views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main
    val updateUrl = "https://play.google.com/store/apps/details?id=com.belvelia.gongbizb2c"

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Job stops any version lookup still running once the fragment is
        // destroyed.
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isAdded) return
        launch {
            // When the fragment is detached, context is null and the version label is left
            // unchanged.
            context?.run {
                binding.tvVersionText.text = packageManager.getPackageInfo(packageName, 0).versionName
            }
            // Receives the launched coroutine's scope, so its work is cancelled along with the
            // dialog's Job.
            VersionInfoSuspendLambda(this@VersionCheckDialog).setupVersionInformation(this)
        }
        binding.btUpdate.setOnClickListener(ViewClickHandler(this))
    }
}
