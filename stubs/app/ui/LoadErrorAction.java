/*
 * Stand-in for media3's Loader.LoadErrorAction (no registry serves media3): what a load error
 * listener answers; the app's code only names the type.
 */
package app.ui;

public final class LoadErrorAction {
}
