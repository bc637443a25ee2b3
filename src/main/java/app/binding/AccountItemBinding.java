/*
 * Holds typed references to the views of an account row and builds them from an already inflated
 * row through bind. bind looks up four child ids in a fixed order and returns a binding when every
 * one is found. Otherwise it throws, naming the first id that was absent. getRoot hands back the
 * row's ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.accelf.yuito.R;

import androidx.viewbinding.ViewBinding;

public final class AccountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView usernameText;

  public AccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarBadge, @NonNull TextView displayNameText,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBadge = avatarBadge;
    this.displayNameText = displayNameText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // id always holds the id being tried when a break happens. For example, if avatar and
    // avatarBadge are found but displayName is not, the failure path reports R.id.displayName.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBadge;
      ImageView avatarBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.username;
      TextView usernameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new AccountItemBinding((ConstraintLayout) rootView, avatar, avatarBadge,
          displayNameText, usernameText);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
