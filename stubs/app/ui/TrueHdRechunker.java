/* Stand-in for media3's TrueHdSampleRechunker (media3-extractor): only created by the copies. */
package app.ui;

public final class TrueHdRechunker {
}
