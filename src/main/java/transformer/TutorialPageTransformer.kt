package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer of the tutorial / login intro sliders (TutorialFrameFragment, LoginFragment,
 * IntegrateLoginFragment): a page fades out as it moves away from the centre.
 */
class TutorialPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
