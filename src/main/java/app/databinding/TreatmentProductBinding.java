/*
 * Holds a treatment product row's container, two images, name, price and time texts and divider as
 * final fields, plus a mutable products reference. setProducts is left to the subclass, which
 * decides whether setting it updates any view.
 */
package app.databinding;

import android.view.View;

import com.belvelia.gongbizb2c.repository.model.Products;

public abstract class TreatmentProductBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clItemTreatmentProductContainer;
    public final android.widget.ImageView ivItemTreatmentProduct;
    public final android.widget.ImageView ivItemTreatmentProductRepresent;
    public final android.widget.TextView tvItemTreatmentProductName;
    public final android.widget.TextView tvItemTreatmentProductPrice;
    public final android.widget.TextView tvItemTreatmentProductTime;
    public final android.view.View viewItemTreatmentProductDivider;
    public static final int NONE = 0;

    /**
     * Public and non-final, so code can read the last Products given to setProducts; it is null
     * until then.
     */
    public Products products;

    public TreatmentProductBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemTreatmentProductContainer
        , android.widget.ImageView ivItemTreatmentProduct
        , android.widget.ImageView ivItemTreatmentProductRepresent
        , android.widget.TextView tvItemTreatmentProductName
        , android.widget.TextView tvItemTreatmentProductPrice
        , android.widget.TextView tvItemTreatmentProductTime
        , android.view.View viewItemTreatmentProductDivider
    ) {
        // ViewDataBinding is set up first, with the local field count supplied by the subclass.
        super(bindingComponent, root, localFieldCount);
        this.clItemTreatmentProductContainer = clItemTreatmentProductContainer;
        this.ivItemTreatmentProduct = ivItemTreatmentProduct;
        this.ivItemTreatmentProductRepresent = ivItemTreatmentProductRepresent;
        this.tvItemTreatmentProductName = tvItemTreatmentProductName;
        this.tvItemTreatmentProductPrice = tvItemTreatmentProductPrice;
        this.tvItemTreatmentProductTime = tvItemTreatmentProductTime;
        this.viewItemTreatmentProductDivider = viewItemTreatmentProductDivider;
    }
    /**
     * The subclass also reaches this through setVariable with variable id 12.
     */
    public abstract void setProducts(Products products);

}
