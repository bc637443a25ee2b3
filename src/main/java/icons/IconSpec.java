package icons;

/** A drawer icon's look: its size in dp and its colour, which the drawer's icon helpers set. */
public final class IconSpec {
    public int sizeDp;
    public int color;
}
