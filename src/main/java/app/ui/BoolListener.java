package app.ui;

/**
 * Receives one boolean through onToggle; DrawHelper uses it to pass its enabled flag.
 */
public interface BoolListener {
    void onToggle(boolean enabled);
}
