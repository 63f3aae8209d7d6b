package android.support.v4.media;

public final class ufed5ufe8fufeadufe8e_2 {

    /** The text followed by the number. */
    public static String ﻝجﻭق(int number, String text) {
        return text + number;
    }
}
