/*
 * Stand-in for androidx.profileinstaller's ProfileInstallReceiver (Google's repository only): the
 * receiver whose result code install results are reported through. No profile is installed here
 * (ART profiles need the device), so a broadcast changes nothing.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
