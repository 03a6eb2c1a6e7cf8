/* Stand-in: the type the code gives Compose's Composer.Empty marker (ComposerEmpty implements it). */
package app.ui;

public interface BridgeProperty {
}
