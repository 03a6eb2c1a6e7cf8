/* Stand-in for the base class of a library copy's bootstrap (AppBootstrap): it keeps the time source it is built on. */
package app.ui;

public abstract class BootstrapBase {
    public final TimeSource timeSource;

    protected BootstrapBase(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
