package jp.galrenia;

/** The fields of a notice, as the notice task reads them. */
public class NoticeData {
    // Set while a notice is read; the dialog and its buttons read them.
    public static String content;
    public static String negativeAction;
    public static String neutralAction;
    public static String noticeId;
    public static String positiveAction;
    public static String savedVersion;

    public String cancelOnOutside;
    public String dimBehind;
    public String dismissFlag;
    public String id;
    public String message;
    public String messageColor;
    public String minVersion;
    public String negativeColor;
    public String negativeLabel;
    public String negativeShown;
    public String neutralColor;
    public String neutralLabel;
    public String neutralShown;
    public String positiveColor;
    public String positiveLabel;
    public String positiveShown;
    public String style;
    public String title;
    public String titleColor;
}
