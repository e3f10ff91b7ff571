/*
 * Sets up process-wide services at app start: a high-importance notification channel, the shared
 * preferences behind PreferenceStore, the AppsFlyer, Kakao, Naver Map and Facebook SDKs, a chained
 * uncaught-exception handler and an FCM token request. It ends by caching three Lottie animation
 * JSON assets as text in PreferenceStore through readAssetText, so the preferences must be
 * assigned before those puts.
 */
package com.belvelia.gongbizb2c.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.belvelia.gongbizb2c.R
import com.kakao.sdk.common.KakaoSdk
import com.naver.maps.map.NaverMapSdk
import app.crash.CrashHandler
import app.di.CrashHandler as DefaultExceptionHandler
import app.di.GongApplicationBase
import app.click.PreferenceStore
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * Application
 */
open class GongUserApplication : GongApplicationBase() {

    companion object {
        private const val ZERO: Int = 0
        @JvmField var status: Int = ZERO
    }

    override fun onCreate() {
        super.onCreate()

        // NotificationChannel exists only from API 26; creating a channel whose id already exists
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channelId = getString(R.string.default_notification_channel_id)

            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            channel.enableVibration(true)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        PreferenceStore.apply {
            preferences = applicationContext.getSharedPreferences("gongB2C", Context.MODE_PRIVATE)
        }

        // AppsFlyer Init
        AppsFlyerLib.getInstance().init(getString(R.string.AF_DEV_KEY), null, this)
        // start follows init, which registers the key; debug logging is switched off afterwards.
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().setDebugLog(false)

        // Kakao Init
        KakaoSdk.init(this, getString(R.string.kakao_native_app_key))

        // Naver Init
        val sdkInstance = NaverMapSdk.getInstance(this)
        sdkInstance.client = NaverMapSdk.NaverCloudPlatformClient("YOUR_NAVER_MAP_CLIENT_ID")

        // Facebook Init
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        // The three flags are set before fullyInitialize so they apply to this initialization.
        FacebookSdk.fullyInitialize()

        // Crash Handler
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler)
        // Reads back the handler just installed, so CrashHandler receives both it and the earlier
        // one before becoming the process default.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this@GongUserApplication, oldHandler, defaultHandler))

        // FCM Token Init
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // Only failure is handled; a successful token is not used here.
                    Log.w("GongUserApplication", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
            })

        // Lottie Raw Text Init
        PreferenceStore.put(
            "lottieLoading",
            readAssetText("loading.json")
        )
        PreferenceStore.put(
            "lottieHome",
            readAssetText("lottie.json")
        )
        PreferenceStore.put(
            "lottieHeart",
            readAssetText("heart.json")
        )
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8; use closes the stream even on
     * error. An IOException, such as a missing file, is printed and yields an empty string instead
     * of propagating.
     */
    fun readAssetText(fileName: String): String {
        return try {
            assets.open(fileName).use { inputStream ->
                val buffer = inputStream.readBytes()
                String(buffer, StandardCharsets.UTF_8)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
