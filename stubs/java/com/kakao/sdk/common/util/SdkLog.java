// Stand-in for the Kakao SDK's SdkLog (the Kakao SDK is not served by any registry here): android.util.Log under the tag "KakaoSdk", called
// as SdkLog.Companion.e(...) like the SDK's companion object.
package com.kakao.sdk.common.util;

import android.util.Log;

public final class SdkLog {
    public static final Companion Companion = new Companion();

    private SdkLog() {
    }

    public static final class Companion {
        private static final String TAG = "KakaoSdk";

        private Companion() {
        }

        public void v(Object logged) {
            Log.v(TAG, String.valueOf(logged));
        }

        public void d(Object logged) {
            Log.d(TAG, String.valueOf(logged));
        }

        public void i(Object logged) {
            Log.i(TAG, String.valueOf(logged));
        }

        public void w(Object logged) {
            Log.w(TAG, String.valueOf(logged));
        }

        public void e(Object logged) {
            if (logged instanceof Throwable) Log.e(TAG, logged.toString(), (Throwable) logged);
            else Log.e(TAG, String.valueOf(logged));
        }
    }
}
