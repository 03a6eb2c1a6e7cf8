/* Stand-in for media3's ParsingLoadable.Parser (media3-exoplayer): turns the stream read from a URI into a result. */
package app.ui;

import android.net.Uri;

public interface UriParser {
    Object parse(Uri uri, SourceInputStream stream) throws ParserException, ReadException;
}
