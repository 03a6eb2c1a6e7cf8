/*
 * Single-method interface that maps one float value to another float.
 */
package app.ui;

public interface FloatMapper {
    public abstract float map(float value);
}
