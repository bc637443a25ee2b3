package fontaxes;

/**
 * A pack's version, as numbers; all zeros is no version. toString() is the file-name part.
 */
public final class Axes {
    public final int[] values;

    public Axes(int[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int value : this.values) {
            text.append(text.length() == 0 ? "" : ".").append(value);
        }
        return text.toString();
    }
}
