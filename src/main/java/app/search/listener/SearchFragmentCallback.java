/*
 * Declares a single injection hook that receives the search fragment.
 */
package app.search.listener;

import com.belvelia.gongbizb2c.ui.search.SearchFragment;

public interface SearchFragmentCallback {
    void inject(SearchFragment rootFragment);
}
