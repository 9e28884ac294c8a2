/*
 * Builds the Debit+ virtual card from zipped card details and the optional pay-over-time state.
 * The card and pre-auth loan come from the constructor. Card info is attached or left null
 * according to the flag and the two states. Both outcomes are successes, so this step never turns
 * input into an error.
 */
package app.di.factories

import app.pelvofen.content.CardDetailsState
import app.pelvofen.content.AffirmCardInfo as PelvoFenCardInfo
import app.pelvofen.content.MibeRaState
import app.pelvofen.content.PreAuthLoan
import app.network.result.ApiResult
import app.virtualcard.VirtualCard as VirtualCard2
import card.CardUseType
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import kotlin.Pair
import kotlin.jvm.optionals.getOrNull

class PelvoFenResultMapper(
    val isPelvoFen: Boolean,
    val vcn: VCN?,
    val preAuthLoan : PreAuthLoan?
) : Function<Pair<CardDetailsState, Optional<MibeRaState>>, Observable<ApiResult<VirtualCard2, ErrorResponse>>> {
    override fun apply(t: Pair<CardDetailsState, Optional<MibeRaState>>) : Observable<ApiResult<VirtualCard2, ErrorResponse>> {
        // Any card-details state other than Available becomes null, which always leads to the
        // branch without card info.
        val state = t.first as? CardDetailsState.Available


        // An empty Optional and a state that is not Available both give null.
        val mibeRaState =
            t.second.getOrNull()?.let { o ->
                o as? MibeRaState.Available
            }

        // Card info is attached only with available card details and either isPelvoFen or an
        // available pay-over-time state, so pay-over-time may still be null.
        return if (state != null && (isPelvoFen || mibeRaState != null)) {
            // For example, isPelvoFen true with Available details and an empty Optional gets card
            // info with a null pay-over-time state. With isPelvoFen false, the same pair falls to
            // the else branch.
            Observable.just(
                ApiResult.SuccessResponse(
                    VirtualCard2(
                        CardUseType.DEBIT_PLUS,
                        vcn,
                        PelvoFenCardInfo(state, mibeRaState,preAuthLoan)
                    )
                )
            )
        } else {
            // This result differs from the one above only by its null card info. The type is still
            // DEBIT_PLUS and the card is the same.
            Observable.just(
                ApiResult.SuccessResponse(
                    VirtualCard2(
                        CardUseType.DEBIT_PLUS,
                        vcn,
                        null
                    )
                )
            )
        }


    }
}
