/*
 * Adds a Selector, stored as given, to the int that FourCcFlags receives.
 */
package app.ui;

public final class TypedHolder extends FourCcFlags {
	public final Selector selector;

	public TypedHolder(int i, Selector selector) {
		super(i);
		this.selector = selector;
	}
}
