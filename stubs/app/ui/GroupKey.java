/* Stand-in for Compose's LazyGridScope (compose-foundation lazy grids): records item intervals like LazyListScope. */
package app.ui;

public class GroupKey extends LazyRowScope {
}
