/*
 * Bridges Android ConnectivityManager network callbacks to a NetworkMonitor. onAvailable calls the
 * static NetworkMonitor.onNetworkChanged with true and onLost calls it with false, each with the
 * affected Network and the monitor given at construction.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkCallbackAdapter(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        NetworkMonitor.onNetworkChanged(this.monitor, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkMonitor.onNetworkChanged(this.monitor, network, false);
    }
}
