/*
 * Stand-in for the image library's network observer (coil's; not served here): keeps the networks
 * the platform reports as available and whether any is online.
 */
package app.ui;

import android.net.Network;

import java.util.HashSet;
import java.util.Set;

public final class NetworkTracker {
    public final Set<Network> available = new HashSet<>();
    public boolean online;

    public static void onNetworkChanged(NetworkTracker tracker, Network network, boolean isOnline) {
        synchronized (tracker.available) {
            if (isOnline) {
                tracker.available.add(network);
            } else {
                tracker.available.remove(network);
            }
            tracker.online = !tracker.available.isEmpty();
        }
    }
}
