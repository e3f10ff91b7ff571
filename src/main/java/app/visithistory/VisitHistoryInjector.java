package app.visithistory;

/**
 * Fragment component entry point for the visit history tab: BaseHiltBindingFragment casts
 * generatedComponent() to this type and injects itself once.
 */
public interface VisitHistoryInjector {
    void injectVisitHistoryFragment(VisitHistoryFragment visitHistoryFragment);
}
