/*
 * Click callback that builds a VIEW intent from DeviceInfo's portal address each time it is
 * pressed. The intent is started as a new task, so a Context that is not an Activity can also
 * start it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Opens the device's portal address in the browser. */
public final class OpenLinkAction implements Function0 {
    public final Context context;
    public final int kind;
    public final DeviceInfo deviceInfo;

    public OpenLinkAction(Context context, int kind, DeviceInfo deviceInfo) {
        this.context = context;
        this.kind = kind;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Object invoke() {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deviceInfo.getPortalUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException e) {
            // When no app on the device can open the link, a short toast shows the link_err_open
            // message instead.
            android.widget.Toast.makeText(context, app.vivaplay.mobile.R.string.link_err_open, android.widget.Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
