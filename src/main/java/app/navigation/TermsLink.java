/*
 * Global navigation action to the web view screen that carries a page title and URL as two string
 * arguments.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.belvelia.gongbizb2c.R;

/** Opens a terms or policy page in the web view screen (action_global_webViewFragment). */
public final class TermsLink implements NavDirections {
    public final String title;
    public final String url;

    public TermsLink(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_webViewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null title or url is put as a null entry rather than being left out.
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        return bundle;
    }
}
