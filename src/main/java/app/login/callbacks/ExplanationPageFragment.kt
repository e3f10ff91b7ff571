/*
 * Shows one explanation page from the layout in layoutId, which is saved and restored across
 * recreation so a recreated fragment inflates the same page.
 */
package app.login.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvelia.gongbizb2c.R

class ExplanationPageFragment : Fragment() {
    var layoutId: Int = R.layout.fragment_explanation_page1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the default or assigned layoutId stays.
        savedInstanceState?.let { layoutId = it.getInt("layoutId", layoutId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("layoutId", layoutId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutId, container, false)

        return view
    }
}
