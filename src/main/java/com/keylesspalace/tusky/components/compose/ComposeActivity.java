package com.keylesspalace.tusky.components.compose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.compose.ComposeScreenKt;
import app.compose.ComposeViewModel;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import app.binding.ComposeBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class ComposeActivity extends AppCompatActivity {
    /** The request code of the media picker. */
    public static final int PICK_MEDIA = 1;
    public ComposeBinding binding;
    public ActivityDependency activityDependency;
    public ServiceHandle serviceHandle;
    public DependencyHandle dependencyHandle;
    public ComposeViewModel viewModel;
    /** The number of media files a status may carry (the server's default limit). */
    public int maxMediaCount = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ComposeBinding) new ViewBindingInflater(this, 9).invoke();
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, serviceHandle).get(ComposeViewModel.class);
        ComposeScreenKt.showCompose(this);
    }

    /** Enables the button or not, and shows it in full or faded colour. */
    public void enableButton(View button, boolean clickable, boolean colorActive) {
        button.setEnabled(clickable);
        button.setAlpha(colorActive ? 1f : 0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_MEDIA && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            viewModel.pickMedia(getContentResolver(), data.getData());
        }
    }
}
