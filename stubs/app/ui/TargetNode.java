/* Stand-in for the node whose items a Compose measurer sizes (compose-foundation lazy layout). */
package app.ui;

public interface TargetNode {
}
