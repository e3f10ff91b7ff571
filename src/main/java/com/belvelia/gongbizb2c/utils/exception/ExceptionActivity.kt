package com.belvelia.gongbizb2c.utils.exception

import activity.BaseCompatActivity
import android.os.Bundle
import app.crash.ExceptionClickListener
import app.databinding.ExceptionActivityBinding

/**
 * Each button gets its own ExceptionClickListener, told apart only by the integer passed in: 0 for
 * the restart button, 1 for the help button (exitButton).
 */
class ExceptionActivity : BaseCompatActivity() {

    private lateinit var binding: ExceptionActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExceptionActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        intent.getStringExtra("EXTRA_ERROR_TEXT")

        val finishActivityToExitAppAndKillProcess = ExceptionClickListener(this, 0)

        binding.restartButton.setOnClickListener(finishActivityToExitAppAndKillProcess)
        binding.exitButton.setOnClickListener(ExceptionClickListener(this, 1))
    }

    companion object {
        const val ERROR_CODE_DEFAULT = 0
    }
}
