package com.keylesspalace.tusky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import account.FollowType;
import androidx.fragment.app.Fragment;
import itemsui.ItemListFragment;
import itemsui.ItemPickerFragment;
import pagedlist.PagedListFragment;
import net.accelf.yuito.R;
import app.binding.AccountListBinding;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class AccountListActivity extends AppCompatActivity implements HasAndroidInjector {
    public AccountListBinding binding;
    public ActivityDependency accountManager;
    public DispatchingAndroidInjector androidInjector;

    /** Opens the list of the accounts of this type (followers or followed) of the account, or of the blocked accounts (BLOCKS, no account). */
    public static Intent newIntent(Context context, FollowType type, String accountId) {
        return new Intent(context, AccountListActivity.class).putExtra("type", type).putExtra("id", accountId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = AccountListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The list's members, the accounts found for a query, an account's followers or followed accounts, or the blocked accounts
        Fragment page = getIntent().hasExtra("list_id") ? new ItemListFragment()
                : getIntent().hasExtra("query") ? new ItemPickerFragment()
                : getIntent().hasExtra("type") ? new PagedListFragment() : null;
        if (savedInstanceState == null && page != null) {
            page.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, page).commit();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
