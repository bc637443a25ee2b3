/*
 * Pairs a root view with one RadioButton. The constructor only stores both, and getRoot returns
 * the root, so the button is reached through its field.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RadioItemBinding implements ViewBinding {
	@NonNull
	public final View rootView;

	@NonNull
	public final RadioButton radioButton;

	public RadioItemBinding(@NonNull View rootView, @NonNull RadioButton radioButton) {
		this.rootView = rootView;
		this.radioButton = radioButton;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
