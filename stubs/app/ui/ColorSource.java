/* Stand-in for Compose's ColorProducer (compose-ui graphics): gives a colour (0xAARRGGBB). */
package app.ui;

public interface ColorSource {
    long color();
}
