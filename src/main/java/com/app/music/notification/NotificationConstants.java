/*
 * Holds one public mutable static int, FLAGS, that any code may read or assign.
 */
package com.app.music.notification;

public class NotificationConstants {
    public static int FLAGS;
}
