/*
 * Holds the parts of a received response, and computes date once at construction from a Calendar
 * built with Ov.a_2.a and Locale.ROOT.
 */
package httpclient

import Iv.W_2
import Iv.X_2
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import engine.okhttp.s_2

public class HttpResponseData(
    public val statusCode: X_2,
    public val requestTime: Ov.b_2,
    public val headers: s_2,
    public val version: W_2,
    public val body: Any,
    public val callContext: CoroutineContext
) {

    public val date: Ov.b_2 = Ov.a_2.b(Calendar.getInstance(Ov.a_2.a, Locale.ROOT)!!, null)

    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
