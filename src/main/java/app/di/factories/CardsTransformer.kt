/*
 * Adapts one held object into either an Rx stream transformer or a list function. Each apply casts
 * the held object to the type its own path needs.
 */
package app.di.factories

import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function
import io.sentry.g2_2

// Shared implementation of several single-purpose callbacks; the held object decides which one is used.
class CardsTransformer(val repository: Any) :
    ObservableTransformer<Any, Any>, Function<Any, Any>, g2_2.f_2 {
    /**
     * Throws ClassCastException unless the held object is a VirtualCardRepository.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return upstream
            .r(VcnPollingTransformer(repository as VirtualCardRepository))
    }

    /**
     * The argument must be a List and the held object a DocumentLivenessService, or a cast throws.
     */
    override fun apply(t: Any): Any {
        return DocumentLivenessService.f(repository as DocumentLivenessService, t as List<*>)
    }
}
