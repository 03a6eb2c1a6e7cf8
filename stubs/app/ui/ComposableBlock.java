/* Stand-in: the code's second name for Compose's ComposableLambda (a remembered composable body). */
package app.ui;

public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
