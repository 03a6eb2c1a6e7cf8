/* Stand-in for Compose's CompositionLocal base class (the keys are CompositionLocalKey). */
package app.ui;

public abstract class StaticLocal {
}
