/* Stand-in: rememberComposableLambda for a text field's decoration box, handed on to ComposableLambda.composableLambda. */
package app.ui;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBody remember(int key, Object block, ComposerScope composer) {
        ComposableLambda lambda = ComposableLambda.composableLambda(key, block, (Composer) composer);
        return (innerTextField, c, changed) -> lambda.invoke(innerTextField, c, changed);
    }
}
