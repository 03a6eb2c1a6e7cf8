/* Stand-in for media3's TextInformationFrame (media3-extractor metadata): a text frame with its values. */
package app.ui;

import java.util.List;

public final class TextInformationFrame extends Id3Frame {
    public final String description;
    public final List values;

    public TextInformationFrame(String id, String description, List values) {
        super(id);
        this.description = description;
        this.values = values;
    }
}
