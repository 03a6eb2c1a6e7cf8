/* Stand-in for a node that offers a flow of playback events once attached. */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public class PlaybackHost {
    public Flow<Object> events;

    public Flow<Object> events() {
        return events;
    }
}
