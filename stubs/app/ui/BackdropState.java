/* Stand-in: the state of a details backdrop (compose image loader's painter state): the image it shows. */
package app.ui;

public final class BackdropState {
    public final Object image;

    public BackdropState(Object image) {
        this.image = image;
    }
}
