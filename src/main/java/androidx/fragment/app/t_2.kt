package androidx.fragment.app

/** A when over a closed set of cases met none of them (NoWhenBranchMatchedException); [kind] is R8's. */
class t_2(@JvmField val kind: Int) : NoWhenBranchMatchedException()
