/*
 * A DataSource that reports itself never empty and always returns the SourceValue given at
 * construction.
 */
package app.ui;

public final class FixedSource implements DataSource {
    public final SourceValue source;

    public FixedSource(SourceValue sourceValue) {
        this.source = sourceValue;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final SourceValue getSource() {
        return this.source;
    }
}
