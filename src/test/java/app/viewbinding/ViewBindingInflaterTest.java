/*
 * Opens each screen in SCREENS under Robolectric and reads its public binding field through
 * reflection. The test checks that the binding's root is the view the screen shows, and that every
 * view the binding holds can be found again by id in that root. toolbarOf picks out a nested
 * ToolbarBinding so the toolbar can be checked against its own root. The second test gives Host an
 * inflater whose factory swaps each WebView for a bare View. Running ViewBindingInflater through
 * it must then fail with a message naming the missing view.
 */
package app.viewbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ToolbarBinding;

import com.keylesspalace.tusky.AccountListActivity;
import com.keylesspalace.tusky.EditProfileActivity;
import com.keylesspalace.tusky.FiltersActivity;
import com.keylesspalace.tusky.ListsActivity;
import com.keylesspalace.tusky.MainActivity;
import com.keylesspalace.tusky.StatusListActivity;
import com.keylesspalace.tusky.TabPreferenceActivity;
import com.keylesspalace.tusky.ViewMediaActivity;
import com.keylesspalace.tusky.components.account.AccountActivity;
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity;
import com.keylesspalace.tusky.components.compose.ComposeActivity;
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity;
import com.keylesspalace.tusky.components.login.LoginActivity;
import com.keylesspalace.tusky.components.login.LoginWebViewActivity;
import com.keylesspalace.tusky.components.report.ReportActivity;
import com.keylesspalace.tusky.components.search.SearchActivity;

import net.accelf.yuito.AccessTokenLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingInflaterTest {
    /** A screen whose layout inflater can be swapped, to take a view out of a layout. */
    public static class Host extends AppCompatActivity {
        /**
         * Null until a test sets it. From then on, getLayoutInflater returns it, so anything
         * inflating through this activity uses the test's factory.
         */
        LayoutInflater inflater;

        @Override
        public LayoutInflater getLayoutInflater() {
            return inflater != null ? inflater : super.getLayoutInflater();
        }
    }

    /**
     * Screen classes checked in turn. Each one must expose a public field named binding.
     */
    private static final Class<?>[] SCREENS = {EditProfileActivity.class, FiltersActivity.class,
            ListsActivity.class, MainActivity.class, StatusListActivity.class,
            TabPreferenceActivity.class, ViewMediaActivity.class, AccountActivity.class,
            AnnouncementsActivity.class, ComposeActivity.class, FollowedTagsActivity.class,
            LoginActivity.class, LoginWebViewActivity.class, ReportActivity.class,
            SearchActivity.class, AccessTokenLoginActivity.class, AccountListActivity.class};

    @Test
    public void eachScreenOpensWithItsLayoutAndFindsItsViews() throws Exception {
        for (Class<?> screen : SCREENS) {
            // setup() drives create, start, resume and visible, so the content view is in place
            // before the binding is read.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // getField finds only public fields. A screen whose binding field is not public fails
            // with NoSuchFieldException.
            ViewBinding binding = (ViewBinding) screen.getField("binding").get(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The binding's root must be the first child of android.R.id.content, which is the
            // view handed to setContentView. The simple name labels a failure.
            assertEquals(screen.getSimpleName(), binding.getRoot(), content.getChildAt(0));
            assertViewsInRoot(binding);
            ToolbarBinding toolbar = toolbarOf(binding);
            if (toolbar != null) assertTrue(toolbar.getRoot().indexOfChild(toolbar.toolbar) >= 0);
        }
    }

    /** Asserts that each view a binding holds is its root or is found under its id in the root. */
    public static void assertViewsInRoot(ViewBinding binding) throws Exception {
        View root = binding.getRoot();
        // getFields lists public fields, inherited ones included. Static fields and fields holding
        // anything other than a View, such as nested bindings or null, are skipped.
        for (Field field : binding.getClass().getFields()) {
            Object view = field.get(binding);
            if (Modifier.isStatic(field.getModifiers()) || !(view instanceof View)) continue;
            // The view must be the root itself, or the very instance that findViewById returns for
            // its id. A view sharing an id with an earlier view in the tree fails, and so does one
            // with no id, since that lookup returns null.
            assertTrue(binding.getClass().getSimpleName() + "." + field.getName(),
                    view == root || root.findViewById(((View) view).getId()) == view);
        }
    }

    /**
     * Returns the first public ToolbarBinding field, or null when the binding has none; the caller
     * then skips the toolbar check.
     */
    private static ToolbarBinding toolbarOf(ViewBinding binding) throws Exception {
        for (Field field : binding.getClass().getFields()) {
            if (field.getType() == ToolbarBinding.class) return (ToolbarBinding) field.get(binding);
        }
        return null;
    }

    @Test
    public void aLayoutWithoutARequiredViewNamesIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The factory goes on a clone, so the activity's own inflater keeps its factory.
        host.inflater = LayoutInflater.from(host).cloneInContext(host);
        host.inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Only WebView tags are replaced, with a View that has no id. Returning null lets
                // normal inflation handle every other tag.
                return name.equals("WebView") ? new View(context) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The overload without a parent delegates with a null parent, so both entry points
                // follow the same rule.
                return onCreateView(null, name, context, attrs);
            }
        });
        // invoke() is expected to reach the loginWebView lookup and throw NullPointerException.
        // Its message gives the id as package:id/name.
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new ViewBindingInflater(host, 12).invoke());
        assertEquals("Missing required view with ID: net.accelf.yuito:id/loginWebView",
                error.getMessage());
    }
}
