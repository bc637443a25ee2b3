package androidx.lifecycle;

/** ViewModel, under the name the saved-state handles' view model extends. */
public abstract class a1_2 extends ViewModel {
}
