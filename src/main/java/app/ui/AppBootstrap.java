/*
 * Bootstrap subclass built on a TimeSource; loading the class initializes a new TimeSource once.
 */
package app.ui;

public final class AppBootstrap extends BootstrapBase {
    static {
        new TimeSource().initialize();
    }

    public AppBootstrap(TimeSource timeSource) {
        super(timeSource);
    }
}
