package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

/**
 * The whole layout is one TextView, and getRoot returns that same view.
 */
public final class SingleTextBinding implements a_2 {
  @NonNull
  public final TextView rootView;

  public SingleTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
