/*
 * Gives typed, final access to the views of a layout rooted in a CoordinatorLayout: a floating
 * action button, a message view, a progress bar, a ListView and a nested toolbar binding. The
 * constructor only stores its arguments and getRoot returns the coordinator, so views must be
 * found before construction.
 */
package app.binding;

import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.keylesspalace.tusky.view.BackgroundMessageView;

import androidx.viewbinding.ViewBinding;

public final class FiltersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addFilterButton;

  @NonNull
  public final BackgroundMessageView filterMessageView;

  @NonNull
  public final ProgressBar filterProgressBar;

  /**
   * This is a plain ListView rather than a RecyclerView, so whatever fills it has to go through a
   * ListAdapter and not a RecyclerView adapter.
   */
  @NonNull
  public final ListView filtersView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  public FiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addFilterButton,
      @NonNull BackgroundMessageView filterMessageView, @NonNull ProgressBar filterProgressBar,
      @NonNull ListView filtersView, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.addFilterButton = addFilterButton;
    this.filterMessageView = filterMessageView;
    this.filterProgressBar = filterProgressBar;
    this.filtersView = filtersView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
