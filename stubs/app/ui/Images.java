/*
 * Stand-in for the app's remote image composable (coil AsyncImage, not served): emits an "Image"
 * node that keeps the URL, description and content scale. Nothing is fetched or drawn.
 */
package app.ui;

public final class Images {
    private Images() {
    }

    /** AsyncImage(model, contentDescription, modifier, ...) with the default scale. */
    public static void asyncImage(String url, String contentDescription, Modifier modifier, Object placeholder, long color, Object scale,
            Composer composer, int changed, int defaults) {
        RemoteImage(url, contentDescription, modifier, ImageScales.defaultScale, composer, changed);
    }

    public static void RemoteImage(String url, String contentDescription, Modifier modifier, ImageScales scale, Composer composer, int changed) {
        UiNode node = ComposeUi.leaf(composer, "Image", null, modifier);
        node.props.put("url", url);
        node.props.put("contentDescription", contentDescription);
        node.props.put("scale", scale);
    }
}
