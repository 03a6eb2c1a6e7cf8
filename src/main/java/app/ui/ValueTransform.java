/*
 * Single-method interface that maps a SourceValue to a result object.
 */
package app.ui;

public interface ValueTransform {
    Object transform(SourceValue value);
}
