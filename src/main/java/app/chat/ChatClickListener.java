/*
 * A single View.OnClickListener serves eight click sites: chat rows, feed and shop images, a
 * phone-call action, search rows, and category and chip rows. Each constructor stores a clickType
 * code together with its target and argument. onClick switches on that code, casts both objects
 * back to the types that constructor took, and forwards the click. A new case needs a constructor
 * with an unused code and a matching switch branch, because the casts rely on the pair each code
 * was built with.
 */
package app.chat;

import android.view.View;

import app.click.FragmentUtils;
import app.gallery.FeedImageAdapter;
import app.search.listener.RealTimeSearchAdapter;
import app.search.listener.SearchResultAdapter;
import app.shopinfo.ShopImageAdapter;
import app.shopinfo.ShopInformationFragment;
import app.treatmentlist.CategoryAdapter;
import app.treatmentlist.CategoryViewHolder;
import app.treatmentlist.ChipViewHolder;

import com.belvelia.gongbizb2c.repository.model.Classifications;
import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.repository.model.DataFeedImage;
import com.belvelia.gongbizb2c.repository.model.DataSearchContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {

    /**
     * Set by the constructor to a value from 0 to 7. It picks the branch onClick runs and so
     * decides how target and argument are cast.
     */
    public final int clickType;

    /**
     * Typed as Object so that one class can hold every pairing; only clickType tells their real
     * types.
     */
    public final Object target;
    public final Object argument;

    public ChatClickListener(ChatViewHolder target, DataChat argument) {
        this.clickType = 0;
        this.target = target;
        this.argument = argument;
    }

    public ChatClickListener(DataFeedImage target, FeedImageAdapter argument) {
        this.clickType = 1;
        this.target = target;
        this.argument = argument;
    }

    public ChatClickListener(ShopInformationFragment target, String argument) {
        this.clickType = 2;
        this.target = target;
        this.argument = argument;
    }

    public ChatClickListener(ShopImageAdapter target, DataFeedImage argument) {
        this.clickType = 3;
        this.target = target;
        this.argument = argument;
    }

    public ChatClickListener(RealTimeSearchAdapter.RealTimeSearchViewHolder target, RealTimeSearchAdapter.RealTimeSearchListener argument) {
        this.clickType = 4;
        this.target = target;
        this.argument = argument;
    }

    public ChatClickListener(SearchResultAdapter.SearchResultViewHolder target, SearchResultAdapter.SearchResultClickListener argument) {
        this.clickType = 5;
        this.target = target;
        this.argument = argument;
    }

    public ChatClickListener(Classifications target, CategoryViewHolder argument) {
        this.clickType = 6;
        this.target = target;
        this.argument = argument;
    }

    public ChatClickListener(Classifications target, ChipViewHolder argument) {
        this.clickType = 7;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                ChatViewHolder viewHolder = ((ChatViewHolder) target);
                DataChat data = ((DataChat) argument);
                // The holder's callback may be null, and then the tap does nothing.
                Function1<Object, Unit> onItemClick = viewHolder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(data);
                }
                return;
            case 1:
                DataFeedImage image = ((DataFeedImage) target);
                FeedImageAdapter feedImageAdapter = ((FeedImageAdapter) argument);
                // A null image means there is nothing to report, so the adapter callback is not
                // invoked.
                if (image != null) {
                    feedImageAdapter.onImageClick.invoke(image);
                }
                return;
            case 2:
                ShopInformationFragment fragment = (ShopInformationFragment) target;
                String url = (String) argument;
                // The string bound at construction is passed unchanged to FragmentUtils.callPhone
                // along with the fragment.
                FragmentUtils.callPhone(fragment, url);
                return;
            case 3:
                ShopImageAdapter adapter = (ShopImageAdapter) target;
                DataFeedImage dataFeedImage = (DataFeedImage) argument;
                adapter.imageClickListener.invoke(dataFeedImage);
                return;
            case 4:
                RealTimeSearchAdapter.RealTimeSearchViewHolder holder = (RealTimeSearchAdapter.RealTimeSearchViewHolder) target;
                RealTimeSearchAdapter.RealTimeSearchListener searchClickListener = (RealTimeSearchAdapter.RealTimeSearchListener) argument;
                // The keyword is read from the row's text view when the click happens, so it
                // reflects whatever the row shows at that moment.
                CharSequence text = holder.binding.keywordText.getText();
                if (text != null) {
                    // getAdapterPosition gives the row's current position, which can differ from
                    // the position it had when it was bound if items have moved since.
                    searchClickListener.onSearchClick(text.toString(), holder.getAdapterPosition());
                }
                return;
            case 5:
                SearchResultAdapter.SearchResultViewHolder resultViewHolder = (SearchResultAdapter.SearchResultViewHolder) target;
                SearchResultAdapter.SearchResultClickListener clickListener = (SearchResultAdapter.SearchResultClickListener) argument;
                DataSearchContent content = resultViewHolder.binding.content;
                // A row whose binding has no content yet reports no click.
                if (content != null) {
                    clickListener.onItemClick(content, resultViewHolder.getAdapterPosition());
                }
                return;
            case 6:
                Classifications data1 = ((Classifications) target);
                CategoryViewHolder viewHolder1 = (CategoryViewHolder) argument;
                // Only the first expand click is handled
                if (!CategoryAdapter.isBusy) {
                    // The flag is static on CategoryAdapter and is not cleared in this listener.
                    // While it is set, it blocks expand clicks on every category row.
                    CategoryAdapter.isBusy = true;
                    // Flips the expansion state and treats a null isExpanded as false: null or
                    // false becomes true, and true becomes false.
                    data1.setExpanded(!Intrinsics.areEqual(data1.isExpanded(), Boolean.TRUE));
                    // The new state is reported through the holder's listener, together with the
                    // row's current position.
                    viewHolder1.anyListener.invoke(viewHolder1.getAdapterPosition());
                }
                return;
            // Code 7 is the chip click. It does the same toggle as code 6 but has no busy guard,
            // so each tap flips the state.
            default:
                Classifications classification = ((Classifications) target);
                ChipViewHolder holder1 = ((ChipViewHolder) argument);
                classification.setExpanded(!Intrinsics.areEqual(classification.isExpanded(), Boolean.TRUE));
                holder1.anyListener.invoke(holder1.getAdapterPosition());
        }
    }

}
