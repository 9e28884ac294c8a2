/*
 * Handles the result of the credit-info fetch started by
 * GardaRoDetailPresenter.onShopActionClicked. A success response hands the clicked action, the
 * promotion id and the returned financial credit info to ShoppingActionLoggerDefaults.logAction
 * with an x-off origin; any other response sends the page back.
 */
package com.eldarix.incentives.implementation

import app.shopping.actions2.ShoppingActionLogger
import app.feed.action.ShopOriginInfo
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

internal class CreditInfoConsumer(
  val presenter: GardaRoDetailPresenter,
  val action: Action,
  val promotionId: String
) : Consumer<FinancialCreditInfoResponse> {
  override fun accept(creditInfoResponse: FinancialCreditInfoResponse) {
    when (creditInfoResponse) {
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
        presenter.shopActionClickHandler,
        action,
        promotionId,
        creditInfoResponse.financialCreditInfo,
        ShopOriginInfo(
          moduleId = null,
          moduleName = "x-off"
        ),
        null, null, null, null, true, false, 0x3F0
      )

      else -> {
        // Any non-success response, whatever its subtype, leaves the page instead of logging the
        // action.
        presenter.page.navigate(null, NavigationMode.GO_BACK)
      }
    }
  }
}
