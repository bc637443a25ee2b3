package com.keylesspalace.tusky;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import app.binding.ViewMediaBinding;
import app.viewbinding.ViewBindingInflater;
import java.util.ArrayList;
import java.util.List;
import model.Attachment;

/**
 * A screen; the object graph sets its fields when it is created. It shows the attachment opened,
 * then the other media of its list.
 */
public class ViewMediaActivity extends AppCompatActivity {
    public ViewMediaBinding binding;
    public ActivityDependency activityDependency;
    /** The media it shows, a page each. */
    public List<Attachment> attachments;

    /** Opens the attachment shown, out of the list of attachments. */
    public static Intent newIntent(Context context, List<Attachment> attachments, Attachment shown) {
        return new Intent(context, ViewMediaActivity.class).putExtra("attachments", new ArrayList<>(attachments)).putExtra("shown", shown);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ViewMediaBinding) new ViewBindingInflater(this, 6).invoke();
        setContentView(binding.getRoot());
        ViewMediaScreenKt.showMedia(this);
    }
}
