/*
 * Holds final, typed references to the views of the main screen: the app bar, tabs and view pager,
 * cards with icons and labels, a text input, buttons, and a list under pull-to-refresh. Every
 * reference comes from the caller through one constructor. There is no bind or inflate here, so
 * nothing at runtime checks that the views are non-null or belong to one tree, because @NonNull
 * only informs lint and the compiler. getRoot returns the SwipeRefreshLayout root, and the binding
 * cannot be repointed once built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
  /**
   * The root is itself a SwipeRefreshLayout, and a second SwipeRefreshLayout is kept in
   * swipeRefreshLayout. They are separate parameters, so code that stops a refresh indicator must
   * use the field holding the intended instance.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView bottomLabel;

  /**
   * A child of the tree rather than its root, so getRoot never returns this view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView visibilityLabel;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView headerText;

  /**
   * viewPager and tabLayout are separate fields. Nothing here connects them, so pages and tabs
   * stay in step only if other code links them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout leftCard;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final ConstraintLayout rightCard;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * A TextInputLayout wraps its edit field, so the entered text is reached through this view
   * rather than through a field of its own here.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each argument in the field of the same name, in order. With many parameters of one
   * type, such as the TextViews and ImageViews, two swapped arguments still compile and bind the
   * wrong views.
   */
  public MainActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatarImage,
      @NonNull TextView bottomLabel, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView visibilityLabel, @NonNull TextView headerLabel,
      @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton floatingActionButton,
      @NonNull Button actionButton, @NonNull LinearLayout bottomContainer,
      @NonNull TextView titleText, @NonNull LinearLayout headerContainer,
      @NonNull TextView subtitleText, @NonNull TextView headerText,
      @NonNull ViewPager2 viewPager, @NonNull ImageView leftIcon,
      @NonNull ConstraintLayout leftCard, @NonNull ImageView rightIcon,
      @NonNull ImageView badgeIcon, @NonNull TextView footerText, @NonNull TextView leftText,
      @NonNull TextView middleText, @NonNull ConstraintLayout rightCard,
      @NonNull MaterialButton primaryButton, @NonNull TextInputLayout inputLayout,
      @NonNull TextView rightText, @NonNull TextView firstLabel,
      @NonNull LinearLayout footerContainer, @NonNull TextView secondLabel,
      @NonNull MaterialButton secondaryButton, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView counterText,
      @NonNull TextView toolbarTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.bottomLabel = bottomLabel;
    this.coordinatorLayout = coordinatorLayout;
    this.visibilityLabel = visibilityLabel;
    this.headerLabel = headerLabel;
    this.recyclerView = recyclerView;
    this.floatingActionButton = floatingActionButton;
    this.actionButton = actionButton;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.headerContainer = headerContainer;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.viewPager = viewPager;
    this.leftIcon = leftIcon;
    this.leftCard = leftCard;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.footerText = footerText;
    this.leftText = leftText;
    this.middleText = middleText;
    this.rightCard = rightCard;
    this.primaryButton = primaryButton;
    this.inputLayout = inputLayout;
    this.rightText = rightText;
    this.firstLabel = firstLabel;
    this.footerContainer = footerContainer;
    this.secondLabel = secondLabel;
    this.secondaryButton = secondaryButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.counterText = counterText;
    this.toolbarTitle = toolbarTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the SwipeRefreshLayout root widened to View, as the ViewBinding interface asks.
    return rootView;
  }
}
