/*
 * Exposes one shared DefaultValues instance, built with argument 5, as an interface constant.
 */
package app.ui;

public interface Constants2 {
    DefaultValues defaults = new DefaultValues(5);
}
