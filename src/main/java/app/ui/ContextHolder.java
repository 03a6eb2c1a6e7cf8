/*
 * Adds nothing to BaseHolder; its HolderSource goes straight to the base constructor.
 */
package app.ui;

public final class ContextHolder extends BaseHolder {
	public ContextHolder(HolderSource holderSource) {
		super(holderSource);
	}
}
