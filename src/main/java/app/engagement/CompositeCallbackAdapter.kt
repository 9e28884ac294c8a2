/*
 * One adapter serves three callbacks, each casting the same owner to a different type, so an
 * instance works only for the callback that matches its owner. As a deferred handler it stores the
 * provider's value in a DeferredValueHolder. As an Rx function it passes the document to
 * AccessibleDocumentCaptureUseCase.b. As a map listener it offers the long click to the applier's
 * nodes in list order.
 */
package app.engagement

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.ixsafen.android.sdk.capture.internal.usecase.AccessibleDocumentCaptureUseCase
import com.ixsafen.android.sdk.capture.internal.usecase.DocumentPosition
import io.reactivex.rxjava3.functions.Function

class CompositeCallbackAdapter(@JvmField val owner: Any?) :
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    Function<DocumentPosition.DocumentNormal, Any>,
    GoogleMap.OnInfoWindowLongClickListener {

    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        val holder = owner as DeferredValueHolder
        holder.value = provider.get()
    }

    override fun apply(document: DocumentPosition.DocumentNormal): Any {
        return AccessibleDocumentCaptureUseCase.b(owner as AccessibleDocumentCaptureUseCase, document)
    }

    // The first node whose handler consumes the long click stops the dispatch.
    @Suppress("UNCHECKED_CAST")
    override fun onInfoWindowLongClick(marker: Marker) {
        val applier = owner as com.google.maps.android.compose.MapApplier
        for (node in applier.g as ArrayList<js.Y_2>) {
            // A node whose b is this marker ends the dispatch only when its handler returns true;
            // otherwise later nodes still get the click.
            if (node is js.E1_2 && node.b == marker) {
                if (node.g?.invoke(marker) == true) {
                    return
                }
                continue
            }
            if (node !is js.B_2) {
                continue
            }
            val handler = node.h.value as ((Marker) -> Any?)?
            if (handler?.invoke(marker) == true) {
                break
            }
        }
    }
}
