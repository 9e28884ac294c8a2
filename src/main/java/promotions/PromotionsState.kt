/*
 * Models the promotions screen as error, loading or loaded, where loaded carries the response and
 * optional installment info.
 */
package promotions

import com.eldarix.guarantee.api.models.InstallmentInfo

sealed interface PromotionsState {
    data object Error : PromotionsState
    data object Loading : PromotionsState
    /**
     * creditInfo may be null while promotions still load.
     */
    data class Loaded(
        val promotionsPlatformResponse: PromotionsResponse,
        val creditInfo: InstallmentInfo?
    ) : PromotionsState
}
