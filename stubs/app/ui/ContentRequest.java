/* Stand-in for the image library's request (coil's ImageRequest; not served here): the image URL to load. */
package app.ui;

public final class ContentRequest {
    public final String url;

    public ContentRequest(String url) {
        this.url = url;
    }
}
