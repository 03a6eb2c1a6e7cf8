package app.ui;

import android.os.Build;

public abstract class ApiLevel {
    /* True on Android 14 or newer. */
    public static final boolean isApi34Plus = Build.VERSION.SDK_INT >= 34;
}
