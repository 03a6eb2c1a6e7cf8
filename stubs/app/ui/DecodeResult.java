/* Stand-in for media3's decoder output (not served here): what a decoder's decodeBuffer hands back. */
package app.ui;

public class DecodeResult {
}
