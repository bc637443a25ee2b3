/*
 * Binds an inline quoted status: an avatar, display name, username, content, a content-warning
 * description with its button, and a media line. bind searches the given ConstraintLayout for
 * seven ids in order and returns a binding only if every one is present. Otherwise it throws,
 * naming the first absent id. Because bind already takes a ConstraintLayout, the root needs no
 * cast and getRoot returns it as passed.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;

import net.accelf.yuito.R;

import androidx.viewbinding.ViewBinding;

public final class StatusQuoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EmojiTextView contentText;

  @NonNull
  public final Button warningButton;

  @NonNull
  public final EmojiTextView warningDescription;

  @NonNull
  public final EmojiTextView displayNameText;

  @NonNull
  public final TextView mediaText;

  @NonNull
  public final TextView usernameText;

  public StatusQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull EmojiTextView contentText, @NonNull Button warningButton,
      @NonNull EmojiTextView warningDescription, @NonNull EmojiTextView displayNameText,
      @NonNull TextView mediaText, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.warningButton = warningButton;
    this.warningDescription = warningDescription;
    this.displayNameText = displayNameText;
    this.mediaText = mediaText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusQuoteBinding bind(@NonNull ConstraintLayout rootView) {
    // id always holds the id being tried when a break happens. For example, if the avatar and
    // content are found but the warning button is not, the message names
    // status_quote_inline_content_warning_button.
    int id;
    missingId: {
      id = R.id.status_quote_inline_avatar;
      ImageView avatarImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.status_quote_inline_content;
      // The casts assume the layout declares these exact classes. A view of another class under
      // the same id throws ClassCastException instead of the missing-view error.
      EmojiTextView contentText = (EmojiTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.status_quote_inline_content_warning_button;
      Button warningButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.status_quote_inline_content_warning_description;
      EmojiTextView warningDescription = (EmojiTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.status_quote_inline_display_name;
      EmojiTextView displayNameText = (EmojiTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.status_quote_inline_media;
      TextView mediaText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mediaText == null) {
        break missingId;
      }

      id = R.id.status_quote_inline_username;
      TextView usernameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The three EmojiTextView arguments share a type, so their order here must match the
      // constructor's. A swap would compile and bind the wrong views.
      return new StatusQuoteBinding(rootView, avatarImage, contentText,
          warningButton, warningDescription, displayNameText, mediaText, usernameText);
    }
    // Resolves the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
