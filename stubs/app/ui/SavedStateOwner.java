/*
 * Stand-in for androidx.savedstate's SavedStateRegistryOwner, which no registry serves here; the
 * app's code only names the type, so it declares no members.
 */
package app.ui;

public interface SavedStateOwner {
}
