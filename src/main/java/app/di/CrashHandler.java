package app.di;

import com.belvelia.gongbizb2c.application.GongUserApplication;

/**
 * 처리되지 않은 예외를 받아 무시하는 핸들러입니다.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Only the status is read; the throwable is never logged or rethrown.
        int status = GongUserApplication.status;
    }

}
