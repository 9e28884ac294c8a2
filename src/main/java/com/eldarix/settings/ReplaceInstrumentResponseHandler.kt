/*
 * Consumes the outcome of replacing an autopay instrument and routes each case to the presenter's
 * ConfirmReplaceAutopayInstrumentPage. The value is cast to InstrumentResult: a removal result
 * needs its outer response and its inner instrumentRemovalResponse both to succeed before success
 * is logged and the linked-accounts confirmation opens, while an autopay-info result reshows loan
 * info for the old instrument. Errors go to showNoInternetError or showError. presenter.page is
 * cast at each use, so only that page type works.
 */
package com.eldarix.settings

import analytics.withoutNulls
import addcard.ui.InstrumentViewHelper.getDisplayName as getInstrumentDescription
import analytics.events5.AnalyticsEvent2
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.network.result.ApiResult
import app.resources8.StringIds
import app.resources7.StringResources
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.settings.network.response.AutopayCharge
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

/** Handles the results of replacing an autopay instrument on [ConfirmReplaceAutopayInstrumentPage]. */
class ReplaceInstrumentResponseHandler<T : Any>(
  val presenter: ConfirmReplaceAutopayInstrumentPresenter,
  val newInstrument: Instrument,
  val oldInstrument: Instrument,
  val charges: List<AutopayCharge>,
) : Consumer<T> {
  override fun accept(t: T) {
    // T is not constrained to InstrumentResult; any other emitted type throws ClassCastException
    // here.
    when (val result = t as InstrumentResult) {
      is InstrumentResult.InstrumentRemovalResult -> {
        // The outer response is checked first; only its success leads on to the inner removal
        // response.
        when (val response = result.response) {
          is ApiResult.SuccessResponse -> {
            // Inner failures also send the user back to the old instrument's details, unlike outer
            // failures, which only show the error.
            when (val instrumentResponse = result.instrumentRemovalResponse) {
              is ApiResult.SuccessResponse -> {
                // The log carries the new instrument's id and the full charges list passed to the
                // handler.
                presenter.trackingGateway.logEvent(
                  AnalyticsEvent2.INSTRUMENT_REPLACE_SUCCESSFUL,
                  mapOf("new_instrument_ari" to newInstrument.id, "charges" to charges).withoutNulls(),
                )
                val page = presenter.page as ConfirmReplaceAutopayInstrumentPage
                // Success body names both the original and the updated instrument
                val message = buildString {
                  // The body is filled with replacements keyed "original" and "updated", using
                  // display names of the page path's instruments rather than this handler's
                  // oldInstrument and newInstrument.
                  val body = page.context.getString(StringResources.confirm_replacement_success_screen_body)
                  val path = page.path
                  append(
                    buildReplacedSpannable<Any>(
                      body,
                      StyleStringReplacement(
                        "original",
                        getInstrumentDescription(path.existingInstrument, page.casingUtils, page.context),
                        null,
                      ),
                      StyleStringReplacement(
                        "updated",
                        getInstrumentDescription(path.replacementInstrument, page.casingUtils, page.context),
                        null,
                      ),
                    ),
                  )
                }
                // The confirmation screen gets the success title, the done label, the built
                // message and a LinkedAccountsPath as where the flow goes next.
                page.flowNavigation.navigateTo(
                  page.context,
                  page.confirmationPathProvider.confirmWithLinkedAccounts(
                    page.context.getString(StringResources.confirm_replacement_success_screen_title),
                    page.context.getString(StringIds.done),
                    message,
                    LinkedAccountsPath(),
                  ),
                )
              }
              is ApiResult.NetworkError -> {
                (presenter.page as ConfirmReplaceAutopayInstrumentPage).showNoInternetError(
                  instrumentResponse,
                )
                // REPLACE_PREVIOUS_INSTANCE swaps the current screen for the old instrument's
                // details rather than stacking a new one.
                presenter.page.showItem(
                  InstrumentDetailsPath(oldInstrument),
                  NavigationMode.REPLACE_PREVIOUS_INSTANCE,
                )
              }
              is ApiResult.ServerErrorResponse -> {
                (presenter.page as ConfirmReplaceAutopayInstrumentPage).showError(
                  instrumentResponse,
                )
                presenter.page.showItem(
                  InstrumentDetailsPath(oldInstrument),
                  NavigationMode.REPLACE_PREVIOUS_INSTANCE,
                )
              }
            }
          }
          is ApiResult.NetworkError -> {
            (presenter.page as ConfirmReplaceAutopayInstrumentPage).showNoInternetError(response)
          }
          is ApiResult.ServerErrorResponse -> {
            (presenter.page as ConfirmReplaceAutopayInstrumentPage).showError(
              response,
            )
          }
        }
      }
      is InstrumentResult.AutopayInfoResult -> {
        // A successful autopay lookup still shows result.errorResponse, then replaces the screen
        // with loan info for the old instrument; a null body throws at the force-unwrap.
        when (val response = result.response) {
          is ApiResult.SuccessResponse -> {
            (presenter.page as ConfirmReplaceAutopayInstrumentPage).showError(
              result.errorResponse,
            )
            presenter.page.showItem(
              AutopayLoanInfoPath(
                oldInstrument,
                response.body!!,
              ),
              NavigationMode.REPLACE_PREVIOUS_INSTANCE,
            )
          }
          is ApiResult.NetworkError -> {
            (presenter.page as ConfirmReplaceAutopayInstrumentPage).showNoInternetError(response)
          }
          is ApiResult.ServerErrorResponse -> {
            (presenter.page as ConfirmReplaceAutopayInstrumentPage).showError(
              response,
            )
          }
        }
      }
    }
  }
}
