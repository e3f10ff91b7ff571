/*
 * Abstract binding for a visited-shop row. It keeps the shop and state images, the name, address
 * and date texts, two groups and the cancel and confirm buttons as fields. It holds the
 * DataVisitShop item in mVisitShop, which implementations fill through setVisitShop. The barrier,
 * the guideline and the other text views reach the constructor but are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.repository.model.DataVisitShop;

public abstract class VisitShopItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Public and not final, so it stays null until setVisitShop assigns it.
     */
    public DataVisitShop mVisitShop;

    public final Group nameGroup;

    public final Group detailGroup;

    public final ImageView shopImage;

    public final ImageView stateImage;

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public final TextView nameText;

    public final TextView addressText;

    public final TextView dateText;

    static {
        DEFAULT_VALUE = 0;
    }

    public VisitShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
                                Guideline horizontal, Group nameGroup, Group detailGroup, ImageView shopImage,
                                ImageView stateImage, MaterialButton cancelButton, MaterialButton confirmButton,
                                TextView stateText, TextView contentText, TextView nameText, TextView peopleCountText,
                                TextView addressText, TextView dateText, TextView remainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameGroup = nameGroup;
        this.detailGroup = detailGroup;
        this.shopImage = shopImage;
        this.stateImage = stateImage;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.nameText = nameText;
        this.addressText = addressText;
        this.dateText = dateText;
    }

    public abstract void setVisitShop(DataVisitShop visitShop);
}
