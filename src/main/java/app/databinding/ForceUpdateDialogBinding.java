/*
 * Drives a force-update dialog. setVersion and setDialog store values and mark dirty bits;
 * executeBindings writes the version text into the message view and attaches the two click
 * listeners; onClickAt runs the button actions using the stored dialog. The confirm path opens the
 * store page, dismisses the dialog and finishes the host activity with those below it that share
 * its affinity. The cancel path calls moveSplashToOtherFragment on a MainActivity host, records
 * the selection time and dismisses. Both paths do nothing while the dialog is null.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.dialog.ForceUpdateDialog;
import com.belvelia.gongbizb2c.ui.MainActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PreferenceStore;

public class ForceUpdateDialogBinding extends app.databinding.ForceUpdateBindingBase implements ui.click.IndexClickListener.IndexClickCallback {

    /**
     * Attached to the confirm button in executeBindings and constructed with index 2, the
     * store-opening case of onClickAt.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to the cancel button and constructed with index 1, the case that records the time
     * and dismisses.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ForceUpdateDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No ids are mapped, so all four views (the root, the message and the two buttons) are
        // located by their layout tags into slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ForceUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.forceUpdateCancelBtn.setTag(null);
        this.forceUpdateConfirmBtn.setTag(null);
        this.forceUpdateMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ui.click.IndexClickListener(this, 2);
        mCallback2 = new ui.click.IndexClickListener(this, 1);
        // This runs after the listeners exist, because the first executeBindings attaches them
        // under the 0x4 bit that is set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setVersion(@androidx.annotation.Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Bit 0x1 marks a version change, which executeBindings tests through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDialog(@androidx.annotation.Nullable com.belvelia.gongbizb2c.dialog.ForceUpdateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 marks a dialog change. No view depends on it, because the click handlers
            // read mDialog at click time, so setDialog alone changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int index, View view) {
        switch (index) {
            case 2: {
                // The dialog is read once into a local, so the null check and the later calls use
                // the same instance.
                ForceUpdateDialog dialog = mDialog;
                boolean dialogNonNull = dialog != null;
                if (dialogNonNull) {
                    // Tries the market: scheme first. Any exception, such as no app handling that
                    // scheme, falls back to the URL the dialog supplies. An exception from the
                    // fallback is not caught, so the dismiss and finish below are then skipped.
                    try {
                        dialog.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.belvelia.gongbizb2c")));
                    } catch (Exception e) {
                        // fall back to the dialog's own update link
                        dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(dialog.getPlayStoreUrl())));
                    }
                    dialog.dismiss();
                    Activity activity = dialog.getActivity();
                    if (activity != null) {
                        // finishAffinity closes the host activity and those below it in the task
                        // that share its affinity. A detached dialog with no activity only gets
                        // dismissed.
                        activity.finishAffinity();
                    }
                }
                break;
            }
            case 1: {
                ForceUpdateDialog dialog = mDialog;
                boolean dialogNonNull = dialog != null;
                if (dialogNonNull) {
                    FragmentActivity hostActivity = dialog.getActivity();
                    MainActivity mainActivity;
                    // Only a MainActivity host gets moveSplashToOtherFragment. Any other host, or
                    // a null activity (instanceof is false for null), goes straight to saving the
                    // time.
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        mainActivity.moveSplashToOtherFragment();
                    }
                    // Stores the current epoch milliseconds as the update-selected time before the
                    // dialog is dismissed.
                    PreferenceStore.setUpdateSelectedTime(System.currentTimeMillis());
                    dialog.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the version and 4 the dialog, matching the ids passed to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (1 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDialog((com.belvelia.gongbizb2c.dialog.ForceUpdateDialog) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = this.mVersion;

        // 0x4 is set only by invalidateAll, so the listeners are attached on a full rebind, such
        // as the one the constructor schedules, and not on a version change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.forceUpdateCancelBtn.setOnClickListener(mCallback2);
            this.forceUpdateConfirmBtn.setOnClickListener(mCallback1);
        }
        // Mask 0x5 updates the text on a full rebind or a version change. For example,
        // setVersion's 0x1 & 0x5 is nonzero, while setDialog's 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.forceUpdateMessage, version);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
