/*
 * Proxy invocation handler that reacts only to onImageAvailable: it takes the Bitmap from the
 * second argument and posts an ImageDeliveryTask carrying it to the PlayerView's handler, so
 * delivery runs on that handler's thread; every call returns null.
 */
package app.ui;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final PlayerView listener;

    public ImageAvailableHandler(PlayerView playerView) {
        this.listener = playerView;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        PlayerView playerView = this.listener;
        playerView.getClass();
        if (method.getName().equals("onImageAvailable")) {
            Bitmap bitmap = (Bitmap) args[1];
            playerView.handler.post(new ImageDeliveryTask(playerView, 10, bitmap));
        }
        return null;
    }
}
