/*
 * A fragment listing direct conversations. onCreateView inflates the refreshable-list layout into
 * binding. onViewCreated then calls showConversations, which sets viewModelFactory and adapter and
 * connects them to the list, so those two fields stay null until onViewCreated has run.
 */
package conversations;

import adapters.RowsAdapter;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.RefreshableListBinding;
import net.accelf.yuito.R;

/**
 * The direct-messages screen, as the Direct tab makes it: the active account's stored
 * conversations, a row each.
 */
public class ConversationsFragment extends androidx.fragment.app.Fragment {
    public static final Companion Companion = new Companion();

    public common.ViewModelFactory viewModelFactory;
    public RefreshableListBinding binding;
    public RowsAdapter<ContentValues> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = RefreshableListBinding.bind(inflater.inflate(R.layout.fragment_refreshable_list, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ConversationsScreenKt.showConversations(this);
    }

    /** The statics of the screen. */
    public static final class Companion {
        private Companion() {
        }
    }
}
