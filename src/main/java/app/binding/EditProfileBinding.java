/*
 * Gives typed, final access to the views of a layout rooted in a CoordinatorLayout. The views are
 * two text inputs, a RecyclerView, two image buttons, two image views, a check box, a button, a
 * progress bar, a scroll view and a nested toolbar binding. The constructor only assigns its
 * thirteen arguments to the fields of the same names, and getRoot hands back the coordinator. The
 * caller must resolve every view before construction.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button addFieldButton;

  @NonNull
  public final ImageButton avatarButton;

  @NonNull
  public final ImageView avatarPreview;

  @NonNull
  public final TextInputEditText displayNameEditText;

  @NonNull
  public final RecyclerView fieldList;

  @NonNull
  public final ImageButton headerButton;

  @NonNull
  public final ImageView headerPreview;

  /**
   * Holds a ToolbarBinding, not a view, so the Toolbar is reached as toolbarBinding.toolbar and
   * its AppBarLayout as toolbarBinding.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final CheckBox lockedCheckBox;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final ProgressBar saveProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  public EditProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull Button addFieldButton,
      @NonNull ImageButton avatarButton, @NonNull ImageView avatarPreview,
      @NonNull TextInputEditText displayNameEditText, @NonNull RecyclerView fieldList,
      @NonNull ImageButton headerButton, @NonNull ImageView headerPreview,
      @NonNull ToolbarBinding toolbarBinding, @NonNull CheckBox lockedCheckBox,
      @NonNull TextInputEditText noteEditText, @NonNull ProgressBar saveProgressBar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addFieldButton = addFieldButton;
    this.avatarButton = avatarButton;
    this.avatarPreview = avatarPreview;
    this.displayNameEditText = displayNameEditText;
    this.fieldList = fieldList;
    this.headerButton = headerButton;
    this.headerPreview = headerPreview;
    this.toolbarBinding = toolbarBinding;
    this.lockedCheckBox = lockedCheckBox;
    this.noteEditText = noteEditText;
    this.saveProgressBar = saveProgressBar;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same CoordinatorLayout stored as rootView, narrowing ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
