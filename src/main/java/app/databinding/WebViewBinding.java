/*
 * Holds a web screen's root layout, loading progress bar, toolbar and WebView, storing every view
 * the constructor receives.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * container becomes rootLayout, and the other three keep their parameter names.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ContentLoadingProgressBar progressBar,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
