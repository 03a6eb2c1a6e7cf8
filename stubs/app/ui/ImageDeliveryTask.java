/* Stand-in for media3-ui's posted image delivery (PlayerView's image output lambda): the view takes the bitmap on its handler's thread. */
package app.ui;

import android.graphics.Bitmap;

public final class ImageDeliveryTask implements Runnable {
    public final PlayerView view;
    public final int kind;
    public final Bitmap bitmap;

    public ImageDeliveryTask(PlayerView view, int kind, Bitmap bitmap) {
        this.view = view;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        view.setImage(bitmap);
    }
}
