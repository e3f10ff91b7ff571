/*
 * Decides where a tapped search result leads. An unregistered shop opens a global dialog with its
 * name and contact number. Any other shop opens its detail screen with the place id, the main
 * image and a flag marking that the visit came from search.
 */
package app.search.listener;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataSearchContent;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

import app.navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItemClickListener implements SearchResultAdapter.SearchResultClickListener {

    public final SearchListFragment fragment;

    public SearchResultItemClickListener(SearchListFragment searchListFragment) {
        fragment = searchListFragment;
    }

    @Override
    public void onItemClick(DataSearchContent content, int position) {
        if (content.isUnregister()) {
            NavController controller = NavigationHelper.findNavController(this.fragment);
            String name = content.getName();
            String contactNumber = content.getContactNumber();
            // A null name or contact number throws NullPointerException here, before navigation,
            // naming the argument as shopName or phoneNumber.
            Intrinsics.checkNotNullParameter(name, "shopName");
            Intrinsics.checkNotNullParameter(contactNumber, "phoneNumber");
            controller.navigate(R.id.action_global_dialog_unRegister,
                    androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("shopName", name), new kotlin.Pair<>("phoneNumber", contactNumber)));
        } else {
            NavController controller = NavigationHelper.findNavController(this.fragment);
            Bundle bundle = new Bundle();
            bundle.putLong("placeId", content.getPlaceId());
            String image = content.getMainImage();
            Intrinsics.checkNotNullParameter(image, "mainImage");
            bundle.putString("mainImage", image);
            // fromSearch is set to true for every detail visit started from this listener.
            bundle.putBoolean("fromSearch", true);
            controller.navigate(R.id.action_main_to_shopDetail, bundle);
        }
    }
}
