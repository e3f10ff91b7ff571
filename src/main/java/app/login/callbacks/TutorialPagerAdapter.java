/*
 * Supplies ViewPager2 pages for either an explanation flow or a tutorial flow. The page count is
 * fixed at construction, and each position gets a newly built page fragment for one layout
 * resource. FragmentStateAdapter ties the page fragments' lifecycle to the given activity.
 */
package app.login.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belvelia.gongbizb2c.R;

import app.tutorial.TutorialPageFragment;

// Variant 0 pages through the explanation screens, any other variant through the tutorial screens
public final class TutorialPagerAdapter extends FragmentStateAdapter {

    /**
     * Read by both getItemCount and createFragment, and never changed after construction.
     */
    public final int variant;
    public final int pageCount;

    public TutorialPagerAdapter(FragmentActivity activity, int variant) {
        super(activity);
        this.variant = variant;
        switch (variant) {
            case 0:
            case 1:
                // Variant 0 gets 2 pages and variant 1 gets 4.
                this.pageCount = variant != 1 ? 2 : 4;
                return;
            default:
                // Example: variant 3 gets two pages, shown as tutorial layouts 1 and 2.
                this.pageCount = 2;
        }
    }

    @Override
    public int getItemCount() {
        // Every branch returns the stored count, so the result is always pageCount.
        switch (this.variant) {
            case 0:
            case 1:
            default:
                return this.pageCount;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.variant) {
            case 0: {
                int layoutRes1;
                ExplanationPageFragment explanationPageFragment;

                // Position 1 gets the second explanation layout; every other position gets the
                // first.
                if (position != 1) {
                    layoutRes1 = R.layout.fragment_explanation_page1;
                    explanationPageFragment = new ExplanationPageFragment();
                } else {
                    layoutRes1 = R.layout.fragment_explanation_page2;
                    explanationPageFragment = new ExplanationPageFragment();
                }
                // The layout is set on the new instance after it is created, not passed to a
                // factory.
                explanationPageFragment.setLayoutId(layoutRes1);
                return explanationPageFragment;
            }
            default: {
                TutorialPageFragment.Companion companion;
                int layoutResId;

                // Positions 1, 2 and 3 map to tutorial layouts 2 to 4; position 0 and any other
                // value fall back to layout 1.
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            companion = TutorialPageFragment.Companion;
                            layoutResId = R.layout.fragment_tutorial_page1;
                        } else {
                            companion = TutorialPageFragment.Companion;
                            layoutResId = R.layout.fragment_tutorial_page4;
                        }
                    } else {
                        companion = TutorialPageFragment.Companion;
                        layoutResId = R.layout.fragment_tutorial_page3;
                    }
                } else {
                    companion = TutorialPageFragment.Companion;
                    layoutResId = R.layout.fragment_tutorial_page2;
                }
                return companion.newInstance(layoutResId);
            }
        }
    }
}
