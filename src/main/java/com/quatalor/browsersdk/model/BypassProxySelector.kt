/*
 * Proxy selector that sends every URI directly to its host and logs the host and path on each
 * selection.
 */
package com.quatalor.browsersdk.model

import autofill.Logger2
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class BypassProxySelector : ProxySelector() {
    override fun select(uri: URI): List<Proxy> {
        val sdkConfig = TagLogger.logTagged(
            "fillr.proxy",
            "tag",
            "ProxySelector is bypassing the TLS proxy for host=" + uri.host + ", path=" + uri.path,
            "message")
        // A single NO_PROXY entry means every connection is made direct, never through a
        // configured proxy.
        return listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {
        val sdkConfig = Logger2.getInstance()
        "ProxySelector connection failed for host=" + uri.host + ", path=" + uri.path;
    }

}
