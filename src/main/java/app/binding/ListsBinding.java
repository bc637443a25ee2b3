/*
 * Gives typed, final access to the views of a layout rooted in a CoordinatorLayout: a floating
 * action button, a RecyclerView, a message view, a progress bar and a nested toolbar binding. The
 * constructor only assigns its six arguments, and getRoot returns the coordinator.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.keylesspalace.tusky.view.BackgroundMessageView;

import androidx.viewbinding.ViewBinding;

public final class ListsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addListButton;

  /**
   * This is a nested binding rather than a view. Its Toolbar is toolbarBinding.toolbar, and its
   * root is the AppBarLayout that holds it.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final RecyclerView listsRecycler;

  @NonNull
  public final BackgroundMessageView messageView;

  @NonNull
  public final ProgressBar progressBar;

  public ListsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addListButton, @NonNull ToolbarBinding toolbarBinding,
      @NonNull RecyclerView listsRecycler, @NonNull BackgroundMessageView messageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addListButton = addListButton;
    this.toolbarBinding = toolbarBinding;
    this.listsRecycler = listsRecycler;
    this.messageView = messageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
