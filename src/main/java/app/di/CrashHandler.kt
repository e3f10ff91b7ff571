package app.di

import com.belvelia.gongbizb2c.application.GongUserApplication

/**
 * 처리되지 않은 예외를 받아 무시하는 핸들러입니다.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Only the status is read; the throwable is never logged or rethrown.
        val status = GongUserApplication.status
    }

}
