/*
 * Wraps a sequence with a count of leading elements; iterating it hands this wrapper to
 * ReadOnlyIterator.
 */
package app.readonly;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence less its first count elements. */
public final class DropSequence implements Sequence {
    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new iterator over this instance.
        return new ReadOnlyIterator(this);
    }
}
