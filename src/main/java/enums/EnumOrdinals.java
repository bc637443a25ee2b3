package enums;

/**
 * Enums held as numbers store ordinal + 1 (0 is null).
 */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
