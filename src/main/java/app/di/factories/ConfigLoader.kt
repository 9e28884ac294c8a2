/*
 * Adapts one held object into a throwable handler, a no-argument call or a stream transformer.
 * Each method casts the held object to its own type, and a mismatch throws ClassCastException.
 */
package app.di.factories

import com.ixsafen.android.sdk.capture.internal.config.SDKConfigRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function
import io.sentry.j0_2
import io.sentry.k0_2
import java.io.IOException

// Shared implementation of several single-purpose callbacks; the held object decides which one is used.
class ConfigLoader(val repository: Any) :
    ObservableTransformer<Any, Any>,
    Function<Any, Any>,
    j0_2.b_2 {
    /**
     * The incoming value must be a Throwable; the held object must be an SDKConfigRepository.
     */
    override fun apply(t: Any): Any =
        SDKConfigRepository.b(repository as SDKConfigRepository, t as Throwable)

    /**
     * The annotation declares IOException as checked for Java callers of this method.
     */
    @Throws(IOException::class)
    override fun a(): Any? {
        return (repository as k0_2).d
            .J0()
    }

    /**
     * Needs a VirtualCardRepository as the held object.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return upstream.r(
            VirtualCardRetryTransformer(
                repository as VirtualCardRepository
            )
        )
    }
}
