package d6;

import androidx.recyclerview.widget.DiffUtil;

/** Tells whether two items are the same one and whether their contents are equal (DiffUtil.ItemCallback). */
public abstract class g_2<T> extends DiffUtil.ItemCallback<T> {
}
