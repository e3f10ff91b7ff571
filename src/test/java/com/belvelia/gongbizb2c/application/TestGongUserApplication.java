package com.belvelia.gongbizb2c.application;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

/**
 * Robolectric uses this in place of GongUserApplication (its "Test" prefix): on a phone, the
 * content providers that the Facebook and Firebase libraries declare start their SDKs before
 * Application.onCreate; Robolectric creates no providers, so this does that first and then runs
 * the app's own onCreate.
 */
public class TestGongUserApplication extends GongUserApplication {
    @Override
    public void onCreate() {
        FacebookSdk.sdkInitialize(this);
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
