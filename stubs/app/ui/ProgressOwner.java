/* Stand-in for a node that reports playback progress to a scheduler while enabled. */
package app.ui;

import kotlin.jvm.functions.Function2;

public class ProgressOwner {
    public boolean enabled;
    /** Receives the load state and the position in milliseconds; null when nothing is scheduled. */
    public Function2<Object, Long, Object> scheduler;
}
