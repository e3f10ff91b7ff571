/*
 * Declares the chat screen's view references as public final fields, filled once by the
 * constructor after ViewDataBinding has set up the root and its observed-field count. A subclass
 * resolves the views from the inflated layout and passes them in. Callers then reach the list, the
 * search field, the toolbar and the buttons without looking them up.
 */
package app.databinding;

import android.view.View;

public abstract class ChatBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group notAvailableGroup;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton goMyShopButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton goShopSearchButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRecycler;
    @androidx.annotation.NonNull
    public final com.belvelia.gongbizb2c.utils.view.SearchEditText searchEdit;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * The argument order is fixed by this signature. If a subclass passes same-typed views in
     * another order, such as the two MaterialButtons, it compiles and runs but puts the wrong
     * button behind each field.
     */
    public ChatBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group notAvailableGroup
        , android.widget.ImageView notAvailableIcon
        , com.google.android.material.button.MaterialButton goMyShopButton
        , com.google.android.material.button.MaterialButton goShopSearchButton
        , androidx.recyclerview.widget.RecyclerView chatRecycler
        , com.belvelia.gongbizb2c.utils.view.SearchEditText searchEdit
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView notAvailableText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notAvailableGroup = notAvailableGroup;
        this.goMyShopButton = goMyShopButton;
        this.goShopSearchButton = goShopSearchButton;
        this.chatRecycler = chatRecycler;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
    }
}
