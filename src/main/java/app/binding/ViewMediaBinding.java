/*
 * Gives typed, final access to a layout rooted in a FrameLayout: a progress bar, a Toolbar held
 * directly and a ViewPager2. The constructor only stores its four arguments and getRoot returns
 * the FrameLayout, so every view must be found before construction.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ViewMediaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ViewMediaBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBarShare,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressBarShare = progressBarShare;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }
}
