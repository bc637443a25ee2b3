/*
 * Wraps an AppBarLayout root and its Toolbar child. It is built either from both views through the
 * constructor or by bind, which finds the Toolbar under a given root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import net.accelf.yuito.R;

import androidx.viewbinding.ViewBinding;

/**
 * The included toolbar (R.layout.toolbar_basic): an AppBarLayout holding the screen's Toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's children for R.id.toolbar. If none is found, it throws a
   * NullPointerException naming the missing resource. The later cast to AppBarLayout throws a
   * ClassCastException when the root is any other type.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarBinding((AppBarLayout) rootView, toolbar);
  }
}
