/*
 * Turns a merchant-details result paired with a credit-info response into presenter state. Only a
 * credit-info success goes further: it stores `creditInfo`, then either sets the sheet to inactive
 * for a server or network error, or marks the sheet found and folds each module of the body into
 * `presenter.stateModel`. A credit-info error response leaves the state untouched. Each step
 * writes a new copy to `stateModel`, so the presenter's observer republishes the view after every
 * step, and later copies build on earlier ones. A pay-over-time fetch can finish later, on
 * `uiScheduler`; it is added to `presenter.disposables`.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Module
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaV2
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import app.network.result.ApiResult

internal class ExposureLimitPresenter<T>(private val presenter: BrowserMdpPresenter) :
    Consumer<Pair<ApiResult<T, *>, FinancialCreditInfoResponse>> {
  override fun accept(pair: Pair<ApiResult<T, *>, FinancialCreditInfoResponse>) {
    val (result, response) = pair
    when (response) {
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
        val financialCreditInfo = response.financialCreditInfo
        // This is stored before the merchant result is checked, so it is set even when the
        // merchant request failed; `fetchCredit` relies on it.
        presenter.creditInfo = financialCreditInfo
        when (result) {
          is ApiResult.SuccessResponse -> {
            // The body must be a non-null `MerchantDetailsV2Response`; a null body or any other
            // type throws here.
            val body = result.body!! as MerchantDetailsV2Response
            // The sheet is marked found first, with the modules currently held. Because the state
            // stays found, every copy below is rebuilt into a new found view state.
            presenter.stateModel.let { state ->
              state.copy(
                  mdpBottomSheetState = MdpBottomSheetStateFound(
                      dealsModule = state.dealModule,
                      detailCardData = state.detailCardV3Data,
                      shopActions = state.shopActions))
            }.also {
              presenter.stateModel = it
            }
            // Modules are matched by layout name, and modules with any other layout are skipped.
            body.modules.forEach { module ->
              when (module.layout) {
                MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.DETAIL_CARD_V3.layoutName -> {
                  // The detail-card layout is expected to carry `DetailCardV3Data`; any other data
                  // type throws `ClassCastException`.
                  val menuDetailCardData =
                      module.merchantData as MerchantDataV2.DetailCardV3Data
                  // Only the title is replaced; the card's other fields, including a previous
                  // `mibeRa`, are kept.
                  presenter.stateModel.copy(
                      detailCardV3Data =
                          presenter.stateModel.detailCardV3Data.copy(title = module.title))
                      .also { newViewModel ->
                        presenter.stateModel = newViewModel
                      }
                  // Pay-over-time data is either inline or fetched from dataUrl. With neither, or
                  // with a failed fetch, the card keeps its previous mibeRa.
                  if (menuDetailCardData.mibeRa.data == null) {
                    menuDetailCardData.mibeRa.dataUrl?.let {
                      // The fetch runs on `ioScheduler` and its result is handled on
                      // `uiScheduler`, possibly after the rest of this method has run. Only a
                      // success response replaces `mibeRa`.
                      presenter.merchantGateway.getMerchantDetailsCardV3PayOvertTimeV2(it)
                          .subscribeOn(presenter.ioScheduler)
                          .observeOn(presenter.uiScheduler)
                          .subscribe { mibeRaResult ->
                            if (mibeRaResult is ApiResult.SuccessResponse) {
                              // The success body is cast to `MibeRaV2` and set as the card's
                              // `mibeRa`, leaving its other fields as they are.
                              presenter.stateModel.copy(
                                  detailCardV3Data =
                                      presenter.stateModel.detailCardV3Data.copy(
                                          mibeRa = mibeRaResult.body as MibeRaV2),
                              ).also { newViewModel ->
                                presenter.stateModel = newViewModel
                              }
                            }
                          }
                          .addTo(presenter.disposables)
                    }
                  } else {
                    // When the data is inline, the module's `mibeRa` replaces the card's `mibeRa`
                    // directly, with no fetch.
                    presenter.stateModel.copy(
                        detailCardV3Data =
                            presenter.stateModel.detailCardV3Data.copy(
                                    mibeRa =
                                        (module.merchantData as MerchantDataV2.DetailCardV3Data).mibeRa),
                    ).also { newViewModel ->
                      presenter.stateModel = newViewModel
                    }
                  }
                }
                MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.TRUNCATED_ICON_DETAIL.layoutName -> {
                  // Each item keeps its message, expiry notice, action and tracking data, in
                  // order.
                  val dealModules =
                      (module.merchantData as MerchantDataV2.TruncatedIconDetailData).items.map { dealItem ->
                        BrowserMdpBottomSheetViewModel.DealsItem(
                            message = dealItem.message,
                            expireNotice = dealItem.expireNotice,
                            action = dealItem.action,
                            trackingData = dealItem.trackingData)
                      }
                  // At most three deals are kept. For example, 5 items give `subList(0, 3)`, 2
                  // give `subList(0, 2)`, and 0 give an empty list.
                  presenter.stateModel.copy(
                      dealModule = BrowserMdpBottomSheetViewModel.DealsModule(
                          title = module.title,
                          dealsItems = dealModules.subList(
                              0,
                              3.coerceAtMost(dealModules.size))),
                  ).also { newViewModel ->
                    presenter.stateModel = newViewModel
                  }
                }
              }
            }
            // Shop actions come from the body itself and are set after all modules are handled.
            presenter.stateModel.copy(shopActions = body.shopActions).also {
              presenter.stateModel = it
            }
          }
          is ApiResult.ServerErrorResponse -> {
            // On a server error the sheet becomes inactive; the credit info stored above stays
            // set.
            presenter.stateModel.copy(
                mdpBottomSheetState = BrowserMdpBottomSheetViewModel.MdpBottomSheetState.Inactive)
                .also { newViewModel ->
                  presenter.stateModel = newViewModel
                }
          }
          is ApiResult.NetworkError -> {
            // A network error is handled the same way as a server error: the sheet becomes
            // inactive.
            presenter.stateModel.copy(
                mdpBottomSheetState = BrowserMdpBottomSheetViewModel.MdpBottomSheetState.Inactive)
                .also { newViewModel ->
                  presenter.stateModel = newViewModel
                }
          }
        }
      }
      is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {}
    }
  }

}
