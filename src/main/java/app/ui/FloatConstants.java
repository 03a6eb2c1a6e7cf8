/*
 * Holds a shared float constant of zero for use by other code.
 */
package app.ui;

public abstract class FloatConstants {
    public static final float ZERO = 0;
}
