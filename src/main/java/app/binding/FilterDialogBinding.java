/*
 * Binds the filter dialog's views under a variant number that decides how getRoot casts the root.
 * Three constructors fill the same three view fields from differently ordered arguments. inflate
 * builds the tree from the dialog layout and requires three ids to be present. It then picks the
 * ViewGroup constructor with variant 2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import net.accelf.yuito.R;

import androidx.viewbinding.ViewBinding;

public final class FilterDialogBinding implements ViewBinding {
	// Tells apart the layouts that share this binding class.
	public final int variant;

	@NonNull
	public final View rootView;

	public final Object durationSpinner;

	public final View wholeWordCheckBox;

	public final TextView phraseEditText;

	/**
	 * Puts the Button into durationSpinner, the plain View into wholeWordCheckBox and the TextView
	 * into phraseEditText. variant comes from the caller.
	 */
	public FilterDialogBinding(
		@NonNull View rootView,
		Button button,
		View view,
		TextView textView,
		int variant
	) {
		this.variant = variant;
		this.rootView = rootView;
		this.durationSpinner = button;
		this.wholeWordCheckBox = view;
		this.phraseEditText = textView;
	}

	/**
	 * Chosen by inflate. A ConstraintLayout, Spinner, EditText and CheckBox match ViewGroup,
	 * Object, TextView and TextView, because CheckBox is a TextView subclass. So the Spinner lands
	 * in durationSpinner, the EditText in phraseEditText and the CheckBox in wholeWordCheckBox.
	 */
	public FilterDialogBinding(
		@NonNull ViewGroup rootView,
		Object control,
		TextView textView,
		TextView secondText,
		int variant
	) {
		this.variant = variant;
		this.rootView = rootView;
		this.durationSpinner = control;
		this.phraseEditText = textView;
		this.wholeWordCheckBox = secondText;
	}

	/**
	 * Fixes variant at 5, which getRoot handles in its default branch by returning the root
	 * uncast.
	 */
	public FilterDialogBinding(
		@NonNull View rootView,
		TextView textView,
		Button button,
		TextView secondText
	) {
		this.variant = 5;
		this.rootView = rootView;
		this.phraseEditText = textView;
		this.durationSpinner = button;
		this.wholeWordCheckBox = secondText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		// Variants 0, 2 and 3 cast the root to CoordinatorLayout, ConstraintLayout and
		// LinearLayout, throwing ClassCastException on a mismatch. Variants 1, 4 and all others
		// return the root as is.
		switch (variant) {
			case 0:
				return (CoordinatorLayout) rootView;
			case 1:
				return rootView;
			case 2:
				return (ConstraintLayout) rootView;
			case 3:
				return (LinearLayout) rootView;
			case 4:
				return rootView;
			default:
				return rootView;
		}
	}

	@NonNull
	public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.dialog_filter, null, false);
		int id;
		missingId: {
			id = R.id.filterDurationSpinner;
			Spinner durationSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
			if (durationSpinner == null) {
				break missingId;
			}

			id = R.id.phraseEditText;
			EditText phraseEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
			if (phraseEditText == null) {
				break missingId;
			}

			id = R.id.phraseWholeWord;
			CheckBox wholeWordCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
			if (wholeWordCheckBox == null) {
				break missingId;
			}

			// Variant 2 ties this binding to the ConstraintLayout cast in getRoot. The root cast
			// here fails first if the layout's root is another class.
			return new FilterDialogBinding((ConstraintLayout) root, durationSpinner, phraseEditText, wholeWordCheckBox, 2);
		}
		// id holds the lookup that broke out. For example, a found spinner but an absent phrase
		// field reports R.id.phraseEditText.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
