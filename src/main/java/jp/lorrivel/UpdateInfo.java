package jp.lorrivel;

/** The fields of a notice, as the notice task reads them. */
public class UpdateInfo {
    // Set while a notice is read; the dialog and its buttons read them.
    public static String body;
    public static String latestVersion;
    public static String negativeAction;
    public static String neutralAction;
    public static String positiveAction;
    public static String storedVersion;

    public String dimBackground;
    public String message;
    public String messageColor;
    public String mode;
    public String negativeColor;
    public String negativeLabel;
    public String neutralColor;
    public String neutralLabel;
    public String positiveColor;
    public String positiveLabel;
    public String reflectFlag;
    public String showNegative;
    public String showNeutral;
    public String showNotice;
    public String showPositive;
    public String theme;
    public String title;
    public String titleColor;
    public String touchOutside;
}
