package com.keylesspalace.tusky.components.viewthread;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import app.binding.ThreadBinding;
import net.accelf.yuito.R;
import session.SessionHandle;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 * Its layout is the thread's (ThreadBinding).
 */
public class ViewThreadActivity extends AppCompatActivity implements HasAndroidInjector {
    public ThreadBinding binding;
    public ActivityDependency accountManager;
    public SessionHandle sessionHandle;
    public DispatchingAndroidInjector androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ThreadBinding.bind(getLayoutInflater().inflate(R.layout.fragment_view_thread, null, false));
        setContentView(binding.getRoot());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
