/*
 * Maps any network result to a MerchantCategoryResponse for RxJava chains; failures and success
 * results with a null body both become an empty category list, so the returned value is never
 * null.
 */
package app.injection3

import app.network.result.ApiResult
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import io.reactivex.rxjava3.functions.Function

object MerchantCategoryMapper : Function<ApiResult<*, *>, MerchantCategoryResponse> {
    override fun apply(networkResponse: ApiResult<*, *>): MerchantCategoryResponse {
        return when (networkResponse) {
            is ApiResult.SuccessResponse -> {
                // A non-null body of any other type makes this cast throw ClassCastException.
                val body = networkResponse.body as MerchantCategoryResponse?
                return body ?: MerchantCategoryResponse(emptyList())
            }
            else -> MerchantCategoryResponse(emptyList())
        }
    }
}
