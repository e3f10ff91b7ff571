package app.content;

import com.belvelia.gongbizb2c.ui.notification.NotificationSettingFragment;

/**
 * Fragment component entry point for the notification settings screen:
 * notificationsetting.BaseBindingFragment casts generatedComponent() to this type and injects itself
 * once.
 */
public interface ContentInjector {
    void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
