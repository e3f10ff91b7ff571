/*
 * Hosts the bottom-navigation tabs and routes every request to switch tabs. Four nav graphs are
 * bound to the bottom bar, and tab changes go through binding.bottomNav.selectedItemId. Before a
 * switch, the fragment writes values into static fields on ChatFragment, ReservationFragment or
 * HomeFragment so the target tab can pick them up. On each resume it consumes a one-shot deep link
 * kept in PreferenceStore. Child fragments request tab moves through the "resultMoveToTab"
 * fragment result. The main popup is fetched once through an activity-scoped view model and
 * observed here.
 */
package com.belvelia.gongbizb2c.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import app.ui2.LiveDataObserver
import app.ui2.MainFragmentBase
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.chat.ChatFragment
import com.belvelia.gongbizb2c.ui.home.HomeFragment
import com.belvelia.gongbizb2c.ui.reservation.ReservationFragment
import app.click.PreferenceStore
import app.click.navigateSafe
import app.click.setupWithNavController
import app.databinding.MainBinding
import app.query.QueryParams
import app.ui.setWhiteStatusBar
import java.net.URLDecoder

class MainFragment :
    MainFragmentBase<MainBinding>() {
    /**
     * This lives on the fragment instance, not the view, so the listeners, observer and fetch in
     * onViewCreated run only for the first view this instance creates.
     */
    private var isFirstLoad = true
    private val viewModel: MainFragmentViewModel by activityViewModels()

    fun openChatTab(placeId: Long) {
        openTab(R.id.menu_chat, placeId)
    }

    fun openReservationTab() {
        openTab(R.id.menu_reservation)
    }

    /**
     * The default of -1L means there is no chat to enter. The pending id is written before the
     * selection changes so it is already in place when the chat tab is shown.
     */
    private fun openTab(@IdRes menuItemId: Int, placeId: Long = -1L) {
        ChatFragment.pendingChatEnterId = placeId
        binding.bottomNav.selectedItemId = menuItemId
    }

    private fun setupBottomNavigation() {
        val navGraphs = listOf(R.navigation.home, R.navigation.chat, R.navigation.reservation, R.navigation.my)
        with(binding.bottomNav) {
            // When no activity is attached, an empty Intent is passed instead.
            setupWithNavController(navGraphs, childFragmentManager, activity?.intent ?: Intent(),
                R.id.nav_host_container)
        }
    }

    fun showMainPopup(
        link: String,
        imageUrl: String,
        title: String,
    ) {
        navController.navigateSafe(actionId = R.id.action_dialog_main_pop,
            bundle = bundleOf("title" to title, "link" to link, "image" to imageUrl))
    }

    override fun onResume() {
        super.onResume()
        // "deepLinkExec" holds a pending deep link. It is cleared before any handling, so the link
        // runs at most once, even if decoding or navigation then fails.
        PreferenceStore.preferences.getString("deepLinkExec", "").also {
            if (!TextUtils.isEmpty(it)) {
                PreferenceStore.put("deepLinkExec", "")
                val navController = NavHostFragment.findNavController(this)
                if (it != null) {
                    // If the text is not valid percent-encoding, onResume returns quietly. The
                    // link has already been cleared, so it is dropped.
                    val decoded = try { URLDecoder.decode(it, "EUC-KR") } catch (e: IllegalArgumentException) { return }
                    QueryParams.parse2(decoded)
                    // For example, a link with page DETAIL and id 42 opens shop detail with
                    // placeId 42. A non-numeric id makes toLongOrNull return null, so DETAIL does
                    // nothing. A page value not listed below is ignored.
                    val id = QueryParams.firstValue("id")

                    if (QueryParams.containsKey("page")) {
                        val page = QueryParams.firstValue("page")
                        if (page.equals("DETAIL")) {
                            val placeId = id.toLongOrNull()
                            if (placeId != null) {
                                navController.navigate(R.id.action_main_to_shopDetail, bundleOf("placeId" to placeId, "mainImage" to "","fromSearch" to false))
                            }
                        } else if (page.equals("RESERVATION")) {
                            openReservationTab()
                        } else if (page.equals("CHAT")) {
                            // CHAT sets pendingChatId, with -1 when id is not a number, and
                            // selects the tab directly. Unlike openTab, it leaves
                            // pendingChatEnterId untouched.
                            ChatFragment.pendingChatId = id.toLongOrNull() ?: -1L

                            binding.bottomNav.selectedItemId = R.id.menu_chat
                        } else if (page.equals("NOTICE")) {
                            val url = QueryParams.firstValue("param")
                            navController.navigate(R.id.action_global_webViewFragment, bundleOf("title" to "공지사항", "url" to url))
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped when the fragment is no longer attached to its host.
        if (!isAdded)
            return

        if (isFirstLoad) {
            isFirstLoad = false
            // Building the bottom nav here is skipped on restore. onViewStateRestored calls
            // setupBottomNavigation as well.
            if (savedInstanceState == null) {
                setupBottomNavigation()
            }
            // 자식 프래그먼트에서 탭 이동 요청 처리
            setFragmentResultListener("resultMoveToTab") { _, bundle ->
                when (bundle.getInt("where", 0)) {
                    1 -> openChatTab(bundle.getLong("placeId"))
                    2 -> {
                        if (bundle.getBoolean("moveStateTab")) {
                            ReservationFragment.pendingTab = 0
                            binding.bottomNav.selectedItemId = R.id.menu_reservation
                        } else {
                            openReservationTab()
                        }
                    }
                    3 -> ReservationFragment.pager?.setCurrentItem(1, false)
                    4 -> {
                        binding.bottomNav.selectedItemId = R.id.menu_home
                        HomeFragment.pendingTabIndex = 0
                    }
                }
            }
            // Any "resultDetail" result, whatever its bundle holds, marks home for refresh with id
            // 1.
            setFragmentResultListener("resultDetail") { _, _ ->
                HomeFragment.pendingRefreshId = 1L
            }
            // The observer is registered before the fetch starts, so the fetched popup reaches it.
            viewModel.popup.observe(viewLifecycleOwner, LiveDataObserver(this))

            viewModel.fetchPopups()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs on every view state restore, whether or not a saved state exists.
        setupBottomNavigation()
    }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteStatusBar()
    }
}
