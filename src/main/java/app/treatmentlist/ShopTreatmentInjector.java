/*
 * Component contract that BaseBindingFragment casts to when injecting ShopTreatmentListFragment.
 */
package app.treatmentlist;

import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;

public interface ShopTreatmentInjector {
    void inject(ShopTreatmentListFragment fragment);
}
