/*
 * A single operation with no arguments and no result, run on demand.
 */
package app.ui;

public interface Action {
    void execute();
}
