/*
 * Gives typed, final access to a layout rooted in a CoordinatorLayout. It holds a floating action
 * button, two RecyclerViews, a nested toolbar binding, a text view, a plain View named scrim and a
 * MaterialCardView. The constructor only stores its eight arguments, and getRoot returns the
 * coordinator.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class TabPreferenceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  /**
   * addTabRecyclerView and currentTabsRecyclerView share a type and are adjacent constructor
   * arguments. Swapping them still compiles but binds each field to the other list.
   */
  @NonNull
  public final RecyclerView addTabRecyclerView;

  @NonNull
  public final RecyclerView currentTabsRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final TextView maxTabsInfo;

  @NonNull
  public final View scrim;

  @NonNull
  public final MaterialCardView sheet;

  public TabPreferenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull RecyclerView addTabRecyclerView,
      @NonNull RecyclerView currentTabsRecyclerView, @NonNull ToolbarBinding toolbarBinding,
      @NonNull TextView maxTabsInfo, @NonNull View scrim, @NonNull MaterialCardView sheet) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addTabRecyclerView = addTabRecyclerView;
    this.currentTabsRecyclerView = currentTabsRecyclerView;
    this.toolbarBinding = toolbarBinding;
    this.maxTabsInfo = maxTabsInfo;
    this.scrim = scrim;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
