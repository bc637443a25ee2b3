/*
 * Gives typed, final access to the sixteen views of a layout whose root is a DrawerLayout. The
 * views include an AppBarLayout, a BottomAppBar, two tab layouts, two avatar images, a compose
 * button, a coordinator, a drawer slider, a toolbar, a progress bar, a ViewPager2 and a
 * QuickTootView. The constructor only assigns each argument to its field, and getRoot returns the
 * DrawerLayout. Nothing is looked up here, so the caller supplies all views.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import net.accelf.yuito.QuickTootView;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomAppBar bottomNav;

  /**
   * bottomNavAvatar and topNavAvatar are both ShapeableImageView, passed fourth and fourteenth.
   * The constructor's types alone do not stop the two from being swapped.
   */
  @NonNull
  public final ShapeableImageView bottomNavAvatar;

  @NonNull
  public final TabLayout bottomTabLayout;

  @NonNull
  public final FloatingActionButton composeButton;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final MaterialDrawerSliderView mainDrawer;

  /**
   * This DrawerLayout field is kept apart from rootView. The two come from separate constructor
   * arguments, so whether they are the same view depends on the caller.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a second TabLayout alongside bottomTabLayout. The constructor takes both, the bottom
   * one fifth and this one twelfth, and keeps both.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topNav;

  @NonNull
  public final ShapeableImageView topNavAvatar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final QuickTootView viewQuickToot;

  public MainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomAppBar bottomNav, @NonNull ShapeableImageView bottomNavAvatar,
      @NonNull TabLayout bottomTabLayout, @NonNull FloatingActionButton composeButton,
      @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull MaterialDrawerSliderView mainDrawer, @NonNull DrawerLayout mainDrawerLayout,
      @NonNull Toolbar mainToolbar, @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout topNav, @NonNull ShapeableImageView topNavAvatar,
      @NonNull ViewPager2 viewPager, @NonNull QuickTootView viewQuickToot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNav = bottomNav;
    this.bottomNavAvatar = bottomNavAvatar;
    this.bottomTabLayout = bottomTabLayout;
    this.composeButton = composeButton;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainDrawer = mainDrawer;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.topNav = topNav;
    this.topNavAvatar = topNavAvatar;
    this.viewPager = viewPager;
    this.viewQuickToot = viewQuickToot;
  }

  @Override
  @NonNull
  public final DrawerLayout getRoot() {
    return rootView;
  }
}
