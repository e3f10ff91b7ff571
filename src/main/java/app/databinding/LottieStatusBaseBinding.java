/*
 * Keeps handles to a status screen's animation view, two buttons and progress bar. The subclass
 * passes every view of the layout to the constructor, which stores only these four.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieStatusBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ProgressBar progressBar;

  public LottieStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ImageView image01, ImageView image02,
      LottieAnimationView lottieAnimationView, MaterialButton materialButton,
      MaterialButton materialButton2, ProgressBar progressBar, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layout, the two images and the six text views passed in are not stored, so code using
    // this class can reach only the animation, the buttons and the progress bar.
    this.animationView = lottieAnimationView;
    this.primaryButton = materialButton;
    this.secondaryButton = materialButton2;
    this.progressBar = progressBar;
  }
}
