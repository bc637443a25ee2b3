/*
 * Builds an int table sized to ImageScaleType's values, with only index 8 set to 1.
 */
package app.icons;


public abstract class IconIndexTable {
    public static final int[] sizeTable;

    static {
        int[] iArr = new int[ImageScaleType._values().length];
        sizeTable = iArr;
        iArr[8] = 1;
    }
}
