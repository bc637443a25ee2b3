/*
 * Login entry screen. After injection it inflates its layout, and its login button opens
 * AccessTokenLoginActivity with the typed domain as the domain extra.
 */
package com.keylesspalace.tusky.components.login;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import session.SessionHandle;
import app.binding.LoginBinding;
import app.viewbinding.ViewBindingInflater;
import net.accelf.yuito.AccessTokenLoginActivity;

/**
 * A screen; the object graph sets its fields when it is created. Its button opens the access token
 * login for the domain typed.
 */
public class LoginActivity extends AppCompatActivity {
    public LoginBinding binding;
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as in the other screens.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (LoginBinding) new ViewBindingInflater(this, 11).invoke();
        setContentView(binding.getRoot());
        binding.loginButton.setOnClickListener(v -> {
            String domain = binding.domainEditText.getText().toString();
            // An empty field does nothing. The text is passed untrimmed, so a field of only spaces
            // still counts as a domain.
            if (!domain.isEmpty()) {
                startActivity(new Intent(this, AccessTokenLoginActivity.class).putExtra("domain", domain));
            }
        });
    }
}
