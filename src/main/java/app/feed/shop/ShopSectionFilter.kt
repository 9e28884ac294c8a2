/*
 * RxJava mapping step that merges a credit info response with a shop feed result into one
 * ApiResult. A credit info error overrides any feed result and becomes a network error. On credit
 * success, a successful feed is paired with the credit info and loses its unknown sections, while
 * feed errors pass through unchanged.
 */
package app.feed.shop

import analytics.TrackingListener
import app.network.result.ApiResult
import com.eldarix.feed.shop.ShopFeedPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.network.response.ShopTabSection
import com.eldarix.shopping.network.response.ShopTabSectionResponse
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Function

class ShopSectionFilter constructor(
    private val page: ShopFeedPresenter
) : Function<Any, ApiResult<*, *>> {
    override fun apply(pairedResponse: Any): ApiResult<*, *> {
        // The input must be a Pair of credit info first and feed result second, or the casts
        // throw.
        val (first, second) = pairedResponse as Pair<*, *>
        val networkResult = first as FinancialCreditInfoResponse
        val shopFeedResponse = second as ApiResult<*, *>
        return when (networkResult) {
            is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
                val page = page
                page.trackingGateway.logEvent(
                    AnalyticsEvent2.SHOP_FEED_ON_SHOP_FINANCIAL_NETWORK_ERROR
                )
                // The exception message is the presenter's toString, not details from the credit
                // error.
                ApiResult.NetworkError(
                    Exception(
                        page.toString()
                    )
                )
            }
            is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
                when (shopFeedResponse) {
                    is ApiResult.SuccessResponse<*> -> {
                        val shopTabResponse = shopFeedResponse.body as ShopTabSectionResponse
                        // Sections of unknown type are dropped
                        val filteredModules = shopTabResponse.modules.filter {
                            it.getSectionType() != ShopTabSection.ShopSectionType.UNKNOWN
                        }
                        // Example: modules typed A, UNKNOWN, B keep A and B, and the result body
                        // is the pair of the credit info and the copied response.
                        ApiResult.SuccessResponse(networkResult to shopTabResponse.copy(modules = filteredModules))
                    }
                    is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> {
                        shopFeedResponse
                    }
                }
            }
        }
    }
}
