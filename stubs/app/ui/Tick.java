/* Stand-in for the time value a Compose gesture callback receives: the uptime in milliseconds. */
package app.ui;

public final class Tick {
    public final long millis;

    public Tick(long millis) {
        this.millis = millis;
    }
}
