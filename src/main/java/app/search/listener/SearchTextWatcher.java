/*
 * Reacts to edits in the search-list input. After the first change is skipped, an empty input
 * clears the real-time results and switches the screen to its recent-search state. Any other text
 * asks the view model's data source for matching shops and switches the screen to the search
 * state. Only onTextChanged does any work; the other two callbacks are empty.
 */
package app.search.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.ui.search.SearchListFragment;
import com.belvelia.gongbizb2c.ui.search.SearchListViewModel;

import java.util.Objects;

import app.api.ShopSearchDataSource;
import app.api.ShopSearchService;

import app.databinding.SearchListBinding;

import app.ui2.LocationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchListFragment fragment;

    public SearchTextWatcher(SearchListFragment searchListFragment) {
        fragment = searchListFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchListFragment listFragment = this.fragment;
        // false marks that no change has been seen yet; the flag is set to true below and never
        // reset in this class.
        boolean firstLoad = listFragment.firstLoad;
        int trueValue = 1;
        // The first change is skipped
        if (!firstLoad) {
            listFragment.firstLoad = true;
            return;
        }

        ((SearchListBinding) listFragment.getBinding()).emptyResultLayout.setVisibility(View.GONE);
        CharSequence text = ((SearchListBinding) this.fragment.getBinding()).searchInput.getEditText().getText();
        // The conditional binds looser than ||, so only a non-null, zero-length text takes this
        // branch and a null text goes to the search branch. Emptiness is read from the edit text,
        // while the search uses charSequence.
        if ((text == null || (text.length() == 0 ? 1 : 0) != 1 ? 0 : trueValue) != 0) {
            this.fragment.getViewModel().realTimeResults.setValue(kotlin.collections.EmptyList.INSTANCE);
            this.fragment.setViewState("recent");
        } else {
            RealTimeSearchAdapter realTimeAdapter = this.fragment.realTimeSearchAdapter;
            if (realTimeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("realTimeSearchAdapter");
                throw null;
            }
            // The typed term is stored on the adapter before the request is made.
            realTimeAdapter.searchTerm = String.valueOf(charSequence);
            SearchListViewModel viewModel = this.fragment.getViewModel();
            String searchKeyword = String.valueOf(charSequence);
            LocationFragment locationFragment = this.fragment;
            double latitude = locationFragment.latitude;
            double longitude = locationFragment.longitude;
            Objects.requireNonNull(viewModel);
            ShopSearchDataSource dataSource = viewModel.dataSource;
            RealTimeSearchCallback callback = new RealTimeSearchCallback(viewModel);
            ((ShopSearchService) dataSource).searchShops(searchKeyword, latitude, longitude, 0, 10, "name", callback);
            this.fragment.setViewState("search");
            RecyclerView.Adapter adapter = this.fragment.realTimeSearchAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("realTimeSearchAdapter");
                throw null;
            }
            // notifyDataSetChanged redraws every row straight away with the new search term and
            // whatever results the adapter currently holds.
            adapter.notifyDataSetChanged();
        }
    }
}
