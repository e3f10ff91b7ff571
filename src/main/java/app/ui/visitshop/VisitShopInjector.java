/*
 * Injection entry point that supplies VisitShopFragment's dependencies.
 */
package app.ui.visitshop;

public interface VisitShopInjector {
    public void injectVisitShopFragment(VisitShopFragment visitShopFragment);
}
