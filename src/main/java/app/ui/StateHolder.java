/*
 * Adds a mutable UiState reference to what StateBase already holds.
 */
package app.ui;

public final class StateHolder extends StateBase {
    public UiState uiState;
}
