/*
 * Abstract binding that keeps a pair of text views as firstText and secondText. The image view
 * also passed to its constructor is not kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView ivGuideline, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
