/*
 * Asks the swipe-and-decide eligibility endpoint which card UX variant applies and maps the
 * ApiResult into a ZtsCardUxEligibilityVariant. Success bodies are converted through
 * toZtsCardUxEligibilityVariant. Network and server errors fall back to the default variant.
 */
package app.home.factory

import com.eldarix.superapp.api.models.ZtsCardUxEligibilityVariant
import com.eldarix.superapp.api.models.toZtsCardUxEligibilityVariant
import com.eldarix.superapp.network.card.CardApiService
import com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibilityResponse
import com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibleApiService
import app.network.result.ApiResult
import app.eligibility.ZtsEligibilitySource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class SwipeAndDecideCardEligibilityRepository(
    private val cardApiService: CardApiService,
    private val swipeAndDecideUxEligibleApiService: SwipeAndDecideUxEligibleApiService
) : ZtsEligibilitySource {

    /**
     * Only the swipe-and-decide service is called. Exceptions thrown by the mapper surface as an
     * error on the returned Single.
     */
    override fun fetchEligibilityVariant(): Single<ZtsCardUxEligibilityVariant> {
        return swipeAndDecideUxEligibleApiService
            .checkSwipeAndDecideEligibility()
            .map(EligibilityVariantMapper)
    }

    /**
     * A stateless singleton, so a single instance serves every request.
     */
    private object EligibilityVariantMapper : Function<ApiResult<*, *>, ZtsCardUxEligibilityVariant> {

        override fun apply(result: ApiResult<*, *>): ZtsCardUxEligibilityVariant {
            return when (result) {
                is ApiResult.SuccessResponse -> {
                    // A successful response with a null body throws IllegalStateException, which
                    // becomes an onError on the Single instead of the default variant.
                    val body: SwipeAndDecideUxEligibilityResponse =
                        result.body as SwipeAndDecideUxEligibilityResponse?
                            ?: error("empty body in response")

                    // A body whose variant is null also throws, using the same message as a
                    // missing body.
                    return body.variant
                        ?.toZtsCardUxEligibilityVariant()
                        ?: error("empty body in response")
                }

                is ApiResult.NetworkError,
                is ApiResult.ServerErrorResponse -> {
                    // Failed requests fall back to the default variant
                    ZtsCardUxEligibilityVariant.default_
                }
            }
        }
    }
}
