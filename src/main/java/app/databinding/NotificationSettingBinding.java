/*
 * Holds a notification settings screen: its root LinearLayout, its toolbar, and five SwitchCompat
 * toggles for all, reservation, chat, service info and promotion notifications. Each is a public
 * final field assigned once in the constructor, which also receives five ConstraintLayout rows.
 */
package app.databinding;

import android.view.View;

public abstract class NotificationSettingBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout llView;
    /**
     * SwitchCompat keeps its own checked state and no field here records it, so callers read
     * isChecked() from each switch.
     */
    public final androidx.appcompat.widget.SwitchCompat swNotificationSettingAll;
    public final androidx.appcompat.widget.SwitchCompat swNotificationSettingChat;
    public final androidx.appcompat.widget.SwitchCompat swNotificationSettingPromotionInfo;
    public final androidx.appcompat.widget.SwitchCompat swNotificationSettingReservation;
    public final androidx.appcompat.widget.SwitchCompat swNotificationSettingServiceInfo;
    public final com.google.android.material.appbar.MaterialToolbar tbNotificationSetting;

    public NotificationSettingBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clNotificationSettingAll
        , androidx.constraintlayout.widget.ConstraintLayout clNotificationSettingChat
        , androidx.constraintlayout.widget.ConstraintLayout clNotificationSettingPromotionInfo
        , androidx.constraintlayout.widget.ConstraintLayout clNotificationSettingReservation
        , androidx.constraintlayout.widget.ConstraintLayout clNotificationSettingServiceInfo
        , android.widget.LinearLayout llView
        , androidx.appcompat.widget.SwitchCompat swNotificationSettingAll
        , androidx.appcompat.widget.SwitchCompat swNotificationSettingChat
        , androidx.appcompat.widget.SwitchCompat swNotificationSettingPromotionInfo
        , androidx.appcompat.widget.SwitchCompat swNotificationSettingReservation
        , androidx.appcompat.widget.SwitchCompat swNotificationSettingServiceInfo
        , com.google.android.material.appbar.MaterialToolbar tbNotificationSetting
    ) {
        // ViewDataBinding is set up before any view field is assigned, so the view fields are
        // still null while the super constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.llView = llView;
        this.swNotificationSettingAll = swNotificationSettingAll;
        this.swNotificationSettingChat = swNotificationSettingChat;
        this.swNotificationSettingPromotionInfo = swNotificationSettingPromotionInfo;
        this.swNotificationSettingReservation = swNotificationSettingReservation;
        this.swNotificationSettingServiceInfo = swNotificationSettingServiceInfo;
        this.tbNotificationSetting = tbNotificationSetting;
    }
}
