package app.dialog;

import android.content.Intent;
import android.view.View;

import com.belvelia.gongbizb2c.dialog.SettingLocationInfoDialog;

/**
 * Kind 0 opens the system location settings and then calls dismiss(). Any other kind only calls dismiss().
 */
public final class LocationSettingClickListener
implements View.OnClickListener {
    public final int kind;
    public final SettingLocationInfoDialog dialog;

    public LocationSettingClickListener(SettingLocationInfoDialog settingLocationInfoDialog, int kind) {
        this.kind = kind;
        this.dialog = settingLocationInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The settings screen is started before dismiss() is called.
                this.dialog.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
