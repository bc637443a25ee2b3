/*
 * Value pair of a viewport hint and the generation it belongs to, with equality and hashing over
 * both fields.
 */
package app.compose.flow;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationalViewportHint {
    public final int generationId;
    public final ViewportHint hint;

    public GenerationalViewportHint(int genId, ViewportHint hint) {
        this.generationId = genId;
        this.hint = hint;
    }

    @Override
    public final String toString() {
        return "GenerationalViewportHint(generationId=" + this.generationId + ", hint=" + this.hint + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof GenerationalViewportHint)) {
            return false;
        }
        GenerationalViewportHint other = (GenerationalViewportHint) obj;
        // Both generation and hint must match, so the same hint from another generation is
        // unequal.
        return this.generationId == other.generationId
                && Intrinsics.areEqual(this.hint, other.hint);
    }

    @Override
    public final int hashCode() {
        // The hash is hint.hashCode() + 31 * generationId; e.g. generation 2 with a hint hashing
        // to 5 gives 67.
        int i = this.generationId * 31;
        return this.hint.hashCode() + i;
    }
}
