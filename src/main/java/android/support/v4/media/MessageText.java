package android.support.v4.media;

public final class MessageText {

    /** The text followed by the number. */
    public static String withNumber(int number, String text) {
        return text + number;
    }
}
