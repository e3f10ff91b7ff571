// Stand-in for the Kakao SDK's ApplicationContextInfo (the Kakao SDK is not served by any registry here): the app key, the custom scheme
// and the KA header of this app.
package com.kakao.sdk.common.model;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class ApplicationContextInfo implements ContextInfo {
    private final String appKey;
    private final String customScheme;
    private final String packageName;

    public ApplicationContextInfo(Context context, String appKey, String customScheme) {
        this.appKey = appKey;
        this.customScheme = customScheme != null ? customScheme : "kakao" + appKey;
        this.packageName = context.getPackageName();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCustomScheme() {
        return customScheme;
    }

    public String getRedirectUri() {
        return customScheme + "://oauth";
    }

    /** "sdk/<version> os/android-<api> lang/<lang> device/<model> android_pkg/<package>". */
    @Override
    public String getKaHeader() {
        return "sdk/stand-in os/android-" + Build.VERSION.SDK_INT + " lang/" + Locale.getDefault().getLanguage()
                + " device/" + Build.MODEL + " android_pkg/" + packageName;
    }
}
