package jp.galtenor;

/** The fields of a notice, as the notice task reads them. */
public class NoticeResult {
    // Set while a notice is read; the dialog and its buttons read them.
    public static String content;
    public static String negativeAction;
    public static String neutralAction;
    public static String positiveAction;
    public static String savedValue;
    public static String storedVersion;

    public String cancelable;
    public String dim;
    public String hasNegative;
    public String hasNeutral;
    public String hasPositive;
    public String kind;
    public String link;
    public String message;
    public String messageColor;
    public String negativeColor;
    public String negativeLabel;
    public String neutralColorValue;
    public String neutralLabel;
    public String positiveColor;
    public String positiveLabel;
    public String reflectFlag;
    public String style;
    public String title;
    public String titleColor;
}
