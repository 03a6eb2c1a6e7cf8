package app.ui;

/**
 * Accepts one value through onValue; the interface places no rule on its type.
 */
public interface Applier {
    void onValue(Object value);
}
