package app.icons;

/**
 * The enum that app.icons.IconIndexTable's when-table is sized by. Which type it was is not known:
 * nothing in the project or its libraries is shown to be it, and the table needs only nine
 * constants (it maps the ninth) and the values call under the name it uses.
 */
public enum ImageScaleType {
    TYPE_0, TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_6, TYPE_7, TYPE_8;

    public static ImageScaleType[] _values() {
        return values();
    }
}
