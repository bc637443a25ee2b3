/*
 * Binds the account-list screen layout. inflate creates the view tree without a parent, requires
 * the fragment container and the included toolbar to exist, and wraps the included toolbar in its
 * own ToolbarBinding. The variant field records which layout shape produced the binding. inflate
 * always sets 0, and both accessors return the CoordinatorLayout root in every branch.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import net.accelf.yuito.R;

import androidx.viewbinding.ViewBinding;

public final class AccountListBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class.
  public final int variant;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  public AccountListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding toolbarBinding, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public final CoordinatorLayout getCoordinatorLayout() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return getCoordinatorLayout();
      default:
        return getCoordinatorLayout();
    }
  }

  @NonNull
  public static AccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller attaches getRoot() itself, and layout
    // attributes that need a parent are not resolved here.
    View root = inflater.inflate(R.layout.activity_account_list, null, false);
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include's root is bound as a separate binding, so toolbar children are reached through
      // toolbarBinding rather than through fields of this class.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);

      // The cast succeeds only if the layout's root is a CoordinatorLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new AccountListBinding((CoordinatorLayout) root, toolbarBinding, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
