/*
 * Drives removal of a payment instrument in two steps: the first tap either fetches the
 * instrument's autopay info or goes straight to the no-charges screen, and a later confirmation
 * call removes it and reports the result. Both network calls subscribe on ioScheduler, deliver on
 * uiScheduler, turn loading on at subscribe and hand the reset to LoadingResetAction when the
 * stream ends. Each subscription is kept in disposables. page must be assigned before either
 * method runs, since view is read from it on every use.
 */
package com.eldarix.settings

import analytics.withoutNulls
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.pages2.ProductAreas
import app.analytics.LogLevel
import app.network.result.ApiResult
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.gateway.SettingsInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode
import settings.ui.LoadingResetAction

/** Presenter for handling the flow of removing a payment instrument **/
class InstrumentRemovalPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val settingsInternalGateway: SettingsInternalGateway,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {

  /**
   * Collects every request subscription so an owner can dispose of them together.
   */
  val disposables = CompositeDisposable()
  /**
   * Reading this before assignment throws UninitializedPropertyAccessException, so the host must
   * set it before any click is forwarded.
   */
  lateinit var page: LoadingLayout

  /**
   * The cast runs on each access and throws ClassCastException if page does not implement
   * InstrumentRemovalView.
   */
  val view: InstrumentRemovalView
    get() = page as InstrumentRemovalView

  /**
   * @param instrument the instrument to remove
   * @param instrumentNeedsRemoval whether the instrument's autopay info has to be checked
   * before removal
   */
  fun onRemoveAccountClicked(instrument: Instrument, instrumentNeedsRemoval: Boolean) {
    // Logged before branching, so it fires once per tap on both paths.
    trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_REMOVE_ACCOUNT_TAPPED)
    if (instrumentNeedsRemoval) {
      trackingGateway.logEvent(
        AnalyticsEvent2.REMOVE_PENDING_INSTRUMENT_CLICKED,
        mapOf("instrument_ari" to instrument.id).withoutNulls()
      )
      // The id is force-unwrapped, so an instrument with a null id throws here before any request
      // or loading state starts.
      disposables.add(
        settingsInternalGateway.getInstrumentAutopayInfo(instrument.id!!)
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doOnSubscribe { view.setLoading(true) }
          .doFinally(LoadingResetAction(this))
          .subscribe { response ->
            when (response) {
              is ApiResult.SuccessResponse ->
                with(response.body!!) {
                  // Only a null charges value leads to showNoCharges; an empty list is not null,
                  // so it still appends the loan-info page.
                  if (charges != null) view.showItem(
                    AutopayLoanInfoPath(
                      instrument,
                      this
                    ),
                    NavigationMode.APPEND
                  )
                  else view.showNoCharges()
                }
              is ApiResult.NetworkError -> view.onSuccess(response)
              is ApiResult.ServerErrorResponse -> view.onError(response)
            }
          }
      )
    } else {
      // Without the autopay check, submission is logged and the flow jumps directly to the
      // no-charges step.
      trackingGateway.logEvent(
        AnalyticsEvent2.INSTRUMENT_REMOVAL_SUBMITTED,
        mapOf("original_instrument_ari" to instrument.id).withoutNulls()
      )
      view.showNoCharges()
    }
  }

  /**
   * Removes the instrument after the user confirmed its removal
   *
   * @param instrument the instrument to remove
   */
  fun confirmRemoveInstrument(instrument: Instrument) {
    // Page view and confirm event are both recorded before the request is subscribed.
    trackingGateway.trackPage("confirm_remove_instrument")
    trackingGateway.logEvent(
      AnalyticsEvent2.INSTRUMENT_REMOVAL_CONFIRMED,
      mapOf("original_instrument_ari" to instrument.id).withoutNulls()
    )
    disposables.add(
      settingsInternalGateway.removeInstrument(instrument)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { view.setLoading(true) }
        .doFinally(LoadingResetAction(this))
        .subscribe { response ->
          when (response) {
            is ApiResult.SuccessResponse -> {
              // The success event is logged before the view switches, so it is recorded even if
              // the view call throws.
              trackingGateway.logEvent(AnalyticsEvent2.SETTINGS_REMOVE_INSTRUMENT_SUCCESS)
              view.showInstrumentRemoved(instrument)
            }
            is ApiResult.ServerErrorResponse -> {
              // An error body that is missing or not an ErrorResponse is tracked without one.
              trackingGateway.trackEvent(
                AnalyticsEvent2.SETTINGS_REMOVE_INSTRUMENT_FAIL,
                area = ProductAreas.repayment,
                errorResponse = response.body as? ErrorResponse,
                logLevel = LogLevel.WARNING
              )
              // The error reaches the view after tracking, whether or not a typed error body was
              // found.
              view.onError(response)
            }
            is ApiResult.NetworkError -> {
              // The network failure's error is passed positionally as the third argument, in the
              // slot the server branch fills with the error body.
              trackingGateway.trackEvent(
                AnalyticsEvent2.SETTINGS_REMOVE_INSTRUMENT_FAIL,
                ProductAreas.repayment,
                response.error,
                logLevel = LogLevel.WARNING
              )
              view.onSuccess(response)
            }
          }
        }
    )
  }

  /**
   * Beyond its own three calls, the presenter relies on showItem, onSuccess and onError coming
   * from the two parent interfaces.
   */
  interface InstrumentRemovalView : ListView, ResponseCallbacks {
    fun setLoading(boolean: Boolean)
    fun showInstrumentRemoved(instrument: Instrument)
    fun showNoCharges()
  }
}
