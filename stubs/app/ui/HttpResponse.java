/* Stand-in for the image library's cached network response (coil's; not served here): its headers. */
package app.ui;

import okhttp3.Headers;

public final class HttpResponse {
    public final Headers headers;

    public HttpResponse(Headers headers) {
        this.headers = headers;
    }
}
