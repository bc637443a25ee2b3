package androidx.fragment.app

/** FragmentActivity, under the name the merged callbacks use. */
typealias y_2 = FragmentActivity
