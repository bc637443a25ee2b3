/*
 * Binds a refreshable list layout. bind searches the given root for five ids in a fixed order and,
 * when all are found, builds the binding from the root and the views it found. Any absent id ends
 * the search and throws a NullPointerException naming that id. getRoot returns the root as passed,
 * with no cast, so the layout's root may be any View class.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.keylesspalace.tusky.view.BackgroundMessageView;

import net.accelf.yuito.R;

import androidx.viewbinding.ViewBinding;

public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BackgroundMessageView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public RefreshableListBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull BackgroundMessageView statusView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    // id tracks the last id tried. If progressBar and recyclerView are found but statusView is
    // not, the exception names R.id.statusView.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      BackgroundMessageView statusView =
          (BackgroundMessageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      ContentLoadingProgressBar topProgressBar =
          (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so only the per-view casts above can throw
      // ClassCastException.
      return new RefreshableListBinding(rootView, progressBar, recyclerView, statusView,
          swipeRefreshLayout);
    }
    // getResourceName gives the id's package:type/entry name. It needs the id to exist in the
    // app's resources, which holds for the R.id constants used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
