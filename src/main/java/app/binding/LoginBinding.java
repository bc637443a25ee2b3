/*
 * Gives typed, final access to the views of a layout rooted in a ConstraintLayout. The views are a
 * text input, a TextInputLayout, a MaterialButton, two LinearLayouts, an image view, a Toolbar
 * held directly and a text view. The constructor stores its nine arguments unchanged, and getRoot
 * returns the ConstraintLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText domainEditText;

  @NonNull
  public final TextInputLayout domainTextInputLayout;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * loginInputLayout and loginLoadingLayout share the type LinearLayout and sit next to each other
   * in the constructor. Swapping those two arguments still compiles, but it binds each field to
   * the other view.
   */
  @NonNull
  public final LinearLayout loginInputLayout;

  @NonNull
  public final LinearLayout loginLoadingLayout;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whatsAnInstanceTextView;

  public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText domainEditText,
      @NonNull TextInputLayout domainTextInputLayout, @NonNull MaterialButton loginButton,
      @NonNull LinearLayout loginInputLayout, @NonNull LinearLayout loginLoadingLayout,
      @NonNull ImageView loginLogo, @NonNull Toolbar toolbar,
      @NonNull TextView whatsAnInstanceTextView) {
    this.rootView = rootView;
    this.domainEditText = domainEditText;
    this.domainTextInputLayout = domainTextInputLayout;
    this.loginButton = loginButton;
    this.loginInputLayout = loginInputLayout;
    this.loginLoadingLayout = loginLoadingLayout;
    this.loginLogo = loginLogo;
    this.toolbar = toolbar;
    this.whatsAnInstanceTextView = whatsAnInstanceTextView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
