/*
 * Observes live data for MyInfoFragment, with kind choosing how each changed value is handled.
 * Kind 0 treats the value as an image string to load, kind 1 as a Long result of a profile save,
 * and any other kind as a Boolean success flag. The cast in each case fixes the type of data an
 * observer of that kind may be attached to.
 */
package app.profile;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Observer;

import com.belvelia.gongbizb2c.repository.model.DataMyInfo;
import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

import app.click.KeyboardUtils;
import app.util.ViewExtensions;

public final class MyInfoObserver implements Observer {
    public final int kind;
    public final MyInfoFragment fragment;

    public MyInfoObserver(MyInfoFragment myInfoFragment, int i) {
        this.kind = i;
        this.fragment = myInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean positive = true;
        switch (this.kind) {
            case 0:
                MyInfoFragment myInfoFragment = this.fragment;
                String str = (String) obj;
                int i = MyInfoFragment.DEFAULT_INDEX;
                myInfoFragment.loadImage(str);
                KeyboardUtils.hideKeyboard();
                return;
            case 1:
                MyInfoFragment myInfoFragment2 = this.fragment;
                Long l = (Long) obj;
                int i2 = MyInfoFragment.DEFAULT_INDEX;
                // A value of 0 or less is ignored. For example, 42 goes on to refresh the held
                // info, while 0 returns with nothing changed.
                if (l.longValue() <= 0) {
                    positive = false;
                }
                if (positive) {
                    KeyboardUtils.hideKeyboard();
                    // The cached myInfo may be null, so each field copied from the inputs is
                    // guarded separately.
                    DataMyInfo dataMyInfo = myInfoFragment2.myInfo;
                    if (dataMyInfo != null) {
                        dataMyInfo.setName(myInfoFragment2.getBinding().nameInput.getText());
                    }
                    DataMyInfo dataMyInfo2 = myInfoFragment2.myInfo;
                    if (dataMyInfo2 != null) {
                        // A selected reservationContainer maps to "MALE"; anything else maps to
                        // "FEMALE".
                        dataMyInfo2.setGender(myInfoFragment2.getBinding().reservationContainer.isSelected() ? "MALE" : "FEMALE");
                    }
                    DataMyInfo dataMyInfo3 = myInfoFragment2.myInfo;
                    if (dataMyInfo3 != null) {
                        dataMyInfo3.setBirth(myInfoFragment2.getBinding().priceText.getText().toString());
                    }
                    myInfoFragment2.updateFinishButton();
                    // The entered name is handed back under the "resultOK" key, so a fragment
                    // result listener registered for that key can read it.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", myInfoFragment2.getBinding().nameInput.getText());
                    FragmentKt.setFragmentResult(myInfoFragment2, "resultOK", bundle);
                    return;
                }
                return;
            default:
                MyInfoFragment myInfoFragment3 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i3 = MyInfoFragment.DEFAULT_INDEX;
                if (bool.booleanValue()) {
                    ViewExtensions.showToast(myInfoFragment3, "변경이 완료 되었습니다");
                    // Only a true flag shows the toast and disables clicks on the title text;
                    // false is ignored.
                    myInfoFragment3.getBinding().titleText.setClickable(false);
                    return;
                }
                return;
        }
    }
}
