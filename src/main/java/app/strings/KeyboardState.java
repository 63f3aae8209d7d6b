package app.strings;

public final class KeyboardState {
    /** The last keyboard height that moved a popup up. */
    public static int keyboardHeight;
}
