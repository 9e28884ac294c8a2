/*
 * Decides what follows an autopay-info request, acting on the presenter's page. A success that
 * lists charges appends an autopay loan info page, and a success whose charges are null or empty
 * opens the remove-instrument dialog. Network and server errors go to the page's matching error
 * display. Every branch reads presenter.page, so it must be set first.
 */
package com.eldarix.settings

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import app.legal.showRemoveInstrumentDialog
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import settings.ui.InstrumentRemoveConfirmListener

internal class AutopayInfoConsumer(
  private val presenter: InstrumentDetailsPresenter,
  private val instrument: Instrument
) : Consumer<ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>> {

  override fun accept(response: ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        // A success with a null body throws here.
        val autopayInfo = response.body!!
        if (!autopayInfo.charges.isNullOrEmpty()) {
          presenter.page.showItem(AutopayLoanInfoPath(instrument, autopayInfo), NavigationMode.APPEND)
        } else {
          val page = presenter.page
          showRemoveInstrumentDialog(page.context, page.dialogManager, page.instrumentDetailsPath.instrument,
            InstrumentRemoveConfirmListener(page), page.trackingGateway, page.casingUtils)
        }
      }
      is ApiResult.NetworkError -> presenter.page.showNoInternetError(response)
      is ApiResult.ServerErrorResponse -> presenter.page.onError(response)
    }
  }
}
