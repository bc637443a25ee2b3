/*
 * Binds a thread screen under a CoordinatorLayout: a toolbar, a list under pull-to-refresh, a
 * status message view, an initial progress bar and a linear progress indicator. bind looks up
 * seven ids in order on the given root and throws a NullPointerException naming the first one
 * absent. Only after all seven succeed does it cast the root and build the binding. getRoot then
 * returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.keylesspalace.tusky.view.BackgroundMessageView;

import net.accelf.yuito.R;

import androidx.viewbinding.ViewBinding;

public final class ThreadBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar initialProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BackgroundMessageView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearProgressIndicator threadProgressIndicator;

  @NonNull
  public final Toolbar toolbar;

  public ThreadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar initialProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull BackgroundMessageView statusView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearProgressIndicator threadProgressIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.initialProgressBar = initialProgressBar;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.threadProgressIndicator = threadProgressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path reports the right one. For example, a
    // missing toolbar, the last lookup, yields a message naming R.id.toolbar after the six before
    // it succeeded.
    int id;
    missingId: {
      // The app bar is required: without it bind throws before looking at any other view.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.initialProgressBar;
      ProgressBar initialProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (initialProgressBar == null) {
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

      // The layout id is threadProgressBar, but the view is cast to LinearProgressIndicator. The
      // layout must declare that class or the cast throws.
      id = R.id.threadProgressBar;
      LinearProgressIndicator threadProgressIndicator =
          (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (threadProgressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs last, so a root of another class throws
      // ClassCastException only after all seven lookups succeed.
      return new ThreadBinding((CoordinatorLayout) rootView, initialProgressBar,
          recyclerView, statusView, swipeRefreshLayout, threadProgressIndicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example one of the form
    // package:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
