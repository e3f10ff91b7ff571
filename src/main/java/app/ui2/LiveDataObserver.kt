/*
 * Routes a LiveData value to one of seventeen screens or views, each with its own reaction. A
 * private constructor stores a kind code and the target; each public constructor takes one target
 * type and fixes its code. onChanged switches on that code, casts target back to that type and
 * casts the emitted value to the type that branch expects. The chat branches work together: the
 * activity branch saves the search keyword before reloading chats, and the chat-list branch writes
 * it back into the search field. Several branches hide the keyboard first.
 */
package app.ui2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsEvent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.chat.Message
import com.belvelia.gongbizb2c.repository.model.DataForceUpdate
import com.belvelia.gongbizb2c.repository.model.DataMainPopup
import com.belvelia.gongbizb2c.repository.model.DataNotificationSetting
import com.belvelia.gongbizb2c.repository.model.DataVisitHistory
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryDetail
import com.belvelia.gongbizb2c.repository.model.Procedure
import com.belvelia.gongbizb2c.repository.model.RecentSearch
import com.belvelia.gongbizb2c.repository.model.Ticket
import com.belvelia.gongbizb2c.ui.MainActivity
import com.belvelia.gongbizb2c.ui.MainFragment
import com.belvelia.gongbizb2c.ui.SplashFragment
import com.belvelia.gongbizb2c.ui.chat.ChatFragment
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel
import app.visithistory.VisitHistoryAdapter
import app.visithistory.VisitHistoryFragment
import com.belvelia.gongbizb2c.ui.detail.visitHistory.detail.VisitHistoryDetailFragment
import com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentFragment
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment
import com.belvelia.gongbizb2c.ui.home.HomeFragment
import com.belvelia.gongbizb2c.ui.login.AddInfoFragment
import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment
import com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment
import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment
import com.belvelia.gongbizb2c.ui.notification.NotificationSettingFragment
import com.belvelia.gongbizb2c.ui.search.SearchFragment
import com.belvelia.gongbizb2c.utils.view.SMSAuthView
import app.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.time.FastDateFormat
import app.click.FragmentUtils
import app.click.KeyboardUtils
import app.click.PreferenceStore
import app.click.DateFormatter

/**
 * kind is only set through the secondary constructors, so it stays within 0..16 and the else
 * branch below is reached only for code 16. An emitted value whose type does not match its branch
 * fails at that branch's first cast.
 */
class LiveDataObserver private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : Observer<Any?> {

    constructor(target: BaseBindingFragment<*>) : this(0, target)
    constructor(target: MainActivity) : this(1, target)
    constructor(target: MainFragment) : this(2, target)
    constructor(target: SplashFragment) : this(3, target)
    constructor(target: ChatFragment) : this(4, target)
    constructor(target: VisitHistoryFragment) : this(5, target)
    constructor(target: VisitHistoryDetailFragment) : this(6, target)
    constructor(target: VisitHistoryRecentFragment) : this(7, target)
    constructor(target: VisitHistoryTicketFragment) : this(8, target)
    constructor(target: HomeFragment) : this(9, target)
    constructor(target: AddInfoFragment) : this(10, target)
    constructor(target: IntegrateLoginFragment) : this(11, target)
    constructor(target: IntegrateSignUpFragment) : this(12, target)
    constructor(target: UserDeleteFragment) : this(13, target)
    constructor(target: NotificationSettingFragment) : this(14, target)
    constructor(target: SearchFragment) : this(15, target)
    constructor(target: SMSAuthView) : this(16, target)

    override fun onChanged(it: Any?) {
        when (kind) {
            // Base
            0 -> {
                val _this = target as BaseBindingFragment<*>
                // A null or empty string shows nothing; any other string becomes a toast on the
                // fragment, and the keyboard is hidden either way.
                val popup = it as String?
                KeyboardUtils.hideKeyboard()
                if (!popup.isNullOrEmpty()) _this.showToast(popup)
                KeyboardUtils.hideKeyboard()
            }

            //MainActivity
            1 -> {
                val _this = target as MainActivity
                val message = it as Message
                // Only the screen shown right now reacts to an incoming message; while any other
                // screen is current, this branch does nothing.
                val currentFragment = _this.getCurrentFragment()

                if (currentFragment is ChatRoomFragment) {
                    // A message for a room other than the open one is ignored.
                    if (currentFragment.roomId == message.roomId) {
                        val model: ChatRoomViewModel = currentFragment.viewModel
                        // addMessage runs on Dispatchers.IO in the view model's own scope, so its
                        // lifetime follows the view model, not the fragment's view.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.addMessage(message)
                        }
                    }
                } else if (currentFragment is MainFragment && currentFragment.binding.bottomNav.selectedItemId == R.id.menu_chat) {
                    // The chat list sits two levels down: the first child of MainFragment, then
                    // the first child of that. Each level must be non-empty and the last must be a
                    // ChatFragment, or nothing is reloaded.
                    val main = currentFragment.childFragmentManager.fragments
                    if (main.size > 0) {
                        val chat = main[0].childFragmentManager.fragments
                        if (chat.size > 0 && chat[0] is ChatFragment) {
                            (chat[0] as ChatFragment).apply {
                                // Non-empty search text is kept in currentKeyword before the
                                // reload, because the chat-list branch (code 4) writes it back and
                                // then clears it. Example: typed "abc" gives currentKeyword "abc",
                                // and after a non-empty list arrives the field shows "abc" with
                                // the cursor at 3.
                                if (binding.searchEdit.editText.text?.length ?: 0 > 0) {
                                    this.currentKeyword = binding.searchEdit.editText.text.toString()
                                }
                                viewModel.loadChats(0L)
                            }
                        }
                    }
                }
            }

            // MainFragment
            2 -> {
                (it as DataMainPopup?)?.let { popup ->
                    if (PreferenceStore.preferences.getLong("mainPopupId", -1L) != popup.popupId) {
                        // A popup id different from the stored one resets mainPopupReg to 0 and
                        // stores the new id, then the popup is shown. A reg time of 0 formats to
                        // the epoch day, never today, so the date check below lets the popup
                        // through too.
                        PreferenceStore.put(
                            "mainPopupReg", 0L
                        )
                        PreferenceStore.put(
                            "mainPopupId", popup.popupId
                        )
                    } else {
                        // Both times are formatted as yyyy-MM-dd, so the test is by calendar day,
                        // not by 24 hours elapsed. Example: reg at 23:50 and now 00:10 the next
                        // day give different strings, so the popup shows.
                        val todayStringDate = FastDateFormat.getInstance("yyyy-MM-dd", DateFormatter.timeZone)
                            .format(System.currentTimeMillis())
                        // Same popup id: it is skipped only while mainPopupReg holds a time from
                        // the current day in DateFormatter.timeZone.
                        val savedStringDate = FastDateFormat.getInstance("yyyy-MM-dd", DateFormatter.timeZone)
                            .format(PreferenceStore.preferences.getLong("mainPopupReg", -1L))

                        if (todayStringDate == savedStringDate) {
                            // let is inline, so this return leaves onChanged and skips
                            // showMainPopup. A null value skips the whole branch through ?.let.
                            return
                        }
                    }

                    (target as MainFragment).showMainPopup(
                        popup.linkUrl,
                        popup.imageUrl,
                        popup.title
                    )
                }
            }

            // Splash
            3 -> {
                val _this = target as SplashFragment
                val update = it as DataForceUpdate

                // A popupKind other than the four listed does nothing.
                when (update.popupKind) {
                    "FORCED" -> {
                        // 강제적 업데이트
                        PreferenceStore.setUpdateSelectedTime(0L)
                        // FORCED clears the stored selection time to 0 before showing, so a later
                        // SELECT check starts from a zero time.
                        _this.showUpdatePopup(
                            update.popupKind,
                            update.context
                        )
                    }

                    "SELECT" -> {
                        // 선택적 업데이트
                        // 1. 알림창 다시보지 않기 X -> 알림창 띄움
                        // 2. 알림창 다시보지 않기 체크 -> N일 후에 알림창 띄움

                        // N * 24 * 60 * 60 * 1000

                        val currentTime = System.currentTimeMillis()
                        // 0 when nothing was ever saved, which makes the elapsed time below span
                        // back to the epoch, so the popup shows.
                        val updateSelectedTime = PreferenceStore.preferences.getLong("updateSelectedTime", 0L)

                        // Integer division counts whole days only. Example with updateCheckDays 3:
                        // a time saved 3.5 days ago gives 302,400,000 / 86,400,000 = 3, and 3 <= 3
                        // shows the popup; a time saved 2.9 days ago gives 2, so nothing shows.
                        if (_this.updateCheckDays <= (currentTime - updateSelectedTime) / (86_400_000L)) {
                            _this.showUpdatePopup(
                                update.popupKind,
                                update.context
                            )
                        }
                    }
                    "NONE" -> {
                        // NONE shows nothing and only resets the stored time.
                        PreferenceStore.setUpdateSelectedTime(0L)
                    }
                    "ERROR" -> {
                        // ERROR shows the popup and leaves the stored time as it is.
                        _this.showUpdatePopup(
                            update.popupKind,
                            update.context
                        )
                    }
                }
            }

            4 -> {
                val _this = target as ChatFragment
                val list = it as List<com.belvelia.gongbizb2c.repository.model.DataChat>

                // An empty list hides the recycler and shows notAvailableGroup; a non-empty one
                // does the reverse before submitting.
                if (list.isNotEmpty()) {
                    _this.binding.apply {
                        notAvailableGroup.visibility = View.GONE
                        chatRecycler.visibility = View.VISIBLE
                    }
                    _this.submitChats(list)
                    // The keyword saved by the code 1 branch is put back once: setSelection to its
                    // length puts the cursor at the end, and clearing currentKeyword keeps the
                    // next list from restoring it again.
                    if (!TextUtils.isEmpty(_this.currentKeyword)) {
                        _this.binding.searchEdit.editText.apply {
                            setText(_this.currentKeyword)
                            setSelection(_this.currentKeyword.length)
                            _this.currentKeyword = ""
                        }
                    }
                } else {
                    _this.binding.apply {
                        notAvailableGroup.visibility = View.VISIBLE
                        chatRecycler.visibility = View.GONE
                    }
                }
            }

            // VisitHistoryFragment
            5 -> {
                val _this = target as VisitHistoryFragment
                val item = it as DataVisitHistory
                // The adapter must already be a non-null VisitHistoryAdapter or the cast fails.
                // The whole history object is replaced, and notifyDataSetChanged redraws every
                // row.
                val history = (_this.binding.recycler.adapter as VisitHistoryAdapter).apply {
                    this.history = item
                }
                history.notifyDataSetChanged()
            }

            // VisitHistoryDetailFragment
            6 -> {
                val _this = target as VisitHistoryDetailFragment
                val detail = it as DataVisitHistoryDetail

                // detailBottom runs in a coroutine started by the fragment's own launch on
                // Dispatchers.Main.
                _this.launch(Dispatchers.Main) {
                    _this.detailBottom(detail)
                }
            }

            // VisitHistoryRecentFragment
            7 -> {
                // The nullable cast lets a missing adapter skip submitList, but an adapter of
                // another type still fails the cast.
                val _this = target as VisitHistoryRecentFragment
                @Suppress("UNCHECKED_CAST")
                val item = it as PagedList<Procedure>

                (_this.binding.recyclerView.adapter as VisitHistoryRecentFragment.RecentHistoryAdapter?)?.submitList(item)
            }

            // VisitHistoryTicketFragment
            8 -> {
                // Same handling as code 7, for tickets: a null adapter skips the submit.
                val _this = target as VisitHistoryTicketFragment
                @Suppress("UNCHECKED_CAST")
                val item = it as PagedList<Ticket>
                (_this.binding.recycler.adapter as VisitHistoryTicketFragment.TicketAdapter?)?.submitList(item)
            }

            // HomeFragment -> 알림 아이콘
            9 -> {
                val _this = target as HomeFragment
                val item = it as Boolean

                val notice =
                    _this.binding.toolbar.menu.findItem(R.id.menu_home_notification)
                // true selects the new-notice icon, false the plain one, so each emission sets the
                // icon outright.
                if (item) {
                    notice.setIcon(R.drawable.ic_icon_notice_new)
                } else {
                    notice.setIcon(R.drawable.ic_icon_notice)
                }
            }

            // AddInfoFragment
            10 -> {
                val _this = target as AddInfoFragment
                val response = it as String?

                KeyboardUtils.hideKeyboard()
                // A null or empty response only hides the keyboard. Otherwise credentials are
                // saved with -1L, the text from phoneInput or "" if it is null, "" and the
                // inputEdit text. The SNS id, kind and kind history are stored next.
                if (!TextUtils.isEmpty(response)) {
                    val nickName = _this.binding.smsAuthView.phoneInput?.text
                    PreferenceStore.saveUserCredentials(
                        -1L,
                        nickName ?: "",
                        "",
                        _this.binding.inputEdit.text
                    )
                    PreferenceStore.setSnsId(_this.snsId)
                    PreferenceStore.setSnsKind(_this.kind)
                    PreferenceStore.setSnsKindHistory(_this.kind)

                    _this.hideKeyboard()

                    // Navigation happens after every preference is written, so the main screen
                    // reads the saved values.
                    NavHostFragment.findNavController(_this)
                        .navigate(R.id.action_addInfo_to_main, null)

                    // The SNS kind picks the label sent with the analytics event; any unlisted
                    // kind is logged as "not".
                    val via = when (_this.kind) {
                        "GOOGLE" -> "구글"
                        "KAKAO" -> "카카오톡"
                        "FACEBOOK" -> "페이스북"
                        "APPLE" -> "애플"
                        else -> "not"
                    }

                    AnalyticsTracker.getInstance().logEvent(AnalyticsEvent(_this.context, via, 1))
                }
            }

            // IntegrateLogin
            11 -> {
                val _this = target as IntegrateLoginFragment
                val popup = it as Boolean
                // Only true logs an event; false does nothing.
                if (popup) {
                    AnalyticsTracker.getInstance().logEvent(AnalyticsEvent(_this.context, "카카오톡", 1))
                }
            }

            // IntegrateSignUp
            12 -> {
                val _this = target as IntegrateSignUpFragment
                // The button state comes from authView.isCertified, not from the emitted value:
                // certified enables it with primary_300, otherwise it is disabled with
                // grayscale_gray_300.
                with(_this.binding) {
                    signUpButton.isEnabled = this.authView.isCertified
                    signUpButton.setBackgroundColor(
                        ContextCompat.getColor(
                            _this.requireContext(),
                            if (this.authView.isCertified) {
                                R.color.primary_300
                            } else R.color.grayscale_gray_300
                        )
                    )
                }
            }

            /// UserDeleteFragment
            13 -> {
                val _this = target as UserDeleteFragment
                val item = it as Boolean
                KeyboardUtils.hideKeyboard()
                // On true, user data and the SNS kind history are cleared before moving to login;
                // false only hides the keyboard.
                if (item) {
                    FragmentUtils.clearUserData()
                    PreferenceStore.setSnsKindHistory("")
                    FragmentUtils.moveToLogin(_this)
                }
            }

            /// NotificationSettingFragment
            14 -> {
                val _this = target as NotificationSettingFragment
                val item = it as DataNotificationSetting
                KeyboardUtils.hideKeyboard()
                // The four switches are set straight from the setting flags on every emission.
                _this.binding.apply {
                    this.swNotificationSettingReservation.isChecked = item.reservationInfo
                    this.swNotificationSettingChat.isChecked = item.chatInfo
                    this.swNotificationSettingServiceInfo.isChecked = item.serviceInfo
                    this.swNotificationSettingPromotionInfo.isChecked = item.promotionInfo
                }
            }

            // SearchFragment
            15 -> {
                val _this = target as SearchFragment
                val list = it as List<RecentSearch>

                if (list.isNotEmpty()) {
                    val newList = ArrayList<String>()
                    var i = 0
                    // Collects names in list order and stops at six. Example: 10 recent searches
                    // give the first 6 names, while 3 give all 3. An empty list adds no chips.
                    while (i < list.size) {
                        newList.add(list[i].name)
                        if (newList.size == 6) break
                        i++
                    }
                    _this.addKeywordChips(newList)
                }
            }

            else -> {
                val _this = target as SMSAuthView
                val item = it as Boolean

                // The code input follows the value; the remaining steps run only on true and only
                // when phoneInput is non-null, since all of them sit inside phoneInput?.apply.
                _this.binding.codeInput.isEnabled = item
                if (item) {
                    _this.phoneInput?.apply {
                        isEnabled = false

                        _this.sendCodeButton?.apply {
                            isEnabled = false
                            text = _this.context.getString(R.string.resend_verification_code)
                        }

                        _this.codeEditView?.apply {
                            isEnabled = true
                            textInputEditText?.requestFocus()
                        }

                        _this.binding.codeInput.visibility = View.VISIBLE
                        // The retry interval goes back to defaultRetryMillis before the timer
                        // restarts, so each send counts from the full default.
                        _this.retryIntervalMillis = _this.defaultRetryMillis
                        _this.isSNS = false

                        // cancel before start makes a running countdown begin again from the start
                        // instead of carrying on.
                        _this.countDownTimer.cancel()
                        _this.countDownTimer.start()
                    }
                }
            }
        }
    }
}
