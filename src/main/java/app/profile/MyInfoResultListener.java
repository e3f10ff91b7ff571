/*
 * Handles activity results and the toolbar's finish item for the profile-edit fragment. Index 0
 * takes an ActivityResult and, on success with data, passes the returned intent to
 * MyInfoImageCoroutine on the default dispatcher. Any other index takes the permission map and
 * opens the gallery picker only when every entry is granted. The menu handler collects name,
 * gender and the date text from the binding, hides the keyboard, and starts the update in the view
 * model's scope.
 */
package app.profile;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;

import app.click.FragmentUtils;
import app.click.KeyboardUtils;
import app.click.TextUtilsKt;
import app.databinding.ReservationBindingBase;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MyInfoResultListener implements ActivityResultCallback, Toolbar.OnMenuItemClickListener {
    public final MyInfoFragment fragment;
    public final int index;

    public MyInfoResultListener(MyInfoFragment listener, int index) {
        this.index = index;
        this.fragment = listener;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object t) {
        switch (this.index) {
            case 0: {
                MyInfoFragment fragment = this.fragment;
                ActivityResult result = (ActivityResult) t;
                // -1 is Activity.RESULT_OK
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        // Runs on Dispatchers.getDefault() instead of the main thread; a result
                        // without a data intent is dropped silently.
                        BuildersKt.launch(fragment, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MyInfoImageCoroutine(fragment, data, null));
                    }
                }
                return;
            }
            default: {
                MyInfoFragment fragment = this.fragment;
                Map map = (Map) t;
                // Stops at the first denied permission and shows the read-permission message; an
                // empty map counts as granted and goes straight to the picker.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!(Boolean) entry.getValue()) {
                        FragmentUtils.showPermissionMessage(fragment, fragment.getView(), R.string.permission_read);
                        return;
                    }
                }
                // ACTION_PICK over external image content; the chosen item comes back through
                // galleryLauncher.
                Intent intent = new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                fragment.galleryLauncher.launch(intent, null);
                return;
            }
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        MyInfoFragment fragment = this.fragment;
        // Other item ids fall through, yet true is still returned, so every item click is reported
        // as handled.
        if (menuItem.getItemId() == R.id.item_userProfileSetting_finish) {
            String name = ((ReservationBindingBase) fragment.getBinding()).nameInput.getText();
            String gender;
            // Female wins if both buttons are selected; with neither selected, gender is sent as
            // an empty string.
            if (((ReservationBindingBase) fragment.getBinding()).femaleButton.isSelected()) {
                gender = "FEMALE";
            } else if (((ReservationBindingBase) fragment.getBinding()).maleButton.isSelected()) {
                gender = "MALE";
            } else {
                // The return value of empty is not used; the literal on the next line sets gender.
                TextUtilsKt.empty(StringCompanionObject.INSTANCE);
                gender = "";
            }
            String birth = ((ReservationBindingBase) fragment.getBinding()).priceText.getText().toString();
            KeyboardUtils.hideKeyboard(fragment);
            MyInfoViewModel model = fragment.getViewModel();
            // viewModelScope ties the update to the view model's lifetime rather than to this
            // click.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMyInfoCoroutine(model, name, gender, birth, null));
        }
        return true;
    }
}
