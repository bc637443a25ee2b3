package androidx.fragment.app;

/** FragmentManager, under the name the merged fragment callbacks are handed it by. */
public class o0_2 extends FragmentManager {
}
