/*
 * Shows a seven-day strip of weekday and date labels that starts weekOffset weeks after today.
 * onViewCreated collects the labels and draws them with reload=true, which attaches a ClickHandler
 * to each date. Those clicks call back into renderWeek(false) and highlightSelected. State is
 * shared with employeeFragment: its view model's date decides which label is highlighted, and its
 * emptyView remembers that label so the next click can clear it.
 */
package app.solvinia

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.WeekCalendarBinding
import app.ui2.BaseBindingFragment
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment
import java.util.Calendar

class WeekCalendarFragment : BaseBindingFragment<WeekCalendarBinding>() {
    /**
     * Offsets at or below this value leave the calendar at today, so a negative weekOffset behaves
     * like 0.
     */
    companion object { const val DEFAULT_POSITION = 0 }

    /**
     * dateLabels stays null until onViewCreated fills it.
     */
    var dateLabels: Array<TextView>? = null

    @JvmField
    var weekOffset = 0

    var weekdayLabels: Array<TextView>? = null

    /**
     * It must be set before the view is created for date syncing and error observing to have a
     * target.
     */
    @JvmField
    internal var employeeFragment: SolviNiaFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar_week
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // When isAdded is false the label arrays stay null, and renderWeek then changes nothing.
        if (!isAdded) {
            return
        }
        weekdayLabels = arrayOf(
            binding.tvFirst,
            binding.tvSecond,
            binding.tvThird,
            binding.tvFour,
            binding.tvFifth,
            binding.tvSixth,
            binding.tvSeventh
        )
        dateLabels = arrayOf(
            binding.tvDateFirst,
            binding.tvDateSecond,
            binding.tvDateThird,
            binding.tvDateFour,
            binding.tvDateFifth,
            binding.tvDateSixth,
            binding.tvDateSeventh
        )
        renderWeek(reload = true)
    }

    /**
     *  Fills the weekday and date labels for the seven days starting weekOffset weeks from today
     *  and highlights the selected date.
      */
    fun renderWeek(reload: Boolean) {
        val calendar = Calendar.getInstance()
        // For example, weekOffset 2 starts the strip 14 days from today; the strip begins on
        // today's weekday, so a Wednesday start shows Wednesday through Tuesday.
        if (weekOffset > DEFAULT_POSITION) {
            calendar.add(Calendar.DATE, weekOffset * 7)
        }
        val labels = dateLabels
        if (labels != null) {
            var i = 0
            // size is the last index, 6, and the loop returns right after filling that label.
            val size = labels.size - 1
            if (size >= 0) {
                while (true) {
                    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                    val dayOfMonth = calendar[Calendar.DATE]
                    // weekdayLabels is assumed non-null here because onViewCreated sets it
                    // together with dateLabels.
                    weekdayLabels!![i].text = when (dayOfWeek) {
                        Calendar.SUNDAY -> "일"
                        Calendar.MONDAY -> "월"
                        Calendar.TUESDAY -> "화"
                        Calendar.WEDNESDAY -> "수"
                        Calendar.THURSDAY -> "목"
                        Calendar.FRIDAY -> "금"
                        Calendar.SATURDAY -> "토"
                        else -> ""
                    }
                    val dateLabel = labels[i]
                    dateLabel.text = dayOfMonth.toString()
                    // The tag keeps the calendar's current time of day, not midnight, and
                    // ClickHandler passes it on as the selected date.
                    dateLabel.tag = calendar.timeInMillis
                    dateLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_black))
                    dateLabel.setBackgroundResource(0)
                    // Listeners are attached only when reload is true, so redraws triggered by
                    // clicks keep the existing ones.
                    if (reload) {
                        dateLabel.setOnClickListener(ClickHandler(this))
                    }
                    // With no date in the view model, today is highlighted; only month and day of
                    // month are compared, not the year.
                    val today =  (employeeFragment?.viewModel?.date?.value) ?: Calendar.getInstance()
                    if (today[Calendar.MONTH] == calendar[Calendar.MONTH] && today[Calendar.DATE] == calendar[Calendar.DATE]) {
                        highlightSelected(labels[i])
                    }
                    // Advances one day for each label, so the labels cover seven days in a row.
                    calendar.add(Calendar.DATE, 1)
                    if (i == size) {
                        return
                    }
                    i++
                }
            }
        }
    }

    /**
     * Saving the label as emptyView lets ClickHandler clear this highlight on the next click.
     */
    fun highlightSelected(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        textView.setBackgroundResource(R.drawable.ripple_oval_calendar)
        employeeFragment?.emptyView = textView
    }

    override fun initObservers() {}

    override fun initView() {
        observeData(employeeFragment?.viewModel?.error)
    }

}
