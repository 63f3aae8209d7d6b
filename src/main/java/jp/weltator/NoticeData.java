package jp.weltator;

/** The fields of a notice, as the notice task reads them. */
public class NoticeData {
    // Set while a notice is read; the dialog and its buttons read them.
    public static String content;
    public static String negativeLink;
    public static String neutralLink;
    public static String noticeId;
    public static String positiveLink;
    public static String storedVersion;

    public String dimFlag;
    public String message;
    public String messageColor;
    public String minVersion;
    public String negativeColor;
    public String negativeFlag;
    public String negativeText;
    public String neutralColor;
    public String neutralFlag;
    public String neutralText;
    public String noDismiss;
    public String positiveColor;
    public String positiveFlag;
    public String positiveText;
    public String status;
    public String theme;
    public String title;
    public String titleColor;
    public String touchOutside;
}
