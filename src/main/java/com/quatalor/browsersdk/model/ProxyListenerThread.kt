/*
 * Accept loop for the local proxy's server socket. While the proxy still lists web views, it
 * accepts connections, hands local clients to FillrFormData.handleConnection and closes all
 * others. When the loop ends, it closes the server socket, sets the port to -1 and clears
 * FillrFormData.instance.
 */
package com.quatalor.browsersdk.model

import android.net.TrafficStats
import autofill.Logger2
import java.io.IOException

class ProxyListenerThread(@JvmField val proxy: FillrFormData) : Thread() {
    override fun run() {
        val sdkConfig = Logger2.getInstance()
        "Proxy thread running; webviews=" + proxy.webViews.size;
        // The condition is checked again only after the blocking accept returns, so clearing
        // webViews elsewhere stops the thread after its next connection.
        while (!proxy.webViews.isEmpty()) {
            try {
                TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt()) // Tags this thread's socket traffic for network statistics
                val sdkConfig1 = Logger2.getInstance()
                "Proxy thread trying to accept connection on port=" + proxy.port;
                val s = proxy.serverSocket.accept()
                val sdkConfig2 = Logger2.getInstance()
                "Accepted a new connection on port=%s" + proxy.port;
                val rh = s.inetAddress
                val rhstr = rh.toString()
                if (rh.isAnyLocalAddress || rh.isLoopbackAddress || rhstr.endsWith("::1") || rhstr.endsWith("127.0.0.1")) {
                    FillrFormData.handleConnection(proxy, s)
                    continue
                } else {
                    val sdkConfig3 = Logger2.getInstance()
                    "Rejected a non-local connection attempt from ip=%s" + s.inetAddress;

                    // Reject all non-same-device connections
                    FillrFormData.closeSockets(s)
                    continue
                }
            } catch (e: Exception) {
                val sdkConfig1 = Logger2.getInstance()
                "Failed to handle proxy request!";
                // A failure while the socket is still bound and open is retried. Otherwise the web
                // views are cleared and the loop exits through the break.
                if (proxy.serverSocket.isBound && !proxy.serverSocket.isClosed) {
                    continue
                }
                TagLogger.logTagged("fillr.proxy", "tag", "Socket is not longer bound; shutting down!", "message")
                proxy.webViews.clear()
            }
            break
        }
        try {
            val sdkConfig1 = Logger2.getInstance()
            "Disconnecting webview proxy from local port=" + proxy.port;
            proxy.serverSocket.close()
        } catch (e: IOException) {
            val sdkConfig2 = Logger2.getInstance()
            "Disconnecting webview proxy from local port=" + proxy.port;
        }
        proxy.port = -1
        FillrFormData.instance = null
        TagLogger.logTagged("fillr.proxy", "tag", "Proxy has been stopped", "message")
    }

}
