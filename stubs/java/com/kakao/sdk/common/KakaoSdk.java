// Stand-in for the Kakao SDK's KakaoSdk entry point (the Kakao SDK is not served by any registry here): init() only records the app key
// and the context info; nothing is contacted.
package com.kakao.sdk.common;

import android.content.Context;

import com.kakao.sdk.common.model.ApplicationContextInfo;

import kotlin.UninitializedPropertyAccessException;

public final class KakaoSdk {
    public static final KakaoSdk INSTANCE = new KakaoSdk();

    private volatile ApplicationContextInfo applicationContextInfo;

    private KakaoSdk() {
    }

    public static void init(Context context, String appKey) {
        init(context, appKey, null, null);
    }

    public static void init(Context context, String appKey, String customScheme, Boolean loggingEnabled) {
        Context app = context.getApplicationContext();
        INSTANCE.applicationContextInfo = new ApplicationContextInfo(app != null ? app : context, appKey, customScheme);
    }

    /** Throws before init(), like the SDK's lateinit property. */
    public ApplicationContextInfo getApplicationContextInfo() {
        ApplicationContextInfo info = applicationContextInfo;
        if (info == null) {
            throw new UninitializedPropertyAccessException("lateinit property applicationContextInfo has not been initialized");
        }
        return info;
    }

    public String getAppKey() {
        return getApplicationContextInfo().getAppKey();
    }
}
