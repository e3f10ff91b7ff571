/*
 * One LiveData observer class for ShopTreatmentListFragment, where kind picks how a value is
 * handled. Kind 0 takes a menu list and launches an ItemStatusUpdate coroutine with the fragment
 * as scope. Kind 1 takes a selected index and, if it is 0 or more, has the fragment scroll both
 * its gallery and its main list to it. Any other kind takes a chosen Products. It refreshes the
 * main list, shows the done button, writes the product into the reservation, then resets the view
 * model's error, selection and product values.
 */
package app.treatmentlist;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReservationListBindingBase;
import kotlin.collections.CollectionsKt;

import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.repository.model.Products;
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShopTreatmentObserver implements Observer {

    public final int kind;
    public final ShopTreatmentListFragment fragment;

    public ShopTreatmentObserver(ShopTreatmentListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object parameter0) {
        ShopTreatmentListFragment listFragment;
        if (this.kind == 0) {
            List menus = (List) parameter0;
        int defaultIndex = ShopTreatmentListFragment.DEFAULT_INDEX;
        listFragment = this.fragment;
        Intrinsics.checkNotNullParameter(
                (Object)listFragment, "this$0"
        );
        // The fragment is passed as the coroutine scope, with no extra context and the default
        // start, and the list goes to ItemStatusUpdate unchanged.
        BuildersKt.launch(
                listFragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemStatusUpdate(menus, listFragment, null)
        );
        } else if (this.kind == 1) {
            Integer selected = (Integer) parameter0;
        int defaultIndex = ShopTreatmentListFragment.DEFAULT_INDEX;
        listFragment = this.fragment;
        Intrinsics.checkNotNullParameter(
                (Object)listFragment, "this$0"
        );
        // A null index throws here.
        Intrinsics.checkNotNullExpressionValue(selected, "it");
        int i = selected.intValue();
        // -1 means no selection: an index of 3 scrolls both lists to item 3, while -1 leaves them
        // where they are.
        if (i> -1) {
                listFragment.scrollToItemIfValid(
                        ((ReservationListBindingBase)listFragment.getBinding())
                                .rvReservationlistGalleryImages
                                .getAdapter(), selected
                );
            listFragment.scrollToItemIfValid(
                    ((ReservationListBindingBase)listFragment.getBinding())
                            .rvReservationlistList
                            .getAdapter(), selected
            );
        }
        } else {
            Products menus = (Products) parameter0;
            int defaultIndex = ShopTreatmentListFragment.DEFAULT_INDEX;
            listFragment = this.fragment;
            Intrinsics.checkNotNullParameter(
                    (Object)listFragment, "this$0"
            );

            RecyclerView.Adapter adapter = ((ReservationListBindingBase)listFragment.getBinding())
                    .rvReservationlistList
                    .getAdapter();

            // The adapter is null until one is set, and the refresh is skipped in that case.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            Intrinsics.stringPlus(
                    "productLiveData: ", menus
            );

            // A product whose name is null or "" changes nothing beyond the list refresh above.
            if (!TextUtils.isEmpty(menus.getName())) {
                // When isFromDetail is set, the button and the reservation are left alone.
                if (!listFragment.isFromDetail) {
                    Button materialButton = ((ReservationListBindingBase)listFragment.getBinding())
                            .btnReservationlistDone;
                    // A hidden button is made visible and slid in. An already visible button is
                    // not animated again.
                    if (materialButton.getVisibility() == View.GONE || materialButton.getVisibility() == View.INVISIBLE) {
                        materialButton.setVisibility(View.VISIBLE);
                        ObjectAnimator objectAnimator = listFragment.slideAnimator;
                        // An unset animator throws UninitializedPropertyAccessException naming
                        // buttonShowAnim, after the button has already been made visible.
                        if (objectAnimator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonShowAnim");
                        }

                        objectAnimator.start();
                    }

                    // The reservation is updated in the order id, name, price, and the name is
                    // stored as a one-item list with "" in place of null.
                    listFragment.product.setProductId(menus.getId());
                    DataReservation itemReservation = listFragment.itemReservation;
                    if (itemReservation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemReservation");
                    }
                    
                    Products payload = menus;
                    String polyfilledName = payload.getName();
                    itemReservation
                            .setProducts(CollectionsKt.listOf(polyfilledName == null ? "" : polyfilledName));
                    DataReservation currentReservation = listFragment.itemReservation;
                    if (currentReservation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemReservation");
                    }
                    currentReservation.setPrice(menus.getPrice());
                    ShopTreatmentViewModel viewModel = listFragment.getViewModel();
                    // The reset runs after the reservation is filled, so the values just copied
                    // from menus are kept while the view model's error, selection and product are
                    // cleared.
                    viewModel.errorEvent.setValue(
                            "");
                    viewModel._selectedId.setValue(
                            -1);
                    viewModel._products.setValue(
                            new Products());
                }
            }
        }
    }
}
