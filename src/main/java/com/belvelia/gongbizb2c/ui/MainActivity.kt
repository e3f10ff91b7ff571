/*
 * Hosts the app's navigation graph and decides where the user lands after the splash screen,
 * restoring a saved login when one is stored. onCreate keeps any launch URI in PreferenceStore or
 * passes push extras to MessageBuilder, registers a network callback, observes the view model and
 * starts a remote-config fetch. Each onResume calls moveSplashToOtherFragment, which either routes
 * away from the splash or reconnects chat. onPause closes the view model's stomp socket, and
 * onDestroy unregisters the callback and cancels the job behind every coroutine launched here.
 */
package com.belvelia.gongbizb2c.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.get
import com.appsflyer.AppsFlyerLib
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataSnsInfo
import app.ui2.BaseHiltActivity
import app.ui2.LiveDataObserver
import app.ui2.MainObserver
import app.ui2.NetworkLossCallback
import app.ui2.RemoteConfigListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.click.PreferenceStore
import app.click.FragmentUtils
import push.MessageBuilder
import kotlin.coroutines.CoroutineContext

class MainActivity : BaseHiltActivity(), CoroutineScope {

    /**
     * Starts at 0, so the first press gives a very large elapsed time and only shows the toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Second-press window: presses at 10000 and 11500 ms give an elapsed time of 1500, which is in
     * range, so the activity finishes.
     */
    private val backPressIntervalMillis: Long = 2000

    private var navController: NavController? = null

    /**
     * Filled lazily by getMainFragment and never reset.
     */
    private var mainFragment: MainFragment? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Parent of every coroutine started through this scope; cancelling it in onDestroy stops
     * pending splash routing.
     */
    private val job = Job()
    private var networkCallback: NetworkLossCallback? = null
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    @get:JvmName("mainViewModel") private val viewModel by viewModels<MainViewModel>()

    /**
     * Back does nothing on the splash screen. Login and tutorial screens need a double press to
     * exit. The main screen also exits on a double press unless the my tab pops one of its own sub
     * pages. Every other destination goes to the dispatcher.
     */
    override fun onBackPressed() {
        val currentId = navController?.currentDestination?.id
        if(currentId != R.id.splashFragment){
            val isMain = currentId == R.id.mainFragment
            val isLogin = currentId == R.id.loginFragment || currentId == R.id.integrate_login_fragment
            val isIntro = currentId == R.id.tutorialFrameFragment

            if(isLogin || isIntro){
                exitOnDoubleBack()
            }else if (isMain){
                getMainFragment()?.run {
                    // ret true lets the exit check run; false means the press was used by the tab.
                    val ret = when(binding.bottomNav.selectedItemId) {
                        R.id.menu_my ->  {
                            var ret = true
                            childFragmentManager.fragments.run {
                                if(size > 0){
                                    // The first child fragment is taken to hold the my tab's
                                    // NavController.
                                    val navController = get(0).findNavController()
                                    val currentMyId = navController.currentDestination?.id ?: 0
                                    // Sub pages of the "my" tab go back inside the tab instead of exiting
                                    if(currentMyId == R.id.myInfoFragment || currentMyId == R.id.notificationSettingFragment){
                                        navController.popBackStack()
                                        ret = false
                                    }
                                }
                            }
                            ret
                        }
                        else -> true
                    }
                    if(!ret) return
                }
                exitOnDoubleBack()
            }else{
                // Other destinations use the dispatcher, so registered callbacks or default back
                // handling apply.
                onBackPressedDispatcher.onBackPressed()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AppsFlyerLib.getInstance().sendPushNotificationData(this)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.navigation_main_host) as NavHostFragment
        navController = navHostFragment?.navController

        val bundle = intent.extras
        dlog("bundle   : ", bundle)
        // A launch URI wins over extras; push data is handled only when there is no URI.
        if(intent.data != null){
            intent.data?.toString()?.also{
                if(!TextUtils.isEmpty(it)){
                    PreferenceStore.put("deepLinkExec", it)
                }
            }

        }else if(bundle != null){
            MessageBuilder.handlePushData(baseContext, true, bundle, null, null)
        }

        // Kept in a field so that onDestroy unregisters the same instance.
        val callback = NetworkLossCallback(this)
        networkCallback = callback
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(
            NetworkRequest.Builder().build(),
            callback
        )
        getViewModel().run {
            error.observe(this@MainActivity, MainObserver(this@MainActivity, this))
            errorMessage.observe(this@MainActivity, MainObserver(this, this@MainActivity))
            message.observe(this@MainActivity, LiveDataObserver(this@MainActivity))
        }

        // The lateinit field is set here, so reading it before onCreate throws.
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Fetched values count as fresh for an hour, so a repeat launch within that hour uses
            // the cached values.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The complete listener runs on success and on failure, while the second listener runs on
        // failure only; they get 0 and 1 respectively.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, RemoteConfigListener(this, 0))
            .addOnFailureListener(RemoteConfigListener(this, 1))

        // Both handlers are empty, so the lookup result is not used here.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) {
            }.addOnFailureListener(this) { e ->
            }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            // Only a true hasNewNotification extra changes the status; any other intent leaves it
            // as it was.
            if(this.getBooleanExtra("hasNewNotification",false)){
                viewModel.mutableStatus.value = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        moveSplashToOtherFragment()
    }

    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Runs on every resume. From the splash or force-update screen it waits 1000 ms, then picks
     * the first match: signed in with an id and password gives login, signed in with an sns kind
     * and id gives snsLogin, and signed in with neither clears user data and goes to login. Not
     * signed in goes to the tutorial while isFirst is true, otherwise to login.
     */
    fun moveSplashToOtherFragment(){
        navController?.currentDestination?.let { destination ->
            if(destination.id == R.id.forceUpdateDialog || destination.id == R.id.splashFragment){
                launch {
                    delay(1000L)
                    if(PreferenceStore.preferences.getBoolean("isSigned", false)){
                        if(!TextUtils.isEmpty(PreferenceStore.getUserId()) && !TextUtils.isEmpty(PreferenceStore.getPassword())){
                            getViewModel().login(PreferenceStore.getUserId(), PreferenceStore.getPassword(), PreferenceStore.getFcmToken())
                        }else if(!TextUtils.isEmpty(PreferenceStore.getSnsKind()) && !TextUtils.isEmpty(PreferenceStore.getSnsId())){
                            getViewModel().snsLogin(DataSnsInfo(PreferenceStore.getSnsKind(), PreferenceStore.getSnsId()), PreferenceStore.getFcmToken(), true)
                        }else{
                            FragmentUtils.clearUserData()
                            goFragment(R.id.action_splash_to_integrate_login)
                        }
                    }else{
                        // The tutorial comes first until it has been seen once (pref isFirst).
                        goFragment(if (PreferenceStore.preferences.getBoolean("isFirst", true)) R.id.action_splash_to_tutorial else R.id.action_splash_to_integrate_login)
                    }
                }
            }else{
                // Any other destination reconnects chat on each resume.
                refreshData()
            }
        }
    }


    /**
     * Heartbeats are set to 0 before disconnecting; pending handler messages are then dropped and
     * the subscription disposed, all before super.onPause.
     */
    override fun onPause() {
        getViewModel().run {
            stompClient?.run {
                withServerHeartbeat(0)
                withClientHeartbeat(0)
                disconnect()
                dlog("onSocketDestroy")
                handler.removeCallbacksAndMessages(null)
                disposable?.dispose()
            }
        }
        super.onPause()
    }

    fun exitOnDoubleBack() {
        val currentTime: Long = System.currentTimeMillis()
        val elapsedTime: Long = currentTime - lastBackPressTime
        // The range is 0 to 2000 inclusive. A negative elapsed time, from a clock set back, counts
        // as a first press.
        if (elapsedTime in 0..backPressIntervalMillis) {
            finish()
        } else {
            lastBackPressTime = currentTime
            Toast.makeText(this, "뒤로버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the nav host's first child fragment, or null when the host is missing or has no
     * children.
     */
    fun getCurrentFragment(): Fragment? {
        navHostFragment?.run{
            childFragmentManager.run {
                if(fragments.isNotEmpty()){
                    return fragments[0]
                }
            }
        }
        return null
    }

    /**
     * If the current fragment is not a MainFragment, this returns null and checks again on the
     * next call; once cached, the instance is returned without looking at the current fragment.
     */
    fun getMainFragment(): MainFragment? {
        if(mainFragment == null){
            getCurrentFragment()?.run {
                if(this is MainFragment){
                    this@MainActivity.mainFragment = this
                }
            }
        }
        return mainFragment
    }

    fun getViewModel(): MainViewModel = viewModel

    fun refreshData(){

        getViewModel().connectChat()
    }

    /**
     * Unregisters before super. The job is cancelled afterwards, ending any coroutine still
     * waiting.
     */
    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
        job.cancel()
    }

    /**
     * Navigates only while the splash destination is current; from anywhere else the launched
     * coroutine returns without navigating. This stops a second call from running a splash action
     * twice.
     */
    fun goFragment(destinationId: Int): Job = launch(Dispatchers.Main){
        navController?.run{
            if(this.currentDestination != this.graph[R.id.splashFragment]){
                return@launch
            }
            this.navigate(destinationId)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true without navigating when there is no controller.
        return navController?.navigateUp() ?: true
    }

    companion object {
        const val defaultId: Int = 0
    }
}
