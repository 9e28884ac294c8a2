/*
 * Implements MerchantLookup by passing the URL straight to the API service and returning its
 * Single, with no mapping or caching.
 */
package app.browser.ui

import app.browser.MerchantLookup
import app.network.result.ApiResult
import com.eldarix.browser.network.BrowserExtensionMerchant
import com.eldarix.browser.network.MerchantLookupApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

internal class MerchantLookupRepository(private val service: MerchantLookupApiService) :
    MerchantLookup {
    override fun getMerchantFromUrl(url: String): Single<ApiResult<BrowserExtensionMerchant, ErrorResponse>> {
        return service.getMerchantFromUrl(url)
    }
}
