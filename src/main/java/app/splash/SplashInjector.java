package app.splash;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.recent.VisitHistoryRecentFragment;

/**
 * Fragment component entry point for the recent visit history page: recenthistory.DataBindingFragment
 * casts generatedComponent() to this type and injects itself once.
 */
public interface SplashInjector {
    void injectVisitHistoryRecentFragment(VisitHistoryRecentFragment visitHistoryRecentFragment);
}
