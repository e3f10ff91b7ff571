/*
 * Stores four of the five views a concrete subclass passes in and renames the version texts and
 * the dots view; btUpdate keeps the name it arrives with. The parameter order differs from the
 * field order: the dots view comes second but is assigned last. Callers must therefore match the
 * parameter list, not the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.utils.dots.DotsTextView;

/**
 * Version-check dialog: the update button, the current- and new-version texts and the loading dots
 * are kept; the title is accepted but not stored.
 */
public abstract class VersionCheckBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btUpdate;

    @NonNull
    public final TextView tvVersionText;

    @NonNull
    public final TextView latestVersionText;

    @NonNull
    public final DotsTextView loadingView;

    public VersionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btUpdate
        , DotsTextView dtvVersionCheck
        , TextView tvVersionCheckCurrentVersion
        , TextView tvVersionCheckNewVersion
        , TextView tvVersionCheckTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUpdate = btUpdate;
        // tvVersionText holds the current-version view and latestVersionText holds the new-version
        // view. Both are TextViews, so swapping the arguments would compile without error.
        this.tvVersionText = tvVersionCheckCurrentVersion;
        this.latestVersionText = tvVersionCheckNewVersion;
        this.loadingView = dtvVersionCheck;
    }
}
