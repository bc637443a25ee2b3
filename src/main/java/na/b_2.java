package na;

import app.readonly.ReadOnlyIterator;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence less its first b elements. */
public final class b_2 implements Sequence {
    public final Sequence a;
    public final int b;

    public b_2(Sequence sequence, int count) {
        this.a = sequence;
        this.b = count;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }
}
