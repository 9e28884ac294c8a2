/*
 * Collects a request's URL, method, headers, body, execution context and attributes in mutable
 * form, and takeFrom copies another builder's state into this one.
 */
package httpclient

import Cw.S0_2
import Cw.T0_2
import Ev.j_2
import Iv.L_2
import Iv.T_2
import Iv.V_2
import Iv.f0_2
import Iv.m0_2
import Mv.k_2
import Mv.w_2

public class HttpRequestBuilder : T_2 {
    public val url: f0_2 = f0_2(0)

    public var method: V_2 = V_2.b

    public val headers: L_2 =
        L_2(0)

    public var body: Any = Gv.d_2.a
    public var executionContext: S0_2 = T0_2.a()
    public val attributes: k_2 = k_2()

    override fun a(): L_2 = headers

    /**
     * A null info removes the entry under j_2.a rather than storing null.
     */
    public fun setTypeInfo(info: Rv.a_2?) {
        if (info != null) {
            attributes.f(j_2.a, info)
        } else {
            attributes.g().remove(j_2.a)
        }
    }

    /**
     * Method, body and execution context are overwritten, while attributes are copied key by key,
     * so keys found only in this builder stay.
     */
    public fun takeFrom(builder: HttpRequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        // Going through setTypeInfo means a source without type info also clears this builder's
        // entry.
        setTypeInfo(builder.attributes.c(j_2.a) as Rv.a_2?)
        m0_2.c(url, builder.url)
        url.e(url.h)
        w_2.a(headers, builder.headers)
        for (key in builder.attributes.e()) {
            @Suppress("UNCHECKED_CAST")
            attributes.f(key as Mv.a_2<Any>, builder.attributes.a(key))
        }
    }
}
