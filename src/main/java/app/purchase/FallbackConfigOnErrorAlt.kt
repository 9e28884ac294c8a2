/*
 * Ignores the Throwable and resumes with the fallback config Single it was built with, so an
 * upstream error yields the fallback config instead.
 */
package app.purchase

import com.eldarix.browser.network.PurchaseDetectionConfigResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class FallbackConfigOnErrorAlt(
    val fallbackConfig: Single<PurchaseDetectionConfigResponse>
) : Function<Throwable, Single<PurchaseDetectionConfigResponse>> {
    override fun apply(it: Throwable): Single<PurchaseDetectionConfigResponse> {
        return fallbackConfig
    }
}
