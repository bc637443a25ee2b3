package androidx.lifecycle;

/** ViewModelStoreOwner, under the name the saved-state handles provider is given its owner by. */
public interface g1_2 extends ViewModelStoreOwner {
}
