/*
 * Caches a loaded purchase detection config by overwriting confirmationUrls and anywhereMerchants
 * on PurchaseDetectionConfigRepository, then emits a new response rebuilt from the same two
 * fields.
 */
package app.purchase

import com.eldarix.browser.network.PurchaseDetectionConfigResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CacheConfigResponse(
    val repository: PurchaseDetectionConfigRepository
) : Function<Any, Single<PurchaseDetectionConfigResponse>> {
    override fun apply(response: Any): Single<PurchaseDetectionConfigResponse> {
        // The cast throws ClassCastException for any other input type.
        with(response as PurchaseDetectionConfigResponse) {
            repository.confirmationUrls = confirmationUrls
            repository.anywhereMerchants = anywhereMerchants
            return Single.just(
                PurchaseDetectionConfigResponse(
                    confirmationUrls,
                    anywhereMerchants
                )
            )
        }
    }
}
