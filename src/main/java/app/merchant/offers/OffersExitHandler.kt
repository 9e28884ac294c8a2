/*
 * Turns a guarantee flow exit into a navigation effect wrapped in an already-completed Single.
 * Approved decisions and declined responses both rebuild the merchant details path from the
 * presenter's path provider plus the current path's merchant and shop-origin info, replacing the
 * previous screen instance. A V2 decline instead appends the path it carries. Other decline exits
 * yield a do-nothing effect, and any non-approved decision exit throws. The handler keeps no
 * mutable state, so one instance can map any number of exits.
 */
package app.merchant.offers

import app.guarantee.jaldelin.GuaranteePfExit
import app.merchant.MerchantDetailsPathFactory
import app.onboarding.state.PfResult
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPath
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenter
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

/**
 * Maps each flow exit to the navigation effect to run.
 */
class OffersExitHandler(
    private val offersFeature: MerchantDetailsOffersPresenter,
    private val path: MerchantDetailsOffersPath,
) :
    Function1<GuaranteePfExit, Single<PfResult.PfEffect>> {

    override fun invoke(pfExit: GuaranteePfExit): Single<PfResult.PfEffect> {
        // The outer when has no else branch, so these two subtypes cover every GuaranteePfExit.
        return when (pfExit) {
            is GuaranteePfExit.DecisionExit -> when (pfExit) {
                is GuaranteePfExit.DecisionExit.ApprovedDecisionExit -> {
                    // Only merchant and shop-origin info are filled in; the four slots after them
                    // are null, unlike the decline path below, and the final integer is 0x3DC.
                    Single.just(
                        PfResult.PfEffect.NavigateEffect(
                            MerchantDetailsPathFactory.MerchantDetailsPathDefaults.createPathWithDefaults(
                                offersFeature.merchantDetailsPathProvider,
                                path.merchantAri,
                                path.shopOriginInfo,
                                null, null, null, null, null, 0x3DC,
                            ),
                            navigationMode = NavigationMode.REPLACE_PREVIOUS_INSTANCE,
                        ),
                    )
                }
                else -> {
                    // This throws synchronously from invoke rather than returning a Single error,
                    // so the caller sees it at call time.
                    throw UnsupportedOperationException("Unsupported exit type: $pfExit")
                }
            }
            is GuaranteePfExit.DeclinedExit -> when (pfExit) {
                is GuaranteePfExit.DeclinedExit.DeclinedResponseExit -> {
                    // The response's flowCopy goes into the fourth slot, which the approved path
                    // leaves null, and the final integer differs (0x3D8 against 0x3DC).
                    val declinePath = MerchantDetailsPathFactory.MerchantDetailsPathDefaults.createPathWithDefaults(
                        offersFeature.merchantDetailsPathProvider,
                        path.merchantAri,
                        path.shopOriginInfo,
                        pfExit.response.data.flowCopy,
                        null, null, null, null, 0x3D8,
                    )

                    Single.just(
                        PfResult.PfEffect.NavigateEffect(
                            declinePath,
                            navigationMode = NavigationMode.REPLACE_PREVIOUS_INSTANCE,
                        ),
                    )
                }
                is GuaranteePfExit.DeclinedExit.DeclinedV2Exit -> {
                    // The exit already carries a full path, which is used as is and appended
                    // rather than replacing the previous instance.
                    Single.just(
                        PfResult.PfEffect.NavigateEffect(
                            pfExit.path,
                            navigationMode = NavigationMode.APPEND,
                        ),
                    )
                }
                else -> {
                    // Any other decline subtype leaves navigation unchanged.
                    Single.just(PfResult.PfEffect.DoNothingEffect)
                }
            }
        }
    }
}
