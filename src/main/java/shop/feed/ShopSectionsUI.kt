/*
 * Pairs a list of shop sections with a list of ApiResult errors.
 */
package shop.feed

import app.network.result.ApiResult
import app.shop.merchant.Section2
import com.eldarix.network.response.ErrorResponse

data class ShopSectionsUI(
    val sections: List<Section2>,
    val errorResponses: List<ApiResult<*, ErrorResponse>>
)
