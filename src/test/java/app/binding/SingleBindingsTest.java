/*
 * Inflates or binds several layouts through their binding classes and checks, with
 * assertViewsInRoot, that each binding's views lie under its root. A few fields are also checked
 * for their view type or their id.
 */
package app.binding;

import static app.viewbinding.ViewBindingInflaterTest.assertViewsInRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.accelf.yuito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleBindingsTest {
    @Test
    public void singleBindingsInflateOrBindTheirLayouts() throws Exception {
        // The application is wrapped in the app's theme so that theme attributes used by the
        // layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // FilterDialogBinding is made with inflate, while the bindings below are made with bind on
        // a view that is already inflated.
        FilterDialogBinding filterDialog = FilterDialogBinding.inflate(inflater);
        assertTrue(filterDialog.durationSpinner instanceof Spinner);
        assertTrue(filterDialog.wholeWordCheckBox instanceof CheckBox);
        assertViewsInRoot(filterDialog);

        assertViewsInRoot(AccountItemBinding.bind(inflater.inflate(R.layout.item_account, null)));
        // StatusQuoteBinding.bind takes a ConstraintLayout, so the inflated root is cast to one.
        assertViewsInRoot(StatusQuoteBinding.bind((ConstraintLayout)
                inflater.inflate(R.layout.status_quote_inline, null)));
        assertViewsInRoot(RefreshableListBinding.bind(
                inflater.inflate(R.layout.fragment_refreshable_list, null)));
        ThreadBinding thread = ThreadBinding.bind(inflater.inflate(R.layout.fragment_view_thread, null));
        assertViewsInRoot(thread);
        // The field threadProgressIndicator is bound to the view whose id is threadProgressBar,
        // even though the names differ.
        assertEquals(R.id.threadProgressBar, thread.threadProgressIndicator.getId());
    }
}
