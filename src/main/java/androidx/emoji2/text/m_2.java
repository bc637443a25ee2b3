package androidx.emoji2.text;

/** EmojiCompat's instance lock, under the name the emoji deletion reads it by. */
public final class m_2 {
    public static final Object j = new Object();
}
