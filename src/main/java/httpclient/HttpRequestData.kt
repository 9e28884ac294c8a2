package httpclient

import Cw.S0_2
import Iv.M_2
import Iv.V_2
import Iv.t0_2
import Mv.k_2
import io.ktor.client.plugins.n_2
import xv.g_2
import xv.h_2

public class HttpRequestData(
    public val url: t0_2,
    public val method: V_2,
    public val headers: M_2,
    public val body: Jv.b_2,
    public val executionContext: S0_2,
    public val attributes: k_2
) {
    /**
     * Empty when no map is stored under h_2.a. Otherwise it holds that map's keys.
     */
    @Suppress("UNCHECKED_CAST")
    public val capabilities: Set<g_2<*>> =
        (attributes.c(h_2.a) as Map<g_2<*>, *>?)?.keys ?: emptySet()

    /**
     * Returns the value stored for [n_2.d] in the map kept under [h_2.a], if there is one.
     */
    public fun getPluginAttribute(): Any? {
        // Null both when no map is stored under h_2.a and when that map lacks the key.
        val key = n_2.d
        return (attributes.c(h_2.a) as Map<*, *>?)?.get(key)
    }

    /**
     * Only url and method are printed, so headers, body and attributes stay out of logs.
     */
    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
