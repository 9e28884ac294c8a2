/*
 * Turns a paired VCN state and financial credit info result into page updates for the presenter.
 * Success stores the credit info on the presenter first, then branches on the VCN state: authed
 * refreshes the button, active loads the card or shows Affirm details, and failed reports the
 * error. An error response reports a generic failure whatever the VCN state is.
 */
package com.eldarix.browser.implementation

import android.annotation.SuppressLint
import app.browser.BrowserInfo
import app.browser.VcnButtonState
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair
import app.virtualcard.VcnState
import card.CardUseType

/**
 * Handles the VCN state together with the fetched financial credit info and updates the page:
 * loads the virtual card, shows the Affirm card details or reports the error.
 */
class CreditInfoResponseConsumer<T : Any>(
    private val presenter: InAppBrowserPresenter,
    private val forceRefresh: Boolean
) : Consumer<T> {
  @SuppressLint("CheckResult")
  override fun accept(t: T) {
    // Only the Pair class is checked at runtime, because the element types are erased.
    val creditInfoWithVcnState = t as Pair<VcnState, FinancialCreditInfoResponse>
    when (val financialInfoRequest = creditInfoWithVcnState.second) {
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {

        // Set before branching, so the override is kept even when the VCN state turns out to be
        // failed.
        presenter.installmentInfoOverride = financialInfoRequest.financialCreditInfo

        when (val vcnState = creditInfoWithVcnState.first) {
          is VcnState.VcnAuthed -> {
            // Assumes the browser info is the virtual card kind; any other kind makes this cast
            // throw ClassCastException.
            val vcnInfo = presenter.browserInfo as BrowserInfo.VirtualCardBrowserInfo
            vcnInfo.markRequested()
            vcnInfo.setState(VcnButtonState.Authed)
            presenter.page.refreshVirtualCardButton()
          }
          is VcnState.VcnActive -> {
            val vcn = vcnState.vcn
            when (vcnState.type) {
              CardUseType.VCN -> presenter.onVirtualCardLoaded(vcn, forceRefresh)
              CardUseType.AFFIRM -> {
                // An Affirm card that is already present is loaded exactly like a VCN.
                if (vcn != null) {
                  presenter.onVirtualCardLoaded(vcn, forceRefresh)
                } else {

                  // Pending VCN and jaldelin prompts are cleared before the card details are shown.
                  presenter.showVcnOnLoad = false
                  presenter.jaldelinShownPending = false
                  presenter.page.hideInlineBanner()
                  // If affirmCardInfo is null, nothing is shown or filled, but the prompts and the
                  // banner are still cleared.
                  financialInfoRequest.financialCreditInfo.affirmCardInfo?.let {
                    if (it.preAuthInfo != null) {
                      presenter.showCardDetails(financialInfoRequest.financialCreditInfo)
                    }
                    // Details are opened only on a forced refresh; for example, with forceRefresh
                    // false and preAuthInfo present, the details are shown but not opened, and
                    // autofill runs either way.
                    if (forceRefresh && it.preAuthInfo != null) {
                      presenter.openCardDetails(financialInfoRequest.financialCreditInfo)
                    }
                    presenter.fillCardAutofill(VirtualCardData.AffirmCardData(it, financialInfoRequest.financialCreditInfo))
                  }
                }
              }
              else -> throw IllegalStateException("Unknown card type: " + vcnState.type)
            }
          }
          is VcnState.VcnFailed -> {
            presenter.page.reportError(vcnState.error)
          }
        }
      }
      is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
        // The VCN state is ignored whenever credit info could not be fetched.
        presenter.page.reportError(
           RuntimeException("Failed to fetch credit info"))
      }
    }
  }
}
