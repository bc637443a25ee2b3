package screens;

/**
 * The fragment under the name the table uses.
 */
public class ScreenKeyC extends ViewScreen {
}
