package enums;

/** Names of the lists screen's loading states, which the code keeps as the ints 1 to 5. */
public final class EnumNames {
    public static String describe(int state) {
        switch (state) {
            case 1: return "INITIAL";
            case 2: return "LOADING";
            case 3: return "LOADED";
            case 4: return "ERROR_NETWORK";
            case 5: return "ERROR_OTHER";
            default: return "null";
        }
    }
}
