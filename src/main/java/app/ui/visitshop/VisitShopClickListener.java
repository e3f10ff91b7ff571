/*
 * Click handler for one row of the visit shop list. The selector fixed at construction picks one
 * of three NotificationDataSource calls. Each call is fed from the DataVisitShop currently bound
 * to the row's binding.
 */
package app.ui.visitshop;

import android.view.View;

import com.belvelia.gongbizb2c.repository.model.DataVisitShop;

import app.ui.main.NotificationDataSource;

public final class VisitShopClickListener
implements View.OnClickListener {
    public final int selector;
    public final VisitShopAdapter.ViewHolder owner;
    public final NotificationDataSource listener;

    public VisitShopClickListener(VisitShopAdapter.ViewHolder viewHolder, NotificationDataSource notificationDataSource, int selector) {
        this.selector = selector;
        this.owner = viewHolder;
        this.listener = notificationDataSource;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls removeNotification with place id and image URL, and 1 calls updateNotification
        // with place id, chat flag and name. Any other value calls addNotification with place id
        // and name.
        switch (this.selector) {
            case 0: {
                DataVisitShop shop = this.owner.getBinding().visitShop;
                // The shop is read at click time, so the action uses the item bound now; a row
                // with no bound shop ignores the click.
                if (shop != null) {
                    this.listener.removeNotification(shop.getPlaceId(), shop.getImageUrl());
                }
                return;
            }
            case 1: {
                DataVisitShop shop = this.owner.getBinding().visitShop;
                if (shop != null) {
                    this.listener.updateNotification(shop.getPlaceId(), shop.isCanChat(), shop.getName());
                }
                return;
            }
            default: {
                DataVisitShop shop = this.owner.getBinding().visitShop;
                if (shop != null) {
                    this.listener.addNotification(shop.getPlaceId(), shop.getName());
                }
                return;
            }
        }
    }
}
