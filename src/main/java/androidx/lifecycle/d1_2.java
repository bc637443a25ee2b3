package androidx.lifecycle;

/** ViewModelProvider.Factory, under the name the view-model factory lookups return it by. */
public interface d1_2 extends ViewModelProvider.Factory {
}
