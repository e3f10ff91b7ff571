/*
 * Exposes the views of a settings form: save and cancel buttons, a radio group with one of its
 * buttons, name and phone inputs, and a toolbar. The constructor receives thirteen views,
 * including six radio buttons and a scroll view, and keeps eight field references. editText and
 * etPhone are two names for the same RippleEditText.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

public abstract class SettingsFormBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final RadioButton rbOption;
    @NonNull
    public final RippleEditText etName;
    @NonNull
    public final RippleEditText etPhone;
    /** The "other reason" input the ETC check box enables (CheckedChangeListener): etPhone. */
    @NonNull
    public final RippleEditText editText;
    @NonNull
    public final RadioGroup rgOptions;
    @NonNull
    public final MaterialToolbar toolbar;

    public SettingsFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnSave, MaterialButton btnCancel, RadioButton rbOption1,
            RadioButton rbOption2, RadioButton rbOption, RadioButton rbOption3,
            RadioButton rbOption4, RadioButton rbOption5, RippleEditText etName,
            RippleEditText etPhone, RadioGroup rgOptions, ScrollView scrollView,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        // Of the six radio buttons, only rbOption, the third one passed, is stored.
        this.rbOption = rbOption;
        this.etName = etName;
        this.etPhone = etPhone;
        this.editText = etPhone;
        this.rgOptions = rgOptions;
        this.toolbar = toolbar;
    }
}
