/*
 * Builds one of sixteen activity view bindings on demand, as a zero-argument Kotlin function
 * object. The constructor only stores an activity and an integer type. invoke() forwards to
 * inflateBinding(), which switches on that type and inflates one layout with the activity's
 * LayoutInflater. It then looks up each required child by id in a fixed order and passes the found
 * views to the matching binding constructor. Before each lookup its id is written to a local
 * missingId, so when any lookup returns null every enclosing check fails and the case's single
 * throw reports that id.
 */
package app.viewbinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.widget.EmojiEditText;
import androidx.emoji2.widget.EmojiTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.keylesspalace.tusky.components.compose.view.ComposeOptionsView;
import com.keylesspalace.tusky.components.compose.view.ComposeScheduleView;
import com.keylesspalace.tusky.components.compose.view.EditTextTyped;
import com.keylesspalace.tusky.components.compose.view.PollPreviewView;
import com.keylesspalace.tusky.components.compose.view.TootButton;
import com.keylesspalace.tusky.view.BackgroundMessageView;
import com.keylesspalace.tusky.view.EmojiPicker;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import app.binding.AccessTokenLoginBinding;
import app.binding.AnnouncementsBinding;
import app.binding.ComposeBinding;
import app.binding.EditProfileBinding;
import app.binding.FiltersBinding;
import app.binding.FollowedTagsBinding;
import app.binding.ListsBinding;
import app.binding.LoginBinding;
import app.binding.LoginWebviewBinding;
import app.binding.MainActivityBinding;
import app.binding.MainBinding;
import app.binding.ReportBinding;
import app.binding.SearchBinding;
import app.binding.StatusListBinding;
import app.binding.TabPreferenceBinding;
import app.binding.ToolbarBinding;
import app.binding.ViewMediaBinding;

import net.accelf.yuito.QuickTootView;
import net.accelf.yuito.R;

/**
 * Inflates the activity layout selected by the binding type and binds its views,
 * failing with the resource name of the first required view that is missing.
 */
public final class ViewBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the case in inflateBinding(): 0 to 14 each pick one layout, and every other int
     * picks the default branch. Because the field is final, one instance always builds the same
     * binding type for its whole life, even when invoke() is called more than once.
     */
    public final int $bindingInflater;
    /**
     * Source of the LayoutInflater for every case. getLayoutInflater() is called afresh on each
     * inflateBinding() call and the result is not cached. The activity is never handed the
     * inflated views here, so nothing in this code attaches them to it.
     */
    public final androidx.appcompat.app.AppCompatActivity $this_viewBinding;

    /**
     * The return type is the shared ViewBinding supertype, so the concrete class depends on
     * $bindingInflater. Every case has the same shape: inflate, run a chain of nested null checks,
     * then either construct the binding or fall out of the nest to that case's throw. No path
     * returns null; each call ends with a new binding or an exception. Lookups run strictly in the
     * written order, and that order decides which id is reported when several views are missing.
     */
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        // Case to layout mapping: 0 edit profile, 1 filters, 2 lists, 3 main, 4 status list, 5 tab
        // preference, 6 view media, 7 account, 8 announcements, 9 compose, 10 followed tags, 11
        // login, 12 login webview, 13 report, 14 search, and default access token login.
        switch (this.$bindingInflater) {
            case 0: {
                // Passing a null parent with attachToRoot false returns the layout's own root, not
                // attached to anything. With no parent, that root's layout parameters are not
                // resolved against a container. Whoever takes the binding must install its root
                // view, for example through setContentView, because nothing here does so.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
                // missingId starts at the first id looked up and is overwritten just before every
                // later lookup, so at the throw it holds the id whose lookup failed. Example:
                // addFieldButton and avatarButton are found but avatarPreview is not. missingId
                // was last set to R.id.avatarPreview, the third if fails, and the message names
                // avatarPreview, not the earlier ids.
                int missingId = R.id.addFieldButton;
                // findChildViewById searches the views beneath the inflated root for this id. The
                // cast runs before the null check, so a view that has this id but is not a Button
                // throws ClassCastException here instead of producing the missing-view message.
                Button addFieldButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addFieldButton);
                if (addFieldButton != null) {
                    missingId = R.id.avatarButton;
                    // The lookups are independent of each other. Their nesting only serves to stop
                    // at the first null, so reordering them changes which id gets reported, not
                    // which views must exist.
                    ImageButton avatarButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatarButton);
                    if (avatarButton != null) {
                        missingId = R.id.avatarPreview;
                        ImageView avatarPreview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatarPreview);
                        if (avatarPreview != null) {
                            missingId = R.id.contentContainer;
                            // contentContainer is only tested for presence. The found view is
                            // neither kept nor passed to EditProfileBinding, but its absence still
                            // aborts the whole inflation, with its id in the message.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.contentContainer) != null) {
                                missingId = R.id.displayNameEditText;
                                // The cast target is the Material TextInputEditText, so the layout
                                // element with this id must be that class or a subclass of it.
                                TextInputEditText displayNameEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.displayNameEditText);
                                if (displayNameEditText != null) {
                                    missingId = R.id.fieldList;
                                    // fieldList must be a RecyclerView. Nothing here sets an
                                    // adapter or layout manager, so it arrives in the binding
                                    // exactly as the layout left it.
                                    RecyclerView fieldList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fieldList);
                                    if (fieldList != null) {
                                        missingId = R.id.headerButton;
                                        ImageButton headerButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.headerButton);
                                        if (headerButton != null) {
                                            missingId = R.id.headerPreview;
                                            ImageView headerPreview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.headerPreview);
                                            if (headerPreview != null) {
                                                missingId = R.id.includedToolbar;
                                                // The include is looked up as a plain View with no
                                                // cast, because only its existence and its subtree
                                                // matter here. Any view type found under this id
                                                // passes the check.
                                                View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                                                if (includedToolbar != null) {
                                                    // The nested toolbar binding is created as soon as
                                                    // its view is found, before the later lookups run.
                                                    // So any failure raised inside ToolbarBinding.bind
                                                    // surfaces ahead of a missing lockedCheckBox or any
                                                    // later view.
                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                                                    missingId = R.id.lockedCheckBox;
                                                    CheckBox lockedCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lockedCheckBox);
                                                    if (lockedCheckBox != null) {
                                                        missingId = R.id.noteEditText;
                                                        TextInputEditText noteEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.noteEditText);
                                                        if (noteEditText != null) {
                                                            missingId = R.id.noteEditTextLayout;
                                                            // noteEditTextLayout is another presence-only check.
                                                            // Only noteEditText, found just above, is handed to
                                                            // the binding, but this wrapper must still exist.
                                                            if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.noteEditTextLayout) != null) {
                                                                missingId = R.id.saveProgressBar;
                                                                ProgressBar saveProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.saveProgressBar);
                                                                if (saveProgressBar != null) {
                                                                    missingId = R.id.scrollView;
                                                                    // scrollView is the last lookup for this layout. Its
                                                                    // success is what reaches the constructor, so adding
                                                                    // a required view means adding a new innermost level
                                                                    // here, after setting missingId.
                                                                    NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                    if (scrollView != null) {
                                                                        // The root is cast to CoordinatorLayout only here,
                                                                        // after all fourteen lookups succeed. A root of
                                                                        // another type is therefore reported as
                                                                        // ClassCastException only when every child exists.
                                                                        // Arguments are positional: the two presence-only
                                                                        // views are left out, and the toolbar is passed as
                                                                        // its ToolbarBinding rather than as the raw include
                                                                        // view.
                                                                        return new EditProfileBinding((CoordinatorLayout) view, addFieldButton, avatarButton, avatarPreview, displayNameEditText, fieldList, headerButton, headerPreview, toolbarBinding, lockedCheckBox, noteEditText, saveProgressBar, scrollView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed check in this case lands here, because no if has an else and
                // control simply falls out of the nest. getResourceName turns the int id into its
                // package:type/entry form, so the message names the view instead of showing a bare
                // number. The failure is a NullPointerException, which matters to any caller
                // catching by type.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                // The filters layout needs five views, with no presence-only checks. The included
                // toolbar is the last lookup, so its binding is created just before construction
                // and cannot hide a missing earlier view.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_filters, null, false);
                int missingId = R.id.addFilterButton;
                // addFilterButton is cast to the Material FloatingActionButton. A plain
                // ImageButton with this id would fail the cast rather than report a missing view.
                FloatingActionButton addFilterButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addFilterButton);
                if (addFilterButton != null) {
                    missingId = R.id.filterMessageView;
                    // The message view has its own view class from the app. Its cast follows the
                    // same rule: the layout must use that class or a subclass for this id.
                    BackgroundMessageView filterMessageView = (BackgroundMessageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filterMessageView);
                    if (filterMessageView != null) {
                        missingId = R.id.filterProgressBar;
                        ProgressBar filterProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filterProgressBar);
                        if (filterProgressBar != null) {
                            missingId = R.id.filtersView;
                            // The filters list is a framework ListView, unlike the RecyclerViews
                            // used by most other cases. Changing the layout to a RecyclerView
                            // requires changing this cast and the FiltersBinding constructor to
                            // match.
                            ListView filtersView = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filtersView);
                            if (filtersView != null) {
                                missingId = R.id.includedToolbar;
                                View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                                if (includedToolbar != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                                    // Five views and the toolbar binding are passed in lookup
                                    // order, behind the root cast to CoordinatorLayout. The cast
                                    // is again left until every lookup has passed.
                                    return new FiltersBinding((CoordinatorLayout) view, addFilterButton, filterMessageView, filterProgressBar, filtersView, toolbarBinding);
                                }
                            }
                        }
                    }
                }
                // The message format matches every other case. missingId here is one of the five
                // ids above, whichever lookup came back null first.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2: {
                // In the lists layout the include is the second lookup, so ToolbarBinding.bind
                // runs before listsRecycler, messageView and progressBar are searched for. A
                // failure inside the toolbar is reported before any of those three can be checked.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_lists, null, false);
                int missingId = R.id.addListButton;
                FloatingActionButton addListButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addListButton);
                if (addListButton != null) {
                    missingId = R.id.includedToolbar;
                    View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                    if (includedToolbar != null) {
                        // The bound toolbar is held in a local until construction. If a later
                        // lookup fails, this object is simply dropped when the exception is
                        // thrown.
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                        missingId = R.id.listsRecycler;
                        RecyclerView listsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.listsRecycler);
                        if (listsRecycler != null) {
                            missingId = R.id.messageView;
                            BackgroundMessageView messageView = (BackgroundMessageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.messageView);
                            if (messageView != null) {
                                missingId = R.id.progressBar;
                                // The progressBar id name also appears in the main and
                                // announcements layouts. The lookup is confined to this freshly
                                // inflated tree, so the other layouts have no bearing on the
                                // result.
                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar != null) {
                                    // Arguments follow lookup order: the button, the toolbar
                                    // binding, then the recycler, message view and progress bar.
                                    // The root is cast to CoordinatorLayout in the same
                                    // expression.
                                    return new ListsBinding((CoordinatorLayout) view, addListButton, toolbarBinding, listsRecycler, messageView, progressBar);
                                }
                            }
                        }
                    }
                }
                // missingId holds whichever of the five ids failed last; for example
                // R.id.listsRecycler when the toolbar bound but the recycler was absent.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3: {
                // The main layout has a DrawerLayout root, unlike the CoordinatorLayout roots used
                // by most cases. It requires fourteen child views, with no presence-only checks
                // and no included toolbar.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                int missingId = R.id.appBar;
                // appBar is the first lookup, so a layout missing both appBar and bottomNav
                // reports appBar.
                AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.appBar);
                if (appBar != null) {
                    missingId = R.id.bottomNav;
                    BottomAppBar bottomNav = (BottomAppBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottomNav);
                    if (bottomNav != null) {
                        missingId = R.id.bottomNavAvatar;
                        // Both avatar views here are Material ShapeableImageViews. A plain
                        // ImageView with one of these ids would fail the cast.
                        ShapeableImageView bottomNavAvatar = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottomNavAvatar);
                        if (bottomNavAvatar != null) {
                            missingId = R.id.bottomTabLayout;
                            // Two separate TabLayouts are required, bottomTabLayout and tabLayout
                            // further down, and each is found by its own id.
                            TabLayout bottomTabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottomTabLayout);
                            if (bottomTabLayout != null) {
                                missingId = R.id.composeButton;
                                FloatingActionButton composeButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeButton);
                                if (composeButton != null) {
                                    missingId = R.id.mainCoordinatorLayout;
                                    // mainCoordinatorLayout is a CoordinatorLayout found by id
                                    // beneath the drawer root. It is a separate view from root and
                                    // is passed to the binding on its own.
                                    CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mainCoordinatorLayout);
                                    if (mainCoordinatorLayout != null) {
                                        missingId = R.id.mainDrawer;
                                        // The drawer slider comes from an external drawer library.
                                        // Its cast requires that exact class or a subclass under
                                        // this id.
                                        MaterialDrawerSliderView mainDrawer = (MaterialDrawerSliderView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mainDrawer);
                                        if (mainDrawer != null) {
                                            // The root cast sits between the mainDrawer and
                                            // mainToolbar lookups. It runs only after the first
                                            // seven lookups succeed, and if the root is not a
                                            // DrawerLayout the ClassCastException comes before the
                                            // remaining seven lookups.
                                            DrawerLayout root = (DrawerLayout) view;
                                            missingId = R.id.mainToolbar;
                                            // mainToolbar is cast to the AndroidX AppCompat
                                            // Toolbar, which is a separate class from the
                                            // framework android.widget.Toolbar. A framework
                                            // toolbar with this id therefore fails the cast.
                                            Toolbar mainToolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mainToolbar);
                                            if (mainToolbar != null) {
                                                missingId = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    missingId = R.id.tabLayout;
                                                    TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                    if (tabLayout != null) {
                                                        missingId = R.id.topNav;
                                                        // topNav is a LinearLayout container, separate from
                                                        // the ShapeableImageView topNavAvatar that follows.
                                                        // Both ids must exist.
                                                        LinearLayout topNav = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topNav);
                                                        if (topNav != null) {
                                                            missingId = R.id.topNavAvatar;
                                                            ShapeableImageView topNavAvatar = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topNavAvatar);
                                                            if (topNavAvatar != null) {
                                                                missingId = R.id.viewPager;
                                                                // viewPager is an AndroidX ViewPager2. The same id
                                                                // name appears in the view media layout, but each
                                                                // lookup only searches its own inflated tree.
                                                                ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager);
                                                                if (viewPager != null) {
                                                                    missingId = R.id.viewQuickToot;
                                                                    // viewQuickToot has its own view class from the app.
                                                                    // It is the last lookup, so it is the one reported
                                                                    // when every other view exists.
                                                                    QuickTootView viewQuickToot = (QuickTootView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewQuickToot);
                                                                    if (viewQuickToot != null) {
                                                                        // The same DrawerLayout object is passed twice, as
                                                                        // the first argument and again right after
                                                                        // mainDrawer, so both binding slots refer to one
                                                                        // view. That makes sixteen arguments in total: the
                                                                        // fourteen looked-up views plus root twice.
                                                                        return new MainBinding(root, appBar, bottomNav, bottomNavAvatar, bottomTabLayout, composeButton, mainCoordinatorLayout, mainDrawer, root, mainToolbar, progressBar, tabLayout, topNav, topNavAvatar, viewPager, viewQuickToot);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId is one of the fourteen ids above. A wrong root type never reaches this
                // line, because the cast above throws directly.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                // The status list layout requires four child views, and one of them is checked
                // only for presence.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_statuslist, null, false);
                // Unlike most cases, the root is cast right after inflation. A root that is not a
                // LinearLayout therefore fails with ClassCastException before any child lookup,
                // even when children are missing too.
                LinearLayout root = (LinearLayout) view;
                int missingId = R.id.floatingBtn;
                FloatingActionButton floatingBtn = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.floatingBtn);
                if (floatingBtn != null) {
                    missingId = R.id.fragmentContainer;
                    // fragmentContainer is a presence-only check. The FragmentContainerView must
                    // exist, but it is not passed to StatusListBinding.
                    if ((FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragmentContainer) != null) {
                        missingId = R.id.includedToolbar;
                        View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                        if (includedToolbar != null) {
                            // The toolbar binding is created after the fragment container check
                            // and before viewQuickToot is looked up.
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                            missingId = R.id.viewQuickToot;
                            QuickTootView viewQuickToot = (QuickTootView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewQuickToot);
                            if (viewQuickToot != null) {
                                // The four arguments are the pre-cast root, the floating button,
                                // the toolbar binding and the quick view; the fragment container
                                // is omitted.
                                return new StatusListBinding(root, floatingBtn, toolbarBinding, viewQuickToot);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 5: {
                // The tab preference layout requires seven child views, including the included
                // toolbar, and none of them is presence-only.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_tab_preference, null, false);
                int missingId = R.id.actionButton;
                FloatingActionButton actionButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionButton);
                if (actionButton != null) {
                    missingId = R.id.addTabRecyclerView;
                    // Two RecyclerViews are required, addTabRecyclerView and
                    // currentTabsRecyclerView. Each is found by its own id and passed separately.
                    RecyclerView addTabRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addTabRecyclerView);
                    if (addTabRecyclerView != null) {
                        missingId = R.id.currentTabsRecyclerView;
                        RecyclerView currentTabsRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.currentTabsRecyclerView);
                        if (currentTabsRecyclerView != null) {
                            missingId = R.id.includedToolbar;
                            View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                            if (includedToolbar != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                                missingId = R.id.maxTabsInfo;
                                TextView maxTabsInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.maxTabsInfo);
                                if (maxTabsInfo != null) {
                                    missingId = R.id.scrim;
                                    // scrim is taken as a plain View with no cast, so any view
                                    // type carrying this id is accepted.
                                    View scrim = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scrim);
                                    if (scrim != null) {
                                        missingId = R.id.sheet;
                                        // sheet must be a Material MaterialCardView, and it is the
                                        // final lookup before construction.
                                        MaterialCardView sheet = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sheet);
                                        if (sheet != null) {
                                            // The seven views are passed in lookup order, with the
                                            // toolbar in its bound form, behind the root cast to
                                            // CoordinatorLayout.
                                            return new TabPreferenceBinding((CoordinatorLayout) view, actionButton, addTabRecyclerView, currentTabsRecyclerView, toolbarBinding, maxTabsInfo, scrim, sheet);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The reported id is one of the seven above. Whether the root is a
                // CoordinatorLayout is only tested once all seven exist.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 6: {
                // The view media layout uses a FrameLayout root and a directly placed toolbar
                // rather than an include. Three views are required.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_view_media, null, false);
                int missingId = R.id.progressBarShare;
                ProgressBar progressBarShare = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBarShare);
                if (progressBarShare != null) {
                    missingId = R.id.toolbar;
                    // The cast targets the AndroidX AppCompat Toolbar, so a framework toolbar
                    // under this id would fail. Here the Toolbar itself goes into the binding, not
                    // a ToolbarBinding.
                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            // The root is cast to FrameLayout only after all three lookups pass.
                            return new ViewMediaBinding((FrameLayout) view, progressBarShare, toolbar, viewPager);
                        }
                    }
                }
                // With three lookups, the reported id is progressBarShare, toolbar or viewPager,
                // whichever is first missing in that order.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 7: {
                // Case 7 inflates activity_account but constructs a MainActivityBinding. The
                // pairing is fixed here, so callers that cast the result of type 7 must cast to
                // MainActivityBinding. This is the longest chain in the method, with thirty-seven
                // lookups.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_account, null, false);
                int missingId = R.id.accountAppBarLayout;
                // Thirty-three stored views come first, in alphabetical id order. Four more
                // follow: three presence-only checks and then saveNoteInfo.
                AppBarLayout accountAppBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountAppBarLayout);
                if (accountAppBarLayout != null) {
                    missingId = R.id.accountAvatarImageView;
                    ImageView accountAvatarImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountAvatarImageView);
                    if (accountAvatarImageView != null) {
                        missingId = R.id.accountBadgeTextView;
                        TextView accountBadgeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountBadgeTextView);
                        if (accountBadgeTextView != null) {
                            missingId = R.id.accountCoordinatorLayout;
                            // accountCoordinatorLayout is a nested CoordinatorLayout, separate
                            // from the SwipeRefreshLayout root cast at the end.
                            CoordinatorLayout accountCoordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountCoordinatorLayout);
                            if (accountCoordinatorLayout != null) {
                                missingId = R.id.accountDateJoined;
                                TextView accountDateJoined = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountDateJoined);
                                if (accountDateJoined != null) {
                                    missingId = R.id.accountDisplayNameTextView;
                                    TextView accountDisplayNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountDisplayNameTextView);
                                    if (accountDisplayNameTextView != null) {
                                        missingId = R.id.accountFieldList;
                                        RecyclerView accountFieldList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFieldList);
                                        if (accountFieldList != null) {
                                            missingId = R.id.accountFloatingActionButton;
                                            FloatingActionButton accountFloatingActionButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFloatingActionButton);
                                            if (accountFloatingActionButton != null) {
                                                missingId = R.id.accountFollowButton;
                                                // accountFollowButton is cast to the plain Button. A
                                                // MaterialButton under this id would still pass,
                                                // since it is a Button subclass, whereas the mute
                                                // and subscribe buttons below must be
                                                // MaterialButtons.
                                                Button accountFollowButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFollowButton);
                                                if (accountFollowButton != null) {
                                                    missingId = R.id.accountFollowers;
                                                    // Each counter has a LinearLayout container and a
                                                    // separate TextView, for example accountFollowers
                                                    // and accountFollowersTextView. Both ids of each
                                                    // pair must be present.
                                                    LinearLayout accountFollowers = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFollowers);
                                                    if (accountFollowers != null) {
                                                        missingId = R.id.accountFollowersTextView;
                                                        TextView accountFollowersTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFollowersTextView);
                                                        if (accountFollowersTextView != null) {
                                                            missingId = R.id.accountFollowing;
                                                            LinearLayout accountFollowing = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFollowing);
                                                            if (accountFollowing != null) {
                                                                missingId = R.id.accountFollowingTextView;
                                                                TextView accountFollowingTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFollowingTextView);
                                                                if (accountFollowingTextView != null) {
                                                                    missingId = R.id.accountFollowsYouTextView;
                                                                    TextView accountFollowsYouTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFollowsYouTextView);
                                                                    if (accountFollowsYouTextView != null) {
                                                                        missingId = R.id.accountFragmentViewPager;
                                                                        ViewPager2 accountFragmentViewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountFragmentViewPager);
                                                                        if (accountFragmentViewPager != null) {
                                                                            missingId = R.id.accountHeaderImageView;
                                                                            ImageView accountHeaderImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountHeaderImageView);
                                                                            if (accountHeaderImageView != null) {
                                                                                missingId = R.id.accountHeaderInfoContainer;
                                                                                // accountHeaderInfoContainer and accountMovedView
                                                                                // are both ConstraintLayouts. They are found and
                                                                                // passed independently.
                                                                                ConstraintLayout accountHeaderInfoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountHeaderInfoContainer);
                                                                                if (accountHeaderInfoContainer != null) {
                                                                                    missingId = R.id.accountLockedImageView;
                                                                                    ImageView accountLockedImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountLockedImageView);
                                                                                    if (accountLockedImageView != null) {
                                                                                        missingId = R.id.accountMovedAvatar;
                                                                                        ImageView accountMovedAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountMovedAvatar);
                                                                                        if (accountMovedAvatar != null) {
                                                                                            missingId = R.id.accountMovedDisplayName;
                                                                                            TextView accountMovedDisplayName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountMovedDisplayName);
                                                                                            if (accountMovedDisplayName != null) {
                                                                                                missingId = R.id.accountMovedText;
                                                                                                TextView accountMovedText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountMovedText);
                                                                                                if (accountMovedText != null) {
                                                                                                    missingId = R.id.accountMovedUsername;
                                                                                                    TextView accountMovedUsername = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountMovedUsername);
                                                                                                    if (accountMovedUsername != null) {
                                                                                                        missingId = R.id.accountMovedView;
                                                                                                        ConstraintLayout accountMovedView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountMovedView);
                                                                                                        if (accountMovedView != null) {
                                                                                                            missingId = R.id.accountMuteButton;
                                                                                                            MaterialButton accountMuteButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountMuteButton);
                                                                                                            if (accountMuteButton != null) {
                                                                                                                missingId = R.id.accountNoteTextInputLayout;
                                                                                                                // The note needs both a TextInputLayout and a
                                                                                                                // separate accountNoteTextView, each under its own
                                                                                                                // id.
                                                                                                                TextInputLayout accountNoteTextInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountNoteTextInputLayout);
                                                                                                                if (accountNoteTextInputLayout != null) {
                                                                                                                    missingId = R.id.accountNoteTextView;
                                                                                                                    TextView accountNoteTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountNoteTextView);
                                                                                                                    if (accountNoteTextView != null) {
                                                                                                                        missingId = R.id.accountRemoveView;
                                                                                                                        TextView accountRemoveView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountRemoveView);
                                                                                                                        if (accountRemoveView != null) {
                                                                                                                            missingId = R.id.accountStatuses;
                                                                                                                            LinearLayout accountStatuses = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountStatuses);
                                                                                                                            if (accountStatuses != null) {
                                                                                                                                missingId = R.id.accountStatusesTextView;
                                                                                                                                TextView accountStatusesTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountStatusesTextView);
                                                                                                                                if (accountStatusesTextView != null) {
                                                                                                                                    missingId = R.id.accountSubscribeButton;
                                                                                                                                    MaterialButton accountSubscribeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountSubscribeButton);
                                                                                                                                    if (accountSubscribeButton != null) {
                                                                                                                                        missingId = R.id.accountTabLayout;
                                                                                                                                        TabLayout accountTabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountTabLayout);
                                                                                                                                        if (accountTabLayout != null) {
                                                                                                                                            missingId = R.id.accountToolbar;
                                                                                                                                            Toolbar accountToolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountToolbar);
                                                                                                                                            if (accountToolbar != null) {
                                                                                                                                                missingId = R.id.accountUsernameTextView;
                                                                                                                                                TextView accountUsernameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountUsernameTextView);
                                                                                                                                                if (accountUsernameTextView != null) {
                                                                                                                                                    missingId = R.id.collapsingToolbar;
                                                                                                                                                    // collapsingToolbar is presence-only. It must exist,
                                                                                                                                                    // but it is not passed to the binding.
                                                                                                                                                    if ((CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.collapsingToolbar) != null) {
                                                                                                                                                        missingId = R.id.guideAvatar;
                                                                                                                                                        // guideAvatar must be a ConstraintLayout Guideline.
                                                                                                                                                        // It is only tested for presence.
                                                                                                                                                        if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guideAvatar) != null) {
                                                                                                                                                            missingId = R.id.labelBarrier;
                                                                                                                                                            // labelBarrier is a ConstraintLayout Barrier, also
                                                                                                                                                            // presence-only. Together with the two checks above,
                                                                                                                                                            // these are three ids that can abort inflation
                                                                                                                                                            // without appearing in the binding.
                                                                                                                                                            if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.labelBarrier) != null) {
                                                                                                                                                                missingId = R.id.saveNoteInfo;
                                                                                                                                                                TextView saveNoteInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.saveNoteInfo);
                                                                                                                                                                if (saveNoteInfo != null) {
                                                                                                                                                                    // The root is cast to SwipeRefreshLayout only after
                                                                                                                                                                    // all thirty-seven lookups succeed. A wrong root
                                                                                                                                                                    // type shows up only when the layout is otherwise
                                                                                                                                                                    // complete.
                                                                                                                                                                    SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                                                                                                                                                                    // The same root is passed as both the first and the
                                                                                                                                                                    // last of thirty-six arguments. Between them go the
                                                                                                                                                                    // thirty-three account views and saveNoteInfo, while
                                                                                                                                                                    // the three presence-only views are omitted. Because
                                                                                                                                                                    // the arguments are positional, any change to this
                                                                                                                                                                    // list must match the constructor's parameter order
                                                                                                                                                                    // exactly.
                                                                                                                                                                    return new MainActivityBinding(root, accountAppBarLayout, accountAvatarImageView, accountBadgeTextView, accountCoordinatorLayout, accountDateJoined, accountDisplayNameTextView, accountFieldList, accountFloatingActionButton, accountFollowButton, accountFollowers, accountFollowersTextView, accountFollowing, accountFollowingTextView, accountFollowsYouTextView, accountFragmentViewPager, accountHeaderImageView, accountHeaderInfoContainer, accountLockedImageView, accountMovedAvatar, accountMovedDisplayName, accountMovedText, accountMovedUsername, accountMovedView, accountMuteButton, accountNoteTextInputLayout, accountNoteTextView, accountRemoveView, accountStatuses, accountStatusesTextView, accountSubscribeButton, accountTabLayout, accountToolbar, accountUsernameTextView, saveNoteInfo, root);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds whichever of the thirty-seven ids failed first. Example: if
                // accountMovedView is absent, every earlier check passed, missingId was last set
                // to R.id.accountMovedView, and that name is reported.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 8: {
                // The announcements layout has a CoordinatorLayout root and finds
                // swipeRefreshLayout as a child, whereas the account layout uses a
                // SwipeRefreshLayout as its root.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_announcements, null, false);
                int missingId = R.id.announcementsList;
                RecyclerView announcementsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.announcementsList);
                if (announcementsList != null) {
                    missingId = R.id.errorMessageView;
                    // errorMessageView uses the app's message view class, like the filters, lists
                    // and followed tags layouts, each under its own id.
                    BackgroundMessageView errorMessageView = (BackgroundMessageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.errorMessageView);
                    if (errorMessageView != null) {
                        missingId = R.id.includedToolbar;
                        View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                        if (includedToolbar != null) {
                            // The toolbar binding is created as the third step, so it precedes the
                            // progressBar and swipeRefreshLayout lookups.
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.swipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                                if (swipeRefreshLayout != null) {
                                    // Five arguments follow lookup order, with the toolbar in its
                                    // bound form and the root cast to CoordinatorLayout.
                                    return new AnnouncementsBinding((CoordinatorLayout) view, announcementsList, errorMessageView, toolbarBinding, progressBar, swipeRefreshLayout);
                                }
                            }
                        }
                    }
                }
                // The reported id is one of the five above.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 9: {
                // The compose layout requires thirty-five child views, two of which are
                // presence-only, and places its toolbar directly rather than through an include.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_compose, null, false);
                int missingId = R.id.actionPhotoPick;
                TextView actionPhotoPick = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionPhotoPick);
                if (actionPhotoPick != null) {
                    missingId = R.id.actionPhotoTake;
                    TextView actionPhotoTake = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionPhotoTake);
                    if (actionPhotoTake != null) {
                        // The root is cast after only two lookups. If it is not a
                        // CoordinatorLayout, ClassCastException comes before the remaining
                        // thirty-three checks.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        missingId = R.id.addMediaBottomSheet;
                        LinearLayout addMediaBottomSheet = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addMediaBottomSheet);
                        if (addMediaBottomSheet != null) {
                            missingId = R.id.addPollTextActionTextView;
                            TextView addPollTextActionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addPollTextActionTextView);
                            if (addPollTextActionTextView != null) {
                                missingId = R.id.atButton;
                                // atButton and hashButton are both AppCompatButtons. Material
                                // buttons extend AppCompatButton, so they would also pass this
                                // cast.
                                AppCompatButton atButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.atButton);
                                if (atButton != null) {
                                    missingId = R.id.checkboxUseDefaultText;
                                    // checkboxUseDefaultText and editTextDefaultText, found
                                    // further down, are both required, each under its own id.
                                    CheckBox checkboxUseDefaultText = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkboxUseDefaultText);
                                    if (checkboxUseDefaultText != null) {
                                        missingId = R.id.composeAddMediaButton;
                                        ImageButton composeAddMediaButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeAddMediaButton);
                                        if (composeAddMediaButton != null) {
                                            missingId = R.id.composeAvatar;
                                            ImageView composeAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeAvatar);
                                            if (composeAvatar != null) {
                                                missingId = R.id.composeBottomBar;
                                                // composeBottomBar is presence-only. Its
                                                // LinearLayout must exist but is not given to
                                                // ComposeBinding.
                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeBottomBar) != null) {
                                                    missingId = R.id.composeCharactersLeftView;
                                                    TextView composeCharactersLeftView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeCharactersLeftView);
                                                    if (composeCharactersLeftView != null) {
                                                        missingId = R.id.composeContentWarningBar;
                                                        LinearLayout composeContentWarningBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeContentWarningBar);
                                                        if (composeContentWarningBar != null) {
                                                            missingId = R.id.composeContentWarningButton;
                                                            ImageButton composeContentWarningButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeContentWarningButton);
                                                            if (composeContentWarningButton != null) {
                                                                missingId = R.id.composeContentWarningField;
                                                                // The content warning field must be an emoji2
                                                                // EmojiEditText, while the main edit field below
                                                                // uses a different app class.
                                                                EmojiEditText composeContentWarningField = (EmojiEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeContentWarningField);
                                                                if (composeContentWarningField != null) {
                                                                    missingId = R.id.composeEditField;
                                                                    // composeEditField is cast to the app's
                                                                    // EditTextTyped, so the layout must declare that
                                                                    // class or a subclass for this id.
                                                                    EditTextTyped composeEditField = (EditTextTyped) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeEditField);
                                                                    if (composeEditField != null) {
                                                                        missingId = R.id.composeEmojiButton;
                                                                        ImageButton composeEmojiButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeEmojiButton);
                                                                        if (composeEmojiButton != null) {
                                                                            missingId = R.id.composeHideMediaButton;
                                                                            ImageButton composeHideMediaButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeHideMediaButton);
                                                                            if (composeHideMediaButton != null) {
                                                                                missingId = R.id.composeMainScrollView;
                                                                                // composeMainScrollView is the second presence-only
                                                                                // check in this case. The NestedScrollView must
                                                                                // exist but is not passed on.
                                                                                if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeMainScrollView) != null) {
                                                                                    missingId = R.id.composeMediaPreviewBar;
                                                                                    RecyclerView composeMediaPreviewBar = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeMediaPreviewBar);
                                                                                    if (composeMediaPreviewBar != null) {
                                                                                        missingId = R.id.composeOptionsBottomSheet;
                                                                                        // The options bottom sheet and, further down, the
                                                                                        // schedule view and poll preview are each app view
                                                                                        // classes, and each cast requires that exact type or
                                                                                        // a subclass.
                                                                                        ComposeOptionsView composeOptionsBottomSheet = (ComposeOptionsView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeOptionsBottomSheet);
                                                                                        if (composeOptionsBottomSheet != null) {
                                                                                            missingId = R.id.composePostLanguageButton;
                                                                                            // composePostLanguageButton is cast to Spinner, so
                                                                                            // the layout element must be a Spinner or a subclass
                                                                                            // of one, whatever its id suggests.
                                                                                            Spinner composePostLanguageButton = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composePostLanguageButton);
                                                                                            if (composePostLanguageButton != null) {
                                                                                                missingId = R.id.composeQuoteContentView;
                                                                                                // The quote content view must be an emoji2
                                                                                                // EmojiTextView, whereas the reply content view
                                                                                                // below only has to be a TextView.
                                                                                                EmojiTextView composeQuoteContentView = (EmojiTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeQuoteContentView);
                                                                                                if (composeQuoteContentView != null) {
                                                                                                    missingId = R.id.composeQuoteView;
                                                                                                    TextView composeQuoteView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeQuoteView);
                                                                                                    if (composeQuoteView != null) {
                                                                                                        missingId = R.id.composeReplyContentView;
                                                                                                        TextView composeReplyContentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeReplyContentView);
                                                                                                        if (composeReplyContentView != null) {
                                                                                                            missingId = R.id.composeReplyView;
                                                                                                            TextView composeReplyView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeReplyView);
                                                                                                            if (composeReplyView != null) {
                                                                                                                missingId = R.id.composeScheduleButton;
                                                                                                                ImageButton composeScheduleButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeScheduleButton);
                                                                                                                if (composeScheduleButton != null) {
                                                                                                                    missingId = R.id.composeScheduleView;
                                                                                                                    ComposeScheduleView composeScheduleView = (ComposeScheduleView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeScheduleView);
                                                                                                                    if (composeScheduleView != null) {
                                                                                                                        missingId = R.id.composeToggleVisibilityButton;
                                                                                                                        ImageButton composeToggleVisibilityButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeToggleVisibilityButton);
                                                                                                                        if (composeToggleVisibilityButton != null) {
                                                                                                                            missingId = R.id.composeTootButton;
                                                                                                                            // composeTootButton has its own app button class. A
                                                                                                                            // generic button under this id would fail the cast.
                                                                                                                            TootButton composeTootButton = (TootButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeTootButton);
                                                                                                                            if (composeTootButton != null) {
                                                                                                                                missingId = R.id.composeUsernameView;
                                                                                                                                TextView composeUsernameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.composeUsernameView);
                                                                                                                                if (composeUsernameView != null) {
                                                                                                                                    missingId = R.id.descriptionMissingWarningButton;
                                                                                                                                    ImageButton descriptionMissingWarningButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.descriptionMissingWarningButton);
                                                                                                                                    if (descriptionMissingWarningButton != null) {
                                                                                                                                        missingId = R.id.editTextDefaultText;
                                                                                                                                        EditText editTextDefaultText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editTextDefaultText);
                                                                                                                                        if (editTextDefaultText != null) {
                                                                                                                                            missingId = R.id.emojiView;
                                                                                                                                            // emojiView is cast to the app's EmojiPicker view.
                                                                                                                                            EmojiPicker emojiView = (EmojiPicker) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emojiView);
                                                                                                                                            if (emojiView != null) {
                                                                                                                                                missingId = R.id.hashButton;
                                                                                                                                                AppCompatButton hashButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hashButton);
                                                                                                                                                if (hashButton != null) {
                                                                                                                                                    missingId = R.id.pollPreview;
                                                                                                                                                    PollPreviewView pollPreview = (PollPreviewView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pollPreview);
                                                                                                                                                    if (pollPreview != null) {
                                                                                                                                                        missingId = R.id.toolbar;
                                                                                                                                                        // toolbar is the final lookup. It is cast to the
                                                                                                                                                        // AndroidX AppCompat Toolbar and passed directly,
                                                                                                                                                        // without a ToolbarBinding.
                                                                                                                                                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                            // The arguments do not follow lookup order.
                                                                                                                                                            // composeHideMediaButton comes before composeAvatar,
                                                                                                                                                            // and composeAddMediaButton comes after
                                                                                                                                                            // composeEmojiButton. Root appears twice, first and
                                                                                                                                                            // fourth, giving thirty-five arguments. Since they
                                                                                                                                                            // are positional, edits must follow the
                                                                                                                                                            // constructor's parameter order, not the lookup
                                                                                                                                                            // order.
                                                                                                                                                            return new ComposeBinding(root, actionPhotoPick, actionPhotoTake, root, addMediaBottomSheet, addPollTextActionTextView, atButton, checkboxUseDefaultText, composeHideMediaButton, composeAvatar, composeCharactersLeftView, composeContentWarningBar, composeContentWarningButton, composeContentWarningField, composeEditField, composeEmojiButton, composeAddMediaButton, composeMediaPreviewBar, composeOptionsBottomSheet, composePostLanguageButton, composeQuoteContentView, composeQuoteView, composeReplyContentView, composeReplyView, composeScheduleButton, composeScheduleView, composeToggleVisibilityButton, composeTootButton, composeUsernameView, descriptionMissingWarningButton, editTextDefaultText, emojiView, hashButton, pollPreview, toolbar);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any of the thirty-five ids can be reported. For example, if only pollPreview is
                // absent, missingId is R.id.pollPreview when the nest unwinds.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 10: {
                // The followed tags layout requires four views, with the include last, and has a
                // CoordinatorLayout root.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_followed_tags, null, false);
                int missingId = R.id.followedTagsMessageView;
                BackgroundMessageView followedTagsMessageView = (BackgroundMessageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.followedTagsMessageView);
                if (followedTagsMessageView != null) {
                    missingId = R.id.followedTagsProgressBar;
                    ProgressBar followedTagsProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.followedTagsProgressBar);
                    if (followedTagsProgressBar != null) {
                        missingId = R.id.followedTagsView;
                        // followedTagsView is a RecyclerView here, while the filters case's list
                        // is a ListView. Each cast must match its own layout.
                        RecyclerView followedTagsView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.followedTagsView);
                        if (followedTagsView != null) {
                            missingId = R.id.includedToolbar;
                            View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                            if (includedToolbar != null) {
                                // The toolbar binding is created only after the other three
                                // lookups succeed, so a failure inside it cannot hide a missing
                                // message view.
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                                // Four arguments are passed in lookup order, behind the root cast.
                                return new FollowedTagsBinding((CoordinatorLayout) view, followedTagsMessageView, followedTagsProgressBar, followedTagsView, toolbarBinding);
                            }
                        }
                    }
                }
                // The reported id is one of the four above.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 11: {
                // The login layout has a ConstraintLayout root, requires eight views, and places
                // its toolbar directly.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_login, null, false);
                int missingId = R.id.domainEditText;
                // The domainEditText id name is also used in the default layout, but each lookup
                // only searches its own inflated tree.
                TextInputEditText domainEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.domainEditText);
                if (domainEditText != null) {
                    missingId = R.id.domainTextInputLayout;
                    TextInputLayout domainTextInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.domainTextInputLayout);
                    if (domainTextInputLayout != null) {
                        missingId = R.id.loginButton;
                        // loginButton must be a MaterialButton; a plain Button would fail the
                        // cast.
                        MaterialButton loginButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginButton);
                        if (loginButton != null) {
                            missingId = R.id.loginInputLayout;
                            LinearLayout loginInputLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginInputLayout);
                            if (loginInputLayout != null) {
                                missingId = R.id.loginLoadingLayout;
                                // Two LinearLayouts are required, loginInputLayout and
                                // loginLoadingLayout, and both are passed to the binding.
                                LinearLayout loginLoadingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginLoadingLayout);
                                if (loginLoadingLayout != null) {
                                    missingId = R.id.loginLogo;
                                    ImageView loginLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginLogo);
                                    if (loginLogo != null) {
                                        missingId = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.whatsAnInstanceTextView;
                                            TextView whatsAnInstanceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.whatsAnInstanceTextView);
                                            if (whatsAnInstanceTextView != null) {
                                                // Eight views are passed in lookup order. The root
                                                // is cast to ConstraintLayout only after all of them
                                                // are found.
                                                return new LoginBinding((ConstraintLayout) view, domainEditText, domainTextInputLayout, loginButton, loginInputLayout, loginLoadingLayout, loginLogo, toolbar, whatsAnInstanceTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The reported id is one of the eight above.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 12: {
                // The login webview layout requires four views with a CoordinatorLayout root.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_login_webview, null, false);
                int missingId = R.id.loginProgress;
                ProgressBar loginProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginProgress);
                if (loginProgress != null) {
                    missingId = R.id.loginRules;
                    TextView loginRules = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginRules);
                    if (loginRules != null) {
                        missingId = R.id.loginToolbar;
                        Toolbar loginToolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginToolbar);
                        if (loginToolbar != null) {
                            missingId = R.id.loginWebView;
                            // loginWebView is the framework android.webkit.WebView. Inflating this
                            // layout creates the WebView instance, and creating the binding does
                            // not load anything into it.
                            WebView loginWebView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginWebView);
                            if (loginWebView != null) {
                                // The four views are passed in lookup order, behind the root cast.
                                return new LoginWebviewBinding((CoordinatorLayout) view, loginProgress, loginRules, loginToolbar, loginWebView);
                            }
                        }
                    }
                }
                // The reported id is loginProgress, loginRules, loginToolbar or loginWebView,
                // whichever is first missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 13: {
                // The report layout is the shortest chain: an included toolbar followed by one
                // pager.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_report, null, false);
                int missingId = R.id.includedToolbar;
                View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includedToolbar);
                if (includedToolbar != null) {
                    // Because the include is the first lookup, the toolbar binding is always
                    // created before wizard is looked up.
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                    missingId = R.id.wizard;
                    // wizard is an AndroidX ViewPager2, cast accordingly.
                    ViewPager2 wizard = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wizard);
                    if (wizard != null) {
                        // The root is cast to CoordinatorLayout together with the construction.
                        return new ReportBinding((CoordinatorLayout) view, toolbarBinding, wizard);
                    }
                }
                // missingId is either R.id.includedToolbar or R.id.wizard.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 14: {
                // The search layout requires three views with a CoordinatorLayout root and a
                // direct toolbar.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_search, null, false);
                int missingId = R.id.pages;
                ViewPager2 pages = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pages);
                if (pages != null) {
                    missingId = R.id.tabs;
                    // tabs must be a Material TabLayout, and it is passed to the binding next to
                    // the pages ViewPager2.
                    TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs);
                    if (tabs != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // Three views are passed in lookup order.
                            return new SearchBinding((CoordinatorLayout) view, pages, tabs, toolbar);
                        }
                    }
                }
                // The reported id is pages, tabs or toolbar.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // The default branch covers every type outside 0 to 14, so any new type value must
                // get its own case above or it will build this layout. It requires four views and
                // has a LinearLayout root.
                View view = this.$this_viewBinding.getLayoutInflater().inflate(R.layout.activity_access_token_login, null, false);
                int missingId = R.id.accessTokenEditText;
                TextInputEditText accessTokenEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accessTokenEditText);
                if (accessTokenEditText != null) {
                    missingId = R.id.authorizeButton;
                    // authorizeButton is cast to the plain Button, so any Button subclass under
                    // this id passes.
                    Button authorizeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.authorizeButton);
                    if (authorizeButton != null) {
                        missingId = R.id.domainEditText;
                        TextInputEditText domainEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.domainEditText);
                        if (domainEditText != null) {
                            missingId = R.id.logTextView;
                            TextView logTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.logTextView);
                            if (logTextView != null) {
                                // The root is cast to LinearLayout only after all four lookups
                                // pass, and the views are passed in lookup order.
                                return new AccessTokenLoginBinding((LinearLayout) view, accessTokenEditText, authorizeButton, domainEditText, logTextView);
                            }
                        }
                    }
                }
                // The reported id is one of the four above. Like every other case, this branch
                // either returns a binding or throws.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    // Every binding type is built by inflateBinding().
    @Override
    public final Object invoke() {
        // Every branch is the same call, so the switch has no effect on the result beyond what
        // inflateBinding() picks from the same field. The return type is Object, so callers must
        // cast to the binding class that matches bindingType. Calling invoke() twice inflates twice.
        switch (this.$bindingInflater) {
            case 0:
                return inflateBinding();
            case 1:
                return inflateBinding();
            case 2:
                return inflateBinding();
            case 3:
                return inflateBinding();
            case 4:
                return inflateBinding();
            case 5:
                return inflateBinding();
            case 6:
                return inflateBinding();
            case 7:
                return inflateBinding();
            case 8:
                return inflateBinding();
            case 9:
                return inflateBinding();
            case 10:
                return inflateBinding();
            case 11:
                return inflateBinding();
            case 12:
                return inflateBinding();
            case 13:
                return inflateBinding();
            case 14:
                return inflateBinding();
            // This default is reached for exactly the same values as the default in
            // inflateBinding(), so an out-of-range type goes through here and builds the access
            // token login layout.
            default:
                return inflateBinding();
        }
    }

    /**
     * Nothing is inflated here; all the work happens on each call to invoke(). bindingType is not
     * range-checked, so 15 or -1 both end up at the default layout.
     */
    public ViewBindingInflater(androidx.appcompat.app.AppCompatActivity activity, int bindingType) {
        // Arity 0 is given to the Kotlin Lambda base, matching Function0's no-argument invoke().
        super(0);
        // Both fields are final and are set once, after the super call, so a given instance can
        // never change which binding it builds.
        this.$bindingInflater = bindingType;
        // The activity is kept for as long as this object lives. inflateBinding() uses it only to
        // reach its LayoutInflater.
        this.$this_viewBinding = activity;
    }
}
