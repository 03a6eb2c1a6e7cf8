/*
 * Single-method interface that supplies a value on demand through getValue.
 */
package app.ui;

public interface ValueProvider {
    Object getValue();
}
