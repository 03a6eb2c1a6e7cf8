/*
 * Zero-argument function that builds a new TextLayout2 from the stored index and 0 on each call.
 */
package app.ui;

public final class IndexedSupplier extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final int $index;

    @Override
    public final Object invoke() {
        return new TextLayout2(this.$index, 0);
    }

    public IndexedSupplier(int i) {
        super(0);
        this.$index = i;
    }
}
