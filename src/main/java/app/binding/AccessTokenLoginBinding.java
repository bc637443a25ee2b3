/*
 * Keeps final references to the views of a layout whose root is a LinearLayout, so callers reach
 * each view through a field instead of looking it up. The constructor only stores the five views
 * it is given, and getRoot returns the root. This class finds and inflates nothing, so every view
 * must arrive already resolved.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class AccessTokenLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accessTokenEditText;

  @NonNull
  public final Button authorizeButton;

  @NonNull
  public final TextInputEditText domainEditText;

  @NonNull
  public final TextView logTextView;

  public AccessTokenLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accessTokenEditText, @NonNull Button authorizeButton,
      @NonNull TextInputEditText domainEditText, @NonNull TextView logTextView) {
    this.rootView = rootView;
    this.accessTokenEditText = accessTokenEditText;
    this.authorizeButton = authorizeButton;
    this.domainEditText = domainEditText;
    this.logTextView = logTextView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
