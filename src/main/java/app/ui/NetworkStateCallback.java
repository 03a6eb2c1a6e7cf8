/*
 * Forwards the platform's network callbacks to a NetworkTracker, passing true when a network
 * becomes available and false when it is lost.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker tracker;

    public NetworkStateCallback(NetworkTracker tracker) {
        this.tracker = tracker;
    }
    @Override
    public final void onAvailable(Network network) {
        NetworkTracker.onNetworkChanged(this.tracker, network, true);
    }
    @Override
    public final void onLost(Network network) {
        NetworkTracker.onNetworkChanged(this.tracker, network, false);
    }
}
