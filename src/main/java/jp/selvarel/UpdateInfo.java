package jp.selvarel;

/** The fields of a notice, as the notice task reads them. */
public class UpdateInfo {
    // Set while a notice is read; the dialog and its buttons read them.
    public static String content;
    public static String negativeCommand;
    public static String neutralCommand;
    public static String positiveCommand;
    public static String savedVersion;
    public static String url;

    public String cancelable;
    public String dimBackground;
    public String link;
    public String lockDialog;
    public String message;
    public String messageColor;
    public String negativeAction;
    public String negativeColor;
    public String negativeLabel;
    public String neutralAction;
    public String neutralColor;
    public String neutralLabel;
    public String positiveAction;
    public String positiveColor;
    public String positiveLabel;
    public String status;
    public String style;
    public String title;
    public String titleColor;
}
