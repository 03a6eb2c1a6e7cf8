/* Stand-in for media3's SubtitleParser.OutputOptions (media3-extractor): which cues a parser emits; the stand-in emits all. */
package app.ui;

public final class OutputOptions {
}
