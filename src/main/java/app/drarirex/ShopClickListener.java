/*
 * One listener class serves three different clicks on a shop row, chosen by mode: 0 removes a
 * notification, 1 updates it, and any other value adds one. Each branch reads the shop bound to
 * the row at click time, not when the listener was built. Nothing happens when no shop is bound.
 */
package app.drarirex;

import android.view.View;

import app.ui.main.NotificationDataSource;

import com.belvelia.gongbizb2c.repository.model.DataVisitShop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopClickListener implements View.OnClickListener {
    /**
     * 0 means remove, 1 means update, and every other value means add.
     */
    public final int mode;
    public final ShopListAdapter.ShopViewHolder input;
    public final NotificationDataSource output;

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 return, and there is no default, so any other mode, for example 2, falls
        // through to the add branch below the switch.
        switch (this.mode) {
            case 0: {
                ShopListAdapter.ShopViewHolder this$0 = this.input;
                NotificationDataSource listener = this.output;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                DataVisitShop shop = this$0.binding.visitShop;
                // A row that has no shop bound ignores the click.
                if (shop != null) {
                    listener.removeNotification(shop.getPlaceId(), shop.getImageUrl());
                }
                return;
            }
            case 1: {
                ShopListAdapter.ShopViewHolder this$0 = this.input;
                NotificationDataSource listener = this.output;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                DataVisitShop shop = this$0.binding.visitShop;
                if (shop != null) {
                    // Update also sends the can-chat flag, which remove and add do not.
                    listener.updateNotification(shop.getPlaceId(), shop.isCanChat(), shop.getName());
                }
                return;
            }
        }
        ShopListAdapter.ShopViewHolder this$0 = this.input;
        NotificationDataSource listener = this.output;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        DataVisitShop shop = this$0.binding.visitShop;
        if (shop != null) {
            // Add sends only the place id and the name, not the image URL or the chat flag.
            listener.addNotification(shop.getPlaceId(), shop.getName());
        }
    }

    public ShopClickListener(ShopListAdapter.ShopViewHolder shopViewHolder, NotificationDataSource notificationDataSource, int i) {
        this.mode = i;
        this.input = shopViewHolder;
        this.output = notificationDataSource;
    }
}
