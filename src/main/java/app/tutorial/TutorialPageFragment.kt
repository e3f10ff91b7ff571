package app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * One static tutorial page (fragment_tutorial_page1-4): inflates the layout given to [newInstance].
 * The layout id travels in the arguments, so a recreated page shows the same layout.
 */
class TutorialPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(requireArguments().getInt(ARG_LAYOUT_RES_ID), container, false)

    companion object {
        private const val ARG_LAYOUT_RES_ID = "layoutResId"

        fun newInstance(layoutResId: Int): TutorialPageFragment =
            TutorialPageFragment().apply {
                arguments = Bundle().apply { putInt(ARG_LAYOUT_RES_ID, layoutResId) }
            }
    }
}
