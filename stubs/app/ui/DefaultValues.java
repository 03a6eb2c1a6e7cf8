/*
 * Stand-in for the shared defaults object of an unidentified library copied into the first
 * commit (Constants2 builds one with 5); no registry serves it. It keeps the value it is given.
 */
package app.ui;

public final class DefaultValues {
    public final int value;

    public DefaultValues(int value) {
        this.value = value;
    }
}
