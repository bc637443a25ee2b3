/*
 * Gives typed, final access to the views of a layout rooted in a CoordinatorLayout: a
 * RecyclerView, a message view, a progress bar, a swipe-refresh container and a nested toolbar
 * binding. The constructor only stores what it is passed, and getRoot returns the coordinator.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.keylesspalace.tusky.view.BackgroundMessageView;

import androidx.viewbinding.ViewBinding;

public final class AnnouncementsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView announcementsList;

  @NonNull
  public final BackgroundMessageView errorMessageView;

  /**
   * This is a nested binding rather than a bare view. Its own getRoot is the AppBarLayout, and its
   * toolbar field holds the Toolbar inside it.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public AnnouncementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView announcementsList, @NonNull BackgroundMessageView errorMessageView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.announcementsList = announcementsList;
    this.errorMessageView = errorMessageView;
    this.toolbarBinding = toolbarBinding;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
