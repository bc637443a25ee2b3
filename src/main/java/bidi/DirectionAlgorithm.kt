package bidi

import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat

/**
 * The algorithm of a text-direction heuristic (private in androidx.core's
 * TextDirectionHeuristicsCompat): 0 for right-to-left, 1 for left-to-right, 2 when unknown.
 */
interface DirectionAlgorithm {
    fun checkRtl(sequence: CharSequence, count: Int): Int
}

/** androidx.core's heuristics, whose default the algorithms read. */
object DirectionHeuristics {
    @JvmField
    val DEFAULT: TextDirectionHeuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR
}
