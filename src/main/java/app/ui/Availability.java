package app.ui;

/**
 * Whether something can be had; MultiSelector case 1 hands it on unchanged.
 */
public interface Availability {
}
