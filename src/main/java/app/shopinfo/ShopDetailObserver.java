/*
 * Observes two LiveData streams of the shop information screen, with kind choosing which one. New
 * shop information starts a coroutine in the fragment's scope that loads it into the screen. Feed
 * images are pushed into the fragment's ShopImageAdapter.
 */
package app.shopinfo;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.repository.model.DataFeedImage;
import com.belvelia.gongbizb2c.repository.model.DataFeedImages;
import com.belvelia.gongbizb2c.repository.model.DataShopInformation;

import app.databinding.StoreDetailBaseBinding;
import app.ui2.BaseBindingFragment2;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShopDetailObserver implements Observer {
    public final ShopInformationFragment target;
    public final int kind;

    public ShopDetailObserver(ShopInformationFragment shopInformationFragment, int kind) {
        this.kind = kind;
        target = shopInformationFragment;
    }

    // kind 0 observes the shop information, any other kind the feed images
    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                ShopInformationFragment shopInformationFragment = target;
                DataShopInformation information = (DataShopInformation) object;
                // The fragment serves as the coroutine scope, and CoroutineStart.DEFAULT schedules
                // the work at once.
                BuildersKt.launch(shopInformationFragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShopInfoLoadCoroutine(information, shopInformationFragment, null));
                return;
            }
            default: {
                BaseBindingFragment2 fragment = this.target;
                DataFeedImages images = (DataFeedImages) object;
                // A result with a total count of zero leaves both the list and the loading group
                // as they were.
                if (images.getTotalCount() > 0L) {
                    ((StoreDetailBaseBinding) fragment.getBinding()).loadingGroup.setVisibility(View.VISIBLE);
                    List<DataFeedImage> feedImages = images.getFeedImages();
                    RecyclerView.Adapter adapter = ((StoreDetailBaseBinding) fragment.getBinding()).recyclerView.getAdapter();
                    // Nothing is shown until the recycler view has an adapter. When it has one, it
                    // must be a ShopImageAdapter or the cast fails.
                    if (adapter != null) {
                        ListAdapter listAdapter = (ShopImageAdapter) adapter;
                        // Clearing first makes the new list go in as all-new items instead of
                        // being diffed against the old one. As a result every row is bound again,
                        // and the more tile is placed afresh.
                        listAdapter.submitList(null);
                        listAdapter.submitList(feedImages);
                    }
                }
                return;
            }
        }
    }
}
