/*
 * Declares a single injection hook that receives the search-list fragment.
 */
package app.search.listener;

import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

public interface SearchListFragmentCallback {
    void inject(SearchListFragment rootFragment);
}
