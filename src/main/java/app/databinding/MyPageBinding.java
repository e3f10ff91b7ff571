/*
 * Binds the my-page screen to one DataMyInfo variable. The name, phone number, canceled
 * reservation count and waiting reservation count are written into four text views, and each count
 * gets a suffix string from resources. setMyInfo sets bit 0x1 and invalidateAll sets the full bit
 * 0x2. executeBindings recomputes all four texts whenever either bit is set, so they always change
 * together. The other 17 id'd views are only held by the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belvelia.gongbizb2c.R;

public class MyPageBinding extends MyInfoBaseBinding {

    /**
     * Slots 1–4 do not appear here because the four bound text views are located by their binding
     * tags. The id'd views therefore start at slot 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_my, 5);
        sViewsWithIds.put(R.id.cv_profile, 6);
        sViewsWithIds.put(R.id.iv_profile, 7);
        sViewsWithIds.put(R.id.tv_goToMyInfo, 8);
        sViewsWithIds.put(R.id.cl_reservationWait, 9);
        sViewsWithIds.put(R.id.tv_reservationWait, 10);
        sViewsWithIds.put(R.id.cl_reservationCancel, 11);
        sViewsWithIds.put(R.id.tv_reservationCancel, 12);
        sViewsWithIds.put(R.id.cl_reservationList, 13);
        sViewsWithIds.put(R.id.tv_reservationList, 14);
        sViewsWithIds.put(R.id.tv_goToReservationList, 15);
        sViewsWithIds.put(R.id.ll_notificationSetting, 16);
        sViewsWithIds.put(R.id.ll_notice, 17);
        sViewsWithIds.put(R.id.ll_faq, 18);
        sViewsWithIds.put(R.id.ll_termsOfUse, 19);
        sViewsWithIds.put(R.id.ll_version, 20);
        sViewsWithIds.put(R.id.ll_my_profile, 21);
    }

    public MyPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, one more than the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private MyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. The tag-located slots 1–4 become the
        // four text fields whose tags are cleared below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.couponText.setTag(null);
        this.levelText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.orderText.setTag(null);
        this.pointText.setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It matches mask 0x3 in executeBindings just as the
                // myInfo bit 0x1 does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMyInfo(@Nullable com.belvelia.gongbizb2c.repository.model.DataMyInfo myInfo) {
        // Null is accepted. executeBindings then shows zero counts and a null name and phone
        // number.
        this.myInfo = myInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. A value that is not a DataMyInfo throws ClassCastException.
        if (2 == variableId) {
            setMyInfo((com.belvelia.gongbizb2c.repository.model.DataMyInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setMyInfo call made during
            // binding sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when myInfo is null: counts 0 and strings null.
        int myInfoCanceledReservationCount = 0;
        java.lang.CharSequence countText1 = null;
        java.lang.String myInfoPhoneNumber = null;
        java.lang.String myInfoName = null;
        int myInfoWaitingReservationCount = 0;
        java.lang.CharSequence countText = null;
        com.belvelia.gongbizb2c.repository.model.DataMyInfo myInfo = this.myInfo;

        // Example: waitingReservationCount 3 gives "3", followed by the R.string.num text looked
        // up on pointText's resources. A null myInfo gives "0" followed by the same suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null myInfo skips all four reads, but the counts below are still formatted
                // from their defaults of 0.
                if (myInfo != null) {
                    // read myInfo.canceledReservationCount
                    myInfoCanceledReservationCount = myInfo.getCanceledReservationCount();
                    // read myInfo.phoneNumber
                    myInfoPhoneNumber = myInfo.getPhoneNumber();
                    // read myInfo.name
                    myInfoName = myInfo.getName();
                    // read myInfo.waitingReservationCount
                    myInfoWaitingReservationCount = myInfo.getWaitingReservationCount();
                }


                // read String.valueOf(myInfo.canceledReservationCount)
                countText1 = java.lang.String.valueOf(myInfoCanceledReservationCount);
                // read String.valueOf(myInfo.waitingReservationCount)
                countText = java.lang.String.valueOf(myInfoWaitingReservationCount);


                // read TextUtils.concat(String.valueOf(myInfo.canceledReservationCount), @string/num)
                countText1 = android.text.TextUtils.concat(countText1, levelText.getResources().getString(R.string.num));
                // read TextUtils.concat(String.valueOf(myInfo.waitingReservationCount), @string/num)
                countText = android.text.TextUtils.concat(countText, pointText.getResources().getString(R.string.num));
        }
        // The same mask as the block above, so the texts are set only on a pass where they were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // couponText shows the name and orderText the phone number. levelText gets the
            // canceled count and pointText the waiting count, each with its suffix.
            TextViewBindingAdapter.setText(this.couponText, myInfoName);
            TextViewBindingAdapter.setText(this.levelText, countText1);
            TextViewBindingAdapter.setText(this.orderText, myInfoPhoneNumber);
            TextViewBindingAdapter.setText(this.pointText, countText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
