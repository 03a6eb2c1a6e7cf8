package app.ui;

/**
 * Start and end gates that bound a row.
 */
public final class RowRange {
    public CounterGate start;
    public CounterGate end;
}
