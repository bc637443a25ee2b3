package util;

/** Sets a drawer icon's colour. */
public final class IconColors {
    private IconColors() {
    }

    public static void applyColor(icons.IconSpec icon, int color) {
        icon.color = color;
    }
}
