package app.viewbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.*;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingInflaterTest {
    /** Stands in for the screens until they create their own inflater. */
    public static class Host extends AppCompatActivity {
        LayoutInflater inflater;

        @Override
        public LayoutInflater getLayoutInflater() {
            return inflater != null ? inflater : super.getLayoutInflater();
        }
    }

    private static final Class<?>[] KINDS = {EditProfileBinding.class, FiltersBinding.class,
            ListsBinding.class, MainBinding.class, StatusListBinding.class, TabPreferenceBinding.class,
            ViewMediaBinding.class, MainActivityBinding.class, AnnouncementsBinding.class,
            ComposeBinding.class, FollowedTagsBinding.class, LoginBinding.class,
            LoginWebviewBinding.class, ReportBinding.class, SearchBinding.class,
            AccessTokenLoginBinding.class};

    @Test
    public void eachKindInflatesItsLayoutAndFindsItsViews() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        for (int kind = 0; kind <= KINDS.length; kind++) {
            Object binding = new ViewBindingInflater(host, kind).invoke();
            Class<?> expected = KINDS[Math.min(kind, KINDS.length - 1)];
            assertEquals("kind " + kind, expected, binding.getClass());
            assertNull(((ViewBinding) binding).getRoot().getParent());
            assertViewsInRoot((ViewBinding) binding);
            ToolbarBinding toolbar = toolbarOf(binding);
            if (toolbar != null) assertTrue(toolbar.getRoot().indexOfChild(toolbar.toolbar) >= 0);
        }
    }

    /** Asserts that each view a binding holds is its root or is found under its id in the root. */
    public static void assertViewsInRoot(ViewBinding binding) throws Exception {
        View root = binding.getRoot();
        for (Field field : binding.getClass().getFields()) {
            Object view = field.get(binding);
            if (Modifier.isStatic(field.getModifiers()) || !(view instanceof View)) continue;
            assertTrue(binding.getClass().getSimpleName() + "." + field.getName(),
                    view == root || root.findViewById(((View) view).getId()) == view);
        }
    }

    private static ToolbarBinding toolbarOf(Object binding) throws Exception {
        for (Field field : binding.getClass().getFields()) {
            if (field.getType() == ToolbarBinding.class) return (ToolbarBinding) field.get(binding);
        }
        return null;
    }

    @Test
    public void aLayoutWithoutARequiredViewNamesIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.inflater = LayoutInflater.from(host).cloneInContext(host);
        host.inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return name.equals("WebView") ? new View(context) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new ViewBindingInflater(host, 12).invoke());
        assertEquals("Missing required view with ID: net.accelf.yuito:id/loginWebView",
                error.getMessage());
    }
}
