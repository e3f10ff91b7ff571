/*
 * Declares the search screen's binding type. The constructor receives seventeen views in a fixed
 * order and keeps ten of them as public final fields set once here: the root, the containers for
 * consent and for recent and recommended searches, the two Flow helpers, two groups, the search
 * field and the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFragmentBindingBase extends ViewDataBinding {
    public SearchFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout consentLocationLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout recentSearchLayout
        , androidx.constraintlayout.widget.ConstraintLayout recommendSearchLayout
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , androidx.constraintlayout.helper.widget.Flow recentSearchFlow
        , androidx.constraintlayout.helper.widget.Flow recommendSearchFlow
        , androidx.constraintlayout.widget.Group searchGroup
        , androidx.constraintlayout.widget.Group locationInfoGroup
        , android.widget.ImageView infoImage
        , com.belvelia.gongbizb2c.utils.view.SearchEditText searchEditText
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView consentLocationText
        , android.widget.TextView content2Text
        , android.widget.TextView content3Text
        , android.widget.TextView recentSearchText
        , android.widget.TextView recommendSearchText
    ) {
        // The binding component, the root and the observed-field count go to ViewDataBinding
        // first, because Java requires the super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.consentLocationLayout = consentLocationLayout;
        this.rootLayout = rootLayout;
        this.recentSearchLayout = recentSearchLayout;
        this.recommendSearchLayout = recommendSearchLayout;
        this.recentSearchFlow = recentSearchFlow;
        this.recommendSearchFlow = recommendSearchFlow;
        this.searchGroup = searchGroup;
        this.locationInfoGroup = locationInfoGroup;
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout consentLocationLayout;

    /**
     * This is slot 0 in the subclass's binding array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout recentSearchLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout recommendSearchLayout;

    /**
     * A Flow helper lays out the views it references in rows inside its ConstraintLayout, wrapping
     * them as it is configured.
     */
    public final androidx.constraintlayout.helper.widget.Flow recentSearchFlow;

    public final androidx.constraintlayout.helper.widget.Flow recommendSearchFlow;

    /**
     * A Group sets the visibility of all its referenced views at once.
     */
    public final androidx.constraintlayout.widget.Group searchGroup;

    public final androidx.constraintlayout.widget.Group locationInfoGroup;

    public final com.belvelia.gongbizb2c.utils.view.SearchEditText searchEditText;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;
}
