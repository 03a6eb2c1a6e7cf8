/* Stand-in for media3's ExtractorInput under the name the Ogg copy uses; PeekableInput holds it. */
package app.ui;

public class ExtractorInput extends PeekableInput {
    public ExtractorInput(byte[] data) {
        super(data);
    }
}
