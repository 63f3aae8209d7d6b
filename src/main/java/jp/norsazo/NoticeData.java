package jp.norsazo;

/** The fields of a notice, as the notice task reads them. */
public class NoticeData {
    // Set while a notice is read; the dialog and its buttons read them.
    public static String content;
    public static String currentVersion;
    public static String lastVersion;
    public static String negativeAction;
    public static String neutralAction;
    public static String positiveAction;

    public String cancelOnTouchOutside;
    public String dimBackground;
    public String messageColor;
    public String messageHtml;
    public String minVersion;
    public String mode;
    public String negativeColor;
    public String negativeEnabled;
    public String negativeText;
    public String neutralColor;
    public String neutralEnabled;
    public String neutralText;
    public String positiveColor;
    public String positiveEnabled;
    public String positiveText;
    public String reflectCancelable;
    public String style;
    public String titleColor;
    public String titleHtml;
}
