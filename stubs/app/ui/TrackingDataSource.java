/* Stand-in for media3's StatsDataSource under the name the chunk copy uses; CountingSource holds it. */
package app.ui;

public final class TrackingDataSource extends CountingSource {
    public TrackingDataSource(UpstreamSource upstream) {
        super(upstream);
    }
}
