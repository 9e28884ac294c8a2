/*
 * Dispatches one of three unrelated callbacks by id: 0 turns generated direct-deposit form data
 * into PDF downloads, 1 shows a card relinking result, and every other id builds a disposer for a
 * map view. The target's type depends on the id, so a mismatched pair fails with
 * ClassCastException on the first cast.
 */
package app.callbacks3

import androidx.compose.runtime.DisposableEffectScope
import app.card.CardTabPresenter
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositGenerateFormData
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter
import com.google.android.gms.maps.MapView
import maps.MapViewDisposer

public class DirectDepositFlowLambda(
    @JvmField public val target: Any?,
    @JvmField public val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val directDepositGenerateFormData = obj as DirectDepositGenerateFormData?
                val directDepositAccountDetailsPresenter = target as DirectDepositAccountDetailsPresenter
                // Null data is skipped; when both forms are present, both downloads start, with
                // the view form opened and the share form shared.
                if (directDepositGenerateFormData != null) {
                    val directDepositViewForm = directDepositGenerateFormData.directDepositViewForm
                    if (directDepositViewForm != null) {
                        directDepositAccountDetailsPresenter.downloadPdf(directDepositViewForm, DirectDepositPdfOpenLambda(directDepositAccountDetailsPresenter, 0))
                    }
                }
                if (directDepositGenerateFormData != null) {
                    val directDepositShareForm = directDepositGenerateFormData.directDepositShareForm
                    if (directDepositShareForm != null) {
                        directDepositAccountDetailsPresenter.downloadPdf(directDepositShareForm, DirectDepositPdfShareLambda(directDepositAccountDetailsPresenter))
                    }
                }
                return Unit
            }
            1 -> {
                val failureReason = obj as CompleteAccountRelinkingResponse.FailureReason?
                (target as CardTabPresenter).showRelinkResult(true, false, failureReason)
                return Unit
            }
            else -> {
                // The effect scope is only type-checked; the disposer wraps the map view taken
                // from the target.
                obj as DisposableEffectScope
                val mapView = target as MapView
                return MapViewDisposer(mapView)
            }
        }
    }
}
