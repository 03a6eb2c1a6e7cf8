package app.ui;

public final class MediaDefaults {
    /**
     * Shared default spec built with argument 1.
     */
    public static final ViewPropertySetter defaultSpec = new ViewPropertySetter(1);
}
