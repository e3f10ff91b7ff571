/*
 * Base for a binding that exposes one ImageView, stored as imageView, and a zero constant sNone;
 * it has no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public static final int sNone = 0;

    @NonNull
    public final ImageView imageView;

    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = iv;
    }
}
