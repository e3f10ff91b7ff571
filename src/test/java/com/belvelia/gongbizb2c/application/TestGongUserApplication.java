package com.belvelia.gongbizb2c.application;

import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

/**
 * Robolectric uses this in place of GongUserApplication (its "Test" prefix): on a phone, the
 * content providers that the Facebook and Firebase libraries declare start their SDKs before
 * Application.onCreate; Robolectric creates no providers, so this does that first and then runs
 * the app's own onCreate. AppsFlyer loads its bundled code as dex, which a JVM cannot run, and an
 * event logged during its config fetch then fails outside its try/catch and ends the test JVM
 * through the app's crash handler, so the host opts out as a user may and the SDK ignores the
 * app's calls.
 */
public class TestGongUserApplication extends GongUserApplication {
    @Override
    public void onCreate() {
        FacebookSdk.sdkInitialize(this);
        FirebaseApp.initializeApp(this);
        AppsFlyerLib.getInstance().stop(true, this);
        super.onCreate();
    }
}
