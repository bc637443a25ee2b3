/*
 * Holds typed references to the views of the compose screen, all supplied by the caller through
 * the constructor. There is no bind or inflate here, so nothing at runtime checks that the views
 * are non-null or share one tree, because @NonNull only informs lint and the compiler. Every field
 * is final, so a built binding cannot be repointed and a new view tree needs a new instance.
 * getRoot exposes the CoordinatorLayout root. getAddPollButton is a second name for the
 * warningText view, not a separate view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.widget.EmojiEditText;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.keylesspalace.tusky.components.compose.view.ComposeOptionsView;
import com.keylesspalace.tusky.components.compose.view.ComposeScheduleView;
import com.keylesspalace.tusky.components.compose.view.EditTextTyped;
import com.keylesspalace.tusky.components.compose.view.PollPreviewView;
import com.keylesspalace.tusky.components.compose.view.TootButton;
import com.keylesspalace.tusky.view.EmojiPicker;

import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final TextView charactersLeft;

  /**
   * Declared apart from rootView with the same type and passed as its own parameter, so whether
   * the two are one instance depends on the caller.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final CheckBox sensitiveCheckBox;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final ImageButton mentionButton;

  /**
   * editor and contentEditText are independent fields of different text-field types. Code must
   * pick the one it means, because nothing here links their contents.
   */
  @NonNull
  public final EmojiEditText editor;

  @NonNull
  public final EditTextTyped contentEditText;

  @NonNull
  public final ImageButton scheduleButton;

  @NonNull
  public final ImageButton addMediaButton;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final ComposeOptionsView optionsView;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final EmojiTextView emojiTextView;

  @NonNull
  public final TextView characterCountText;

  @NonNull
  public final TextView pollLabel;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final ImageButton hideMediaButton;

  @NonNull
  public final ComposeScheduleView scheduleView;

  @NonNull
  public final ImageButton emojiButton;

  /**
   * Stored separately from sendButton. State set on one is not mirrored to the other unless the
   * caller passed the same view for both.
   */
  @NonNull
  public final TootButton tootButton;

  @NonNull
  public final TextView visibilityLabel;

  @NonNull
  public final ImageButton pollButton;

  @NonNull
  public final EditText spoilerEditText;

  @NonNull
  public final EmojiPicker emojiPicker;

  @NonNull
  public final AppCompatButton cwButton;

  @NonNull
  public final PollPreviewView pollPreview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each argument to the field of the same name in parameter order. Many parameters share
   * a type, such as the TextViews and ImageButtons, so swapping two arguments still compiles and
   * silently binds the wrong views.
   */
  public ComposeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView replyLabel,
      @NonNull TextView charactersLeft, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout optionsContainer, @NonNull TextView warningText,
      @NonNull AppCompatButton sendButton, @NonNull CheckBox sensitiveCheckBox,
      @NonNull ImageButton removeButton, @NonNull ImageView avatarImage,
      @NonNull TextView visibilityText, @NonNull LinearLayout replyContainer,
      @NonNull ImageButton mentionButton, @NonNull EmojiEditText editor,
      @NonNull EditTextTyped contentEditText, @NonNull ImageButton scheduleButton,
      @NonNull ImageButton addMediaButton, @NonNull RecyclerView suggestionList,
      @NonNull ComposeOptionsView optionsView, @NonNull Spinner languageSpinner,
      @NonNull EmojiTextView emojiTextView, @NonNull TextView characterCountText,
      @NonNull TextView pollLabel, @NonNull TextView scheduleLabel,
      @NonNull ImageButton hideMediaButton, @NonNull ComposeScheduleView scheduleView,
      @NonNull ImageButton emojiButton, @NonNull TootButton tootButton,
      @NonNull TextView visibilityLabel, @NonNull ImageButton pollButton,
      @NonNull EditText spoilerEditText, @NonNull EmojiPicker emojiPicker,
      @NonNull AppCompatButton cwButton, @NonNull PollPreviewView pollPreview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.replyLabel = replyLabel;
    this.charactersLeft = charactersLeft;
    this.coordinatorLayout = coordinatorLayout;
    this.optionsContainer = optionsContainer;
    this.warningText = warningText;
    this.sendButton = sendButton;
    this.sensitiveCheckBox = sensitiveCheckBox;
    this.removeButton = removeButton;
    this.avatarImage = avatarImage;
    this.visibilityText = visibilityText;
    this.replyContainer = replyContainer;
    this.mentionButton = mentionButton;
    this.editor = editor;
    this.contentEditText = contentEditText;
    this.scheduleButton = scheduleButton;
    this.addMediaButton = addMediaButton;
    this.suggestionList = suggestionList;
    this.optionsView = optionsView;
    this.languageSpinner = languageSpinner;
    this.emojiTextView = emojiTextView;
    this.characterCountText = characterCountText;
    this.pollLabel = pollLabel;
    this.scheduleLabel = scheduleLabel;
    this.hideMediaButton = hideMediaButton;
    this.scheduleView = scheduleView;
    this.emojiButton = emojiButton;
    this.tootButton = tootButton;
    this.visibilityLabel = visibilityLabel;
    this.pollButton = pollButton;
    this.spoilerEditText = spoilerEditText;
    this.emojiPicker = emojiPicker;
    this.cwButton = cwButton;
    this.pollPreview = pollPreview;
    this.toolbar = toolbar;
  }

  /**
   * The add-poll action of the add-media sheet (a text with an icon), which the inflater
   * hands over in warningText's place.
   */
  @NonNull
  public TextView getAddPollButton() {
    // Returns the very object held in warningText, so text or listener changes made through either
    // name act on one view.
    return warningText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CoordinatorLayout passed as rootView, widened to View as the ViewBinding
    // interface requires.
    return rootView;
  }
}
