package x3;

/**
 * A queue in a circular buffer: a is the head, b the tail and c the elements, whose length stays a
 * power of two. The users grow and wrap it.
 */
public final class b_2 {
    public int a;
    public int b;
    public Object[] c = new Object[16];

    // kind picks the merged class's variant; 3 is this queue, the only one in use.
    public b_2(int kind) {
    }
}
