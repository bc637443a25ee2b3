/*
 * Gives typed, final access to the views of a layout rooted in a CoordinatorLayout: a progress
 * bar, a text view, a Toolbar and a WebView. The Toolbar is held directly, not through a
 * ToolbarBinding. The constructor only stores its arguments, and getRoot returns the coordinator.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class LoginWebviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView loginRules;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final WebView loginWebView;

  public LoginWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar loginProgress, @NonNull TextView loginRules,
      @NonNull Toolbar loginToolbar, @NonNull WebView loginWebView) {
    this.rootView = rootView;
    this.loginProgress = loginProgress;
    this.loginRules = loginRules;
    this.loginToolbar = loginToolbar;
    this.loginWebView = loginWebView;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
