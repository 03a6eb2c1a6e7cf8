/* Stand-in for the image library's request service (coil's; not served here): whether a bitmap config suits a request (a hardware bitmap only where the request allows hardware bitmaps). */
package app.ui;

import android.graphics.Bitmap;

public final class RequestService {
    public static boolean isConfigValid(ContentRequest request, Bitmap.Config config) {
        return config != Bitmap.Config.HARDWARE || request.allowHardware;
    }
}
