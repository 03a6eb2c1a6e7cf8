/*
 * An immutable pair of playback speed and pitch, with DEFAULT set to 1.0 and 1.0. Both values must
 * be positive. scaledSpeed holds the speed in thousandths, and equality, hashing and text use only
 * speed and pitch.
 */
package app.ui;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    /**
     * Speed times 1000, rounded; for example, speed 1.5 gives 1500.
     */
    public final int scaledSpeed;
    public final float speed;

    static {
        MediaUtil.toRadixString(0);
        MediaUtil.toRadixString(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        boolean z;
        if (speed > 0.0f) {
            z = true;
        } else {
            z = false;
        }
        // A zero, negative or NaN speed fails this check, because NaN > 0 is false.
        PayloadHelper.checkArgument(z);
        PayloadHelper.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        this.scaledSpeed = Math.round(speed * 1000.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaybackParameters.class == obj.getClass()) {
            PlaybackParameters playbackParameters = (PlaybackParameters) obj;
            // Exact float comparison; scaledSpeed plays no part, since it follows from speed.
            if (this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the raw bit patterns of speed and pitch with the usual 31 multiplier.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    public final String toString() {
        Object[] objArr = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int i = MediaUtil.SDK_INT;
        // Locale.US keeps '.' as the decimal mark, and two places are shown, so speed 1.5 prints
        // as 1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
    }
}
