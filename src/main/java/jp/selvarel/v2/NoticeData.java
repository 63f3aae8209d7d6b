package jp.selvarel.v2;

/** The fields of a notice, as the notice task reads them. */
public class NoticeData {
    // Set while a notice is read; the dialog and its buttons read them.
    public static String content;
    public static String negativeUrl;
    public static String neutralUrl;
    public static String positiveUrl;
    public static String savedValue;
    public static String storedVersion;

    public String cancelable;
    public String dimBehind;
    public String kind;
    public String lockOutside;
    public String message;
    public String messageColor;
    public String minVersion;
    public String negativeAction;
    public String negativeColor;
    public String negativeText;
    public String neutralAction;
    public String neutralColor;
    public String neutralText;
    public String positiveAction;
    public String positiveColor;
    public String positiveText;
    public String style;
    public String title;
    public String titleColor;
}
