package app.ui;

/** What a drag on the player's touch overlay changes. */
public enum SeekMode {
    NONE, SEEK, VOLUME, BRIGHTNESS
}
