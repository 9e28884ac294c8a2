/*
 * Loads the full screen takeover popup and records impressions. A relay value decides whether the
 * network is skipped. The reply, real or empty, then goes through one selection step that picks at
 * most one copy and maps it to the content model. Every outcome other than a chosen copy ends as
 * an empty Optional, so a failed fetch and no popup look the same to callers.
 */
package app.pelvofen.takeover

import alerts.TakeoverMapper
import alerts.TakeoverRepository
import app.pelvofen.content.FullscreenTakeoverPopup
import app.network.result.ApiResult
import app.rx.subjects.ValueRelay
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.copies.ErrorResponse
import com.eldarix.pelvofen.network.copies.FullScreenTakeoverPopup
import com.eldarix.pelvofen.network.copies.FullScreenTakeoverResponse
import com.eldarix.pelvofen.network.copies.TakeoverType
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class FullScreenTakeoverRepository(
    private val copiesApiService: CopiesApiService,
    private val fullscreenTakeoverResponseMapper: TakeoverMapper,
    private val suppressBecauseOfDeeplink: ValueRelay<Boolean>,
) : TakeoverRepository {

    override fun getFullScreenTakeoverPopups(): Single<Optional<FullscreenTakeoverPopup>> {
        // Only the first value from the relay's subject is read. If the subject completes without
        // a value, firstOrError fails the Single.
        return suppressBecauseOfDeeplink.subject.firstOrError().flatMap { shouldSuppress ->
            // While suppressed, an empty success stands in for the popup request
            if (shouldSuppress) {
                Single.just<ApiResult<FullScreenTakeoverResponse, ErrorResponse>>(ApiResult.SuccessResponse(null))
            } else {
                copiesApiService.getFullScreenTakeoverPopups()
            }
        }.flatMap<Optional<FullscreenTakeoverPopup>> { response ->
            if (response is ApiResult.SuccessResponse<*>) {
                // A null body comes both from the suppressed path above and from a server success
                // that has no content.
                val takeoverResponse = response.body as FullScreenTakeoverResponse?
                if (takeoverResponse == null) {
                    Single.just(Optional.empty())
                } else {
                    val acquisitionCopy = takeoverResponse.acquisitionCopy
                    val activationCopy = takeoverResponse.activationCopy
                    // Acquisition copy wins over activation copy. Activation copy is used only for
                    // the linked, unlinked and bnpl variants, and any other variant gives an empty
                    // result.
                    if (acquisitionCopy != null) {
                        Single.just(Optional.of(fullscreenTakeoverResponseMapper.toModel(acquisitionCopy)))
                    } else if (activationCopy != null && activationCopy.variant == FullScreenTakeoverPopup.Variant.activation_linked) {
                        Single.just(Optional.of(fullscreenTakeoverResponseMapper.toModel(activationCopy)))
                    } else if (activationCopy != null && activationCopy.variant == FullScreenTakeoverPopup.Variant.activation_unlinked) {
                        Single.just(Optional.of(fullscreenTakeoverResponseMapper.toModel(activationCopy)))
                    } else if (activationCopy != null && activationCopy.variant == FullScreenTakeoverPopup.Variant.activation_bnpl) {
                        Single.just(Optional.of(fullscreenTakeoverResponseMapper.toModel(activationCopy)))
                    } else {
                        Single.just(Optional.empty())
                    }
                }
            } else {
                // Server and network error results are swallowed here rather than passed on as
                // errors.
                Single.just(Optional.empty())
            }
        }
    }

    override fun recordTakeoverImpression(takeoverType: TakeoverType): Single<ApiResult<Void, ErrorResponse>> {
        // The call is passed straight through, so the caller sees the raw ApiResult.
        return copiesApiService.recordTakeoverImpression(takeoverType)
    }
}
