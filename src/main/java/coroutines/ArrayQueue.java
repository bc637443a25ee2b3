package coroutines;

/**
 * A queue in a circular buffer: head, tail and the elements, whose length stays a power of two.
 * The users grow and wrap it.
 */
public final class ArrayQueue {
    public int head;
    public int tail;
    public Object[] elements = new Object[16];
}
