/* Stand-in: the code's short name for Kotlin's Lambda base class (the arity holder), handed on to LambdaBase. */
package app.ui;

public abstract class WF extends LambdaBase {
    public WF(int arity) {
        super(arity);
    }
}
