/*
 * Lets the user pick a shop employee and a reservation date and time. When opened from a shop
 * detail screen, it shows the same lists without a toolbar, an employee select listener or a
 * finish button. onCreate reads the arguments, which must include itemReservation, and paints the
 * system bars unless the screen was opened from detail. onViewCreated sets up the employee list,
 * the calendar pager and the finish button, then observes time, date and employees from
 * SolviNiaViewModel through SolviNiaObserver with flags 0, 1 and 2. The screen starts on the
 * reservation's date, and in change mode it also preselects that reservation's employee and time.
 * The public helpers update the button text, the chosen time and the employee rows.
 */
package com.belvelia.gongbizb2c.ui.solviNia

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import app.click.DateFormatter
import app.click.getEmptyText
import app.click.getSpaceText
import androidx.core.content.ContextCompat
import app.databinding.SolviNiaListBinding
import androidx.fragment.app.setFragmentResultListener
import app.solvinia.BaseHiltFragment
import app.solvinia.EmployeeAdapter
import app.solvinia.EmployeeSelectListener
import app.solvinia.SolviNiaClickListener
import app.solvinia.SolviNiaObserver
import app.solvinia.SolviNiaPageCallback
import app.solvinia.SolviNiaPagerAdapter
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataReservation
import com.belvelia.gongbizb2c.repository.model.Employee
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment

/**
 * 매장 직원과 예약 날짜를 선택하는 화면 Fragment
 */
class SolviNiaFragment : BaseHiltFragment<SolviNiaListBinding>() {
    val viewModel: SolviNiaViewModel by viewModels()

    /**
     * Stays 0 until an employee is chosen; in change mode, onViewCreated sets it from the existing
     * reservation.
     */
    @JvmField var employeeId = 0L
    @JvmField var recyclerViewState: RecyclerView.LayoutManager? = null
    var listOffset = 0
    /**
     * Becomes true in change mode during view creation and whenever a "resultOK" fragment result
     * arrives; nothing here resets it to false.
     */
    @JvmField var resultReceived = false
    var emptyView: View? = null
    var notAvailableView: View? = null

    /**
     * Both colors are 0 until onCreate resolves them from resources.
     */
    @ColorInt
    var blackColor = 0
    @ColorInt
    var whiteColor = 0
    @JvmField var isFromDetail = false
    @JvmField var isFromChange = false
    lateinit var itemReservation: DataReservation

    /**
     * Row to scroll back to once the employee list is bound again; 0 means none.
     */
    var pendingScrollPosition = 0

    /**
     * Starts empty; updateSubmitButton puts the stored value into the button text.
     */
    @JvmField var selectedTime = String.getEmptyText()

    /**
     * These are drawable resource IDs for a selected and an unselected button, not color values.
     */
    val selectedButtonBackground = R.drawable.ripple_black_radius_20dp
    val normalButtonBackground = R.drawable.ripple_white_stroke_1dp_radius_20dp

    override fun getLayoutId() = R.layout.fragment_shop_employee_list

    /**
     * When nested in ShopDetailFragment, back is handed to that parent; otherwise the base
     * behaviour runs.
     */
    override fun onBackPressed() {
        when (val parent = parentFragment) {
            is ShopDetailFragment -> parent.onBackPressed()
            else -> super.onBackPressed()
        }
    }

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromDetail = it.getBoolean("isFromDetail")
            isFromChange = it.getBoolean("isFromChange")
            // The arguments must carry itemReservation, because !! throws otherwise, and
            // onViewCreated reads this lateinit field unconditionally.
            itemReservation = it.getParcelable<DataReservation>("itemReservation")!!
        }

        // 상세 화면에서 열리지 않은 경우 시스템 바를 밝은 색으로 설정
        if (!isFromDetail) {
            activity?.window?.let { window ->
                val barColor = when {
                    // API 30 and later use the insets controller to get dark icons on light bars.
                    // API 26 to 29 use the older decor flags. Earlier versions get black bars.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        window.setDecorFitsSystemWindows(true)
                        window.insetsController?.apply {
                            // Passing the same flag as both value and mask turns on only that
                            // appearance bit and leaves the others as they were.
                            setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                            setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
                        }
                        Color.WHITE
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                        window.decorView.apply {
                            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        }.run { Color.WHITE }
                    else -> Color.BLACK
                }
                window.statusBarColor = barColor
                window.navigationBarColor = barColor
            }
        }

        blackColor = ContextCompat.getColor(requireContext(), R.color.on_black)
        whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return
        binding.run {
            // The toolbar shows only outside the detail screen, so only then does it get a title
            // and a navigation listener.
            toolbar.isVisible = !isFromDetail
            if (!isFromDetail) {
                toolbar.title = itemReservation.placeName
                toolbar.setNavigationOnClickListener(SolviNiaClickListener(this@SolviNiaFragment, 0))
            }
            // 직원 목록
            employeeList.apply {
                setNestedScrollingEnabled(false)
                // The list wraps its rows inside the scroll view, so each new list must measure it
                // again. The null animator means replacing the list shows no item animations.
                setHasFixedSize(false)
                itemAnimator = null
                // Only outside detail does the adapter get a select listener; inside detail it
                // gets null, so rows there have no selection handler. Stable IDs are enabled on
                // it.
                adapter = EmployeeAdapter(
                    this@SolviNiaFragment,
                    if (!isFromDetail) EmployeeSelectListener(this@SolviNiaFragment) else null
                ).apply { setHasStableIds(true) }
            }
            calendarPager.run {
                // Without an attached activity the pager gets no adapter.
                adapter = activity?.let { SolviNiaPagerAdapter(this@SolviNiaFragment, it) }
                registerOnPageChangeCallback(SolviNiaPageCallback(this@SolviNiaFragment))
            }

            if (isFromDetail) {
                finishButton.isVisible = false
            }
            else {
                finishButton.isVisible = true
                finishButton.text = getString(R.string.reservation_do)
                finishButton.setOnClickListener(SolviNiaClickListener(this@SolviNiaFragment, 1))
            }

            viewModel.run {
                time.observe(viewLifecycleOwner, SolviNiaObserver(this@SolviNiaFragment, 0))
                date.observe(viewLifecycleOwner, SolviNiaObserver(this@SolviNiaFragment, 1))
                employees.observe(viewLifecycleOwner, SolviNiaObserver(this@SolviNiaFragment, 2))
            }

            // 예약 변경인 경우 기존 예약의 직원과 시간을 미리 선택
            if (isFromChange) {
                // Preselects the existing reservation's employee and time, and marks a result as
                // received.
                resultReceived = true
                employeeId = itemReservation.employeeId
                setSelectedTime(itemReservation.time)
            }

            // A string that converts to 0 or less makes setSelectedDate keep the current time.
            viewModel.setSelectedDate(DateFormatter.stringToLong(itemReservation.date))
            // Any "resultOK" result only sets the flag; its bundle is ignored.
            setFragmentResultListener("resultOK") { _, _ -> resultReceived = true }
        }
    }

    override fun initObservers() {
    }

    /**
     * 예약 버튼의 문구와 활성 상태를 갱신한다.
     *
     * @param isEnabled Boolean
     */
    fun updateSubmitButton(isEnabled: Boolean) {
        binding.finishButton.run {
            // A null date makes the leading part empty, so the text then starts with a space
            // before the time.
            text = when {
                // The selected date as "MM/dd" and the selected time, joined with the label by single
                // spaces.
                isEnabled -> TextUtils.concat(viewModel.date.value?.let { SimpleDateFormat("MM/dd", DateFormatter.locale).format(it.time) } ?: String.getEmptyText(),
                    String.getSpaceText(), selectedTime, String.getSpaceText(), getString(R.string.reservation_do))
                else -> getString(R.string.reservation_do)
            }
            // The text and the enabled state always change together.
            setEnabled(isEnabled)
        }
    }

    /**
     * 선택된 예약 시간을 저장한다.
     *
     * @param time String
     */
    fun setSelectedTime(time: String) {
        // Only stores the value; the button text picks it up on the next updateSubmitButton call.
        selectedTime = time
    }

    /**
     * 직원 목록을 갱신한다.
     *
     * @param employees List<Employee>
     */
    fun setEmployees(employees: List<Employee>) {
        binding.employeeList.adapter?.apply {
            (this as EmployeeAdapter).submitList(null)
            submitList(employees)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
