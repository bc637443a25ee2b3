/*
 * Gives typed, final access to a layout rooted in a CoordinatorLayout that holds a nested toolbar
 * binding and a ViewPager2. The constructor only stores the three arguments, and getRoot returns
 * the coordinator.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ReportBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager2 wizard;

  public ReportBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBinding toolbarBinding,
      @NonNull ViewPager2 wizard) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.wizard = wizard;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
