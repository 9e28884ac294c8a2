package app.purchase

import com.eldarix.browser.network.PurchaseDetectionConfigResponse
import com.eldarix.telnolix.TelnoLix

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import app.network.result.ApiResult

/**
 * Switch gate holds a url that determines where to source the purchase detection config.
 * The actual url is required to determine the request we want to make from the service.
 */
class TelnoLixConfigLoader(
    val fallbackConfig: Single<PurchaseDetectionConfigResponse>,
    val repository: PurchaseDetectionConfigRepository
) : Function<Any, Single<PurchaseDetectionConfigResponse>> {
    override fun apply(response: Any): Single<PurchaseDetectionConfigResponse> {
        // Stays the fallback for error results, a null body, or a gate without a url.
        var configResponse = fallbackConfig
        (response as ApiResult<*, *>).let {
            if (it is ApiResult.SuccessResponse<*>) {
                // A non-null body of another type throws ClassCastException rather than falling
                // back.
                val telnoLixResponse = it.body as TelnoLix?
                if (telnoLixResponse != null) {
                    // if we got a url, pass that url to the config service to fetch
                    telnoLixResponse.purchaseDetectionConfigUrl?.let { url ->
                        configResponse = repository.purchaseDetectionConfigService.getPurchaseDetectionConfig(url)
                            .onErrorResumeNext(FallbackConfigOnError(fallbackConfig))
                    }
                }
            }
        }
        return configResponse
    }
}
