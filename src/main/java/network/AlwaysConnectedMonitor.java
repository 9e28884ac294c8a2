/*
 * ConnectionMonitor that reports a connection at all times and whose shutdown does nothing.
 */
package network;

public final class AlwaysConnectedMonitor implements ConnectionMonitor {
    @Override // network.ConnectionMonitor
    public final void shutdown() {
    }

    @Override // network.ConnectionMonitor
    public final boolean isConnected() {
        return true;
    }
}
