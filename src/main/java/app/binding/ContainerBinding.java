/*
 * Wraps a root ViewGroup whose concrete class depends on variant, plus two loose views and two
 * untyped slots. getRoot casts the root to the class each variant expects. getConstraintLayout is
 * the shared path for variant 3 and for any unknown variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * container and tag are typed Object, so readers must cast them and the compiler cannot check
   * that type.
   */
  public final Object container;

  public final View firstView;

  public final View secondView;

  public final Object tag;

  /**
   * Casts regardless of variant, so calling it when the root is not a ConstraintLayout throws
   * ClassCastException, for example with variant 1 and a NestedScrollView root.
   */
  @NonNull
  public final ConstraintLayout getConstraintLayout() {
    switch (variant) {
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 0 maps to CoordinatorLayout, 1 to NestedScrollView, 2 to LinearLayout, and 3 or
    // anything else to ConstraintLayout. A root of the wrong class for its variant fails here with
    // ClassCastException.
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return (NestedScrollView) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return getConstraintLayout();
      default:
        return getConstraintLayout();
    }
  }

  public ContainerBinding(@NonNull ViewGroup rootView, Object container, View firstView,
      View secondView, Object tag, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.firstView = firstView;
    this.secondView = secondView;
    this.tag = tag;
  }
}
