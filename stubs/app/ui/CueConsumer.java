/* Stand-in for media3's Consumer<CuesWithTiming> (media3-common): receives the cues a subtitle parser emits. */
package app.ui;

public interface CueConsumer {
    void accept(TimedCues cues);
}
