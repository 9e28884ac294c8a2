package promotionsdata

import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.BiFunction
import promotions.PromotionsState

/**
 * Joins the loaded promotions with the user's credit info: a Loaded state carries the credit info
 * when it was fetched, or none when the fetch answered with an error; other states pass as they are.
 */
object PromotionsStateCombiner : BiFunction<PromotionsState, FinancialCreditInfoResponse, PromotionsState> {
  override fun apply(state: PromotionsState, creditInfo: FinancialCreditInfoResponse): PromotionsState =
    when (state) {
      is PromotionsState.Loaded -> state.copy(
        creditInfo = (creditInfo as? FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse)?.financialCreditInfo,
      )
      else -> state
    }
}
