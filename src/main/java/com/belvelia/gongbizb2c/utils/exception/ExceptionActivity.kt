package com.belvelia.gongbizb2c.utils.exception

import activity.BaseCompatActivity
import android.os.Bundle
import app.crash.ExceptionClickListener
import app.databinding.ExceptionActivityBinding

/**
 * Each button gets its own ExceptionClickListener, told apart only by the integer passed in: 0 for
 * the exit button, 1 for the restart button.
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

        binding.exitButton.setOnClickListener(finishActivityToExitAppAndKillProcess)
        binding.restartButton.setOnClickListener(ExceptionClickListener(this, 1))
    }

    companion object {
        const val ERROR_CODE_DEFAULT = 0
    }
}
