/*
 * Contract for checking current connectivity and for shutting the monitor down.
 */
package network;

public interface ConnectionMonitor {
    boolean isConnected();

    void shutdown();
}
