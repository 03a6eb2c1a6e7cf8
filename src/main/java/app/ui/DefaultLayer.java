/*
 * Final subclass of BaseLayer that adds no members or behavior.
 */
package app.ui;

public final class DefaultLayer extends BaseLayer {
}
