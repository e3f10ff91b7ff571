package onboarding

import android.view.View
import com.belvelia.gongbizb2c.ui.tutorial.TutorialFrameFragment

/**
 * The tutorial's buttons: kind 0 is skip (the tutorial ends at once), kind 1 is next (the next
 * page, or the end of the tutorial on the last page).
 */
class TutorialClickListener(
    private val fragment: TutorialFrameFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.onTutorialFinished()
            else -> {
                val pager = fragment.binding.viewPager
                val count = pager.adapter?.itemCount ?: 0
                if (pager.currentItem + 1 < count) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    fragment.onTutorialFinished()
                }
            }
        }
    }
}
