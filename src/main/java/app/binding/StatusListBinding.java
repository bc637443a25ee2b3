/*
 * Gives typed, final access to a layout rooted in a LinearLayout: a floating action button, a
 * nested toolbar binding and a QuickTootView. The constructor only assigns its four arguments and
 * getRoot returns the LinearLayout, so all views must be resolved by the caller.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.accelf.yuito.QuickTootView;

import androidx.viewbinding.ViewBinding;

public final class StatusListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final QuickTootView viewQuickToot;

  public StatusListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatingBtn, @NonNull ToolbarBinding toolbarBinding,
      @NonNull QuickTootView viewQuickToot) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
    this.toolbarBinding = toolbarBinding;
    this.viewQuickToot = viewQuickToot;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
