/*
 * Static pass-throughs that ask a NotificationManager whether notifications are enabled and which
 * importance applies; a null manager throws.
 */
package app.ui;

import android.app.NotificationManager;

public abstract class NotificationChecks {
    public static boolean areEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
