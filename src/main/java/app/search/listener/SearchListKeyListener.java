/*
 * Starts a search on the search-list screen when Enter is pressed in its text field, hiding the
 * soft keyboard first.
 */
package app.search.listener;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.belvelia.gongbizb2c.ui.search.SearchListFragment;

import app.util.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListKeyListener implements View.OnKeyListener {

    public final SearchListFragment fragment;

    public final TextInputEditText editText;

    public SearchListKeyListener(SearchListFragment searchListFragment, TextInputEditText textInputEditText) {
        fragment = searchListFragment;
        editText = textInputEditText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

        SearchListFragment fragment = this.fragment;

        TextInputEditText editText = this.editText;
        int i = SearchListFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$this_apply");
        boolean handled = false;
        // Enter key pressed down: run the search
        if (keyEvent.getAction() == 0 && keyCode == 66) {
            // Uses the same edit text the listener was built with, not the view passed to onKey.
            ViewExtensions.hideKeyboard(fragment, editText);
            fragment.performSearch(fragment.sortOrder);
            handled = true;
        }
        return handled;
    }
}
