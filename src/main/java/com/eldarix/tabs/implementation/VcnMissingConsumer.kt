/*
 * Handles the credit info result on the UI scheduler, and shows the card tab tooltip only when a
 * success response has no vcn.
 */
package com.eldarix.tabs.implementation

import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer

class VcnMissingConsumer<T : Any>(
  private val presenter: IATabbedHomePresenter,
) : Consumer<T> {
  override fun accept(result: T) {
    // A result of any other type throws ClassCastException here.
    val response = result as FinancialCreditInfoResponse
    if (response is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse && response.financialCreditInfo.vcn == null) {
      (presenter.loadingState as IATabbedHomePage).showCardTabTooltip()
    }
  }
}
