package app.ui;

/**
 * A single-method interface that maps any object to an int.
 */
public interface Sizer {
    int measure(Object obj);
}
