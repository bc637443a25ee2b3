package net.accelf.yuito;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import session.SessionHandle;
import app.binding.AccessTokenLoginBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created. It logs in with the domain (from
 * the login screen) and the access token typed (AccessTokenLogin.kt).
 */
public class AccessTokenLoginActivity extends AppCompatActivity {
    public AccessTokenLoginBinding binding;
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (AccessTokenLoginBinding) new ViewBindingInflater(this, 15).invoke();
        setContentView(binding.getRoot());
        binding.domainEditText.setText(getIntent().getStringExtra("domain"));
        binding.authorizeButton.setOnClickListener(v -> AccessTokenLoginKt.authorize(this));
    }
}
