/*
 * Gives typed, final access to the views of a layout rooted in a CoordinatorLayout: a message
 * view, a progress bar, a RecyclerView and a nested toolbar binding. The constructor stores each
 * argument in the field of the same name, and getRoot returns the coordinator; nothing here finds
 * or inflates views.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.keylesspalace.tusky.view.BackgroundMessageView;

import androidx.viewbinding.ViewBinding;

public final class FollowedTagsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BackgroundMessageView followedTagsMessageView;

  @NonNull
  public final ProgressBar followedTagsProgressBar;

  @NonNull
  public final RecyclerView followedTagsView;

  /**
   * The toolbar comes as a ToolbarBinding, so its Toolbar is toolbarBinding.toolbar and its
   * AppBarLayout is toolbarBinding.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  public FollowedTagsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackgroundMessageView followedTagsMessageView,
      @NonNull ProgressBar followedTagsProgressBar, @NonNull RecyclerView followedTagsView,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.followedTagsMessageView = followedTagsMessageView;
    this.followedTagsProgressBar = followedTagsProgressBar;
    this.followedTagsView = followedTagsView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
