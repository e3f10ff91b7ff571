/*
 * Opens the search list for a keyword chosen from a list shown on the search screen. Each listener
 * holds the whole list and one position, and reads the keyword only at click time, so the list
 * must still hold that index when the click happens. Type 0 navigates directly. Any other type
 * first stores the keyword as a recent search through the fragment and then navigates the same
 * way. Both paths pass the keyword together with the fragment's current latitude and longitude
 * converted to strings.
 */
package app.search.listener;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.search.SearchFragment;

import app.navigation.NavigationHelper;
import app.ui2.LocationFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchKeywordClickListener implements View.OnClickListener {

    // 0: open search list, otherwise: save the keyword first, then open search list
    public final int type;

    public final SearchFragment fragment;

    /**
     * Raw list whose items are read by position; the save path casts them to String.
     */
    public final List keywords;

    public final int position;

    public SearchKeywordClickListener(SearchFragment searchFragment, List list, int position, int type) {
        this.type = type;
        fragment = searchFragment;
        keywords = list;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // The fragment is used through its LocationFragment type here, which is where
                    // latitude and longitude are read.
                    LocationFragment locationFragment = this.fragment;
                    List list = this.keywords;
                    int index = this.position;
                    int i1 = SearchFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(locationFragment, "this$0");
                    Intrinsics.checkNotNullParameter(list, "$list");
                    NavController controller = NavHostFragment.findNavController(locationFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    Pair[] pairs = new Pair[3];
                    // This path does not cast the item, so a non-String keyword reaches the bundle
                    // unchanged, while the other path would throw ClassCastException on it.
                    Object keyword = list.get(index);
                    pairs[0] = new Pair<>("keyword", keyword);
                    // String.valueOf on a double gives text such as "37.5", the string form
                    // SearchListFragmentArgs expects for latitude and longitude.
                    String latitude = String.valueOf(locationFragment.latitude);
                    pairs[1] = new Pair<>("latitude", latitude);
                    String longitude = String.valueOf(locationFragment.longitude);
                    pairs[2] = new Pair<>("longitude", longitude);
                    controller.navigate(R.id.action_search_to_searchList, NavigationHelper.bundleOf(pairs));
                    return;
                }
            default:
                {
                    SearchFragment searchFragment = this.fragment;
                    List list = this.keywords;
                    int index = this.position;
                    int i1 = SearchFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    Intrinsics.checkNotNullParameter(list, "$list");
                    // The keyword is wrapped in a one-element array and then a list, because
                    // saveRecentKeywords takes a list.
                    String[] keywordArray = {(String) list.get(index)};
                    // The save call comes first, before the controller navigates away from this
                    // fragment.
                    searchFragment.saveRecentKeywords(kotlin.collections.CollectionsKt.arrayListOf(keywordArray));
                    NavController controller = NavHostFragment.findNavController(searchFragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    Pair[] pairs = new Pair[3];
                    Object keyword = list.get(index);
                    pairs[0] = new Pair<>("keyword", keyword);
                    String latitude = String.valueOf(searchFragment.latitude);
                    pairs[1] = new Pair<>("latitude", latitude);
                    String longitude = String.valueOf(searchFragment.longitude);
                    pairs[2] = new Pair<>("longitude", longitude);
                    controller.navigate(R.id.action_search_to_searchList, NavigationHelper.bundleOf(pairs));
                    return;
                }
        }
    }
}
