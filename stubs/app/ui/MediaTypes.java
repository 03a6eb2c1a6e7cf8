/* Stand-in for okhttp's media-type pattern under the code's name: "type/subtype" of a Content-Type. */
package app.ui;

import java.util.regex.Pattern;

public final class MediaTypes {
    public static final Pattern TYPE_SUBTYPE = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private MediaTypes() {
    }
}
