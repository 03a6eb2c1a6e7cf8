/* Stand-in for media3's TrackSelectionParameters.Builder (no registry serves media3). */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class TrackParametersBuilder {
    public final Set<Integer> disabledTypes;
    public String preferredLanguage;

    public TrackParametersBuilder(TrackSelectionSettings parameters) {
        this.disabledTypes = new HashSet<>(parameters.disabledTypes);
        this.preferredLanguage = parameters.preferredLanguage;
    }

    /** Turns the tracks of a type (1 audio, 2 video, 3 text) off or on. */
    public TrackParametersBuilder setTypeDisabled(int trackType, boolean disabled) {
        if (disabled) disabledTypes.add(trackType); else disabledTypes.remove(trackType);
        return this;
    }

    public TrackParametersBuilder setPreferredLanguage(String language) {
        this.preferredLanguage = language;
        return this;
    }
}
