package i9;

import app.http.MultiFunction;

/** The list index checks, which MultiFunction holds. */
public final class b_2 {
    // Checks an element index: 0 <= index < size.
    public static void a(int index, int size) {
        MultiFunction.checkElementIndex(index, size);
    }

    // Checks a position index, which may equal the size.
    public static void b(int index, int size) {
        MultiFunction.checkPositionIndex(index, size);
    }
}
