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
import app.binding.AccountListBinding;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class AccountListActivity extends AppCompatActivity implements HasAndroidInjector {
    public AccountListBinding binding;
    public ActivityDependency w0;
    public DispatchingAndroidInjector y0;

    /** issue 11: opens the list of the accounts of this type (followers or followed) of the account. */
    public static Intent newIntent(Context context, FollowType type, String accountId) {
        return new Intent(context, AccountListActivity.class).putExtra("type", type).putExtra("id", accountId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = AccountListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return y0;
    }
}
