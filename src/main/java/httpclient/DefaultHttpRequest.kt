/*
 * Exposes a request's method, URL, headers and attributes, copied once from the given data at
 * construction, and reads its coroutine context from the call on every access.
 */
package httpclient

import Ev.c_2
import Iv.K_2
import Iv.M_2
import Iv.V_2
import Iv.t0_2
import kotlin.coroutines.CoroutineContext

internal class DefaultHttpRequest(
    val call: vv.b_2,
    data: HttpRequestData
) : c_2 {
    val method: V_2 = data.method

    override val url: t0_2 = data.url

    val headers: M_2 = data.headers

    override val attributes: Mv.b_2 = data.attributes

    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext

    override fun a(): K_2 = headers

    override fun m0(): V_2 = method
}
