/*
 * Loads payment instruments in the background and drives a PaymentMethodView with the result.
 * attachView must run first: it stores the view, hides the content, subscribes to the cache on the
 * io scheduler and handles each result on the ui scheduler. Subclasses decide which instrument
 * types are requested and shown, and whether credit cards may be added. updateViews and
 * selectInstrument then act on the stored view. The subscription is kept in disposables so the
 * owner can dispose it.
 */
package addcard.ui

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.instruments.api.InstrumentsCache
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.instruments.api.network.request.GetInstrumentsRequest
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.Instrument
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import settings.ui.LinkedAccountsPresenter

abstract class AbstractInstrumentPresenter(
    private val instrumentCollection: InstrumentsCache,
    open val trackingGateway: CombinedAnalyticsTracker,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler) {
  /**
   * Fixed at true, so isEnabled returns true unless a subclass overrides it.
   */
  private val enabled = true
  /**
   * Simple name of the concrete subclass's runtime class, sent as app_context with the selection
   * event.
   */
  val screenName = javaClass.simpleName

  /**
   * Set only by attachView, so selectInstrument and updateViews throw
   * UninitializedPropertyAccessException if called before it.
   */
  lateinit var page: PaymentMethodView

  /**
   * Holds the fetch subscription, and nothing in this class disposes it, so the owner must clear
   * it to end the subscription.
   */
  val disposables = CompositeDisposable()

  /**
   * Set on each successful fetch to the only supported instrument when exactly one matches, and to
   * null otherwise.
   */
  var defaultInstrument: Instrument? = null
  var selectedInstrument: Instrument? = null

  abstract fun isCreditAllowed(): Boolean
  abstract fun getRequestedTypes(): List<String>
  abstract fun getSupportedInstruments(): Set<Class<out Instrument>>

  open fun isEnabled(): Boolean = enabled
  internal open fun includesInactive(): Boolean = false

  open fun attachView(page: PaymentMethodView) {
    this.page = page
    page.hideContent()
    page.showInstrumentList()

    // The first argument tells the cache whether this presenter is a LinkedAccountsPresenter, and
    // the request carries the subclass's requested types and inactive flag.
    val disposable = instrumentCollection.getRx(this is LinkedAccountsPresenter,
        GetInstrumentsRequest(getRequestedTypes(), includesInactive()))
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe { response ->
          when (response) {
            is ApiResult.SuccessResponse<*> -> {
              // Keeps only instruments whose exact runtime class is in the supported set, so a
              // subclass of a supported class is dropped; a null list leaves this null and no rows
              // are shown.
              val filteredInstruments = (response.body as GetInstrumentsResponse).instruments?.filterTo(ArrayList()) {
                val theClass = it.javaClass
                getSupportedInstruments().contains(theClass)
              }
              // If any kept instrument is pending, the pending state is shown once.
              filteredInstruments?.firstOrNull { it.getInstrumentState() == Instrument.InstrumentState.Pending}?.also { this.page.showPendingState() }
              if (filteredInstruments != null) {
                // Example: one kept card becomes the default and the selection; zero or two kept
                // give null, and selectedInstrument keeps its earlier value.
                defaultInstrument = filteredInstruments.singleOrNull()
                defaultInstrument?.let {
                  selectedInstrument = it
                  this.page.showInstrument(it, true)
                }
              }
              // Every other kept instrument is shown as non-default, after the default row.
              filteredInstruments?.filterNot { it == defaultInstrument }
                  ?.forEach { this.page.showInstrument(it, false) }
              // This runs even when the list was null or empty, and showContent is called only on
              // this success path.
              updateViews()
              this.page.showContent()
            }
            is ApiResult.ServerErrorResponse<*> -> {
              this.page.onError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
              trackingGateway.logEvent(AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL)
            }
            is ApiResult.NetworkError -> {
              this.page.onSuccess(response)
              trackingGateway.logEvent(AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL)
            }
          }
        }

    disposables.add(disposable)
  }

  /**
   * Records the choice and logs it with the instrument type and screen name, then highlights it on
   * the view.
   */
  fun selectInstrument(instrument: Instrument) {
    selectedInstrument = instrument
    trackingGateway.logEvent(AnalyticsEvent2.PAYMENT_METHOD_SELECTED, mapOf(
        "instrument_type" to instrument.type,
        "app_context" to screenName))
    trackingGateway.trackEvent("payment_method_selected")
    page.showSelectedInstrument(instrument)
  }

  open fun updateViews() {
    // The default-instrument row is hidden whenever ACH is supported and the presenter is enabled;
    // this method only ever hides it.
    if (getSupportedInstruments().contains(Ach::class.java) &&
        isEnabled()) {
      page.hideDefaultInstrument()
    }
    // The add-card action is visible only when CreditCard is supported and the subclass allows
    // credit.
    page.setAddCardVisible(getSupportedInstruments().contains(CreditCard::class.java)
        && isCreditAllowed())
  }

  /**
   * The screen contract this presenter drives; through ResponseCallbacks it also receives the
   * fetch's error and result callbacks.
   */
  interface PaymentMethodView : ListView, ResponseCallbacks {
    fun showContent()
    fun hideContent()
    fun showLoading()
    fun showEmptyState()
    fun showInstrument(instrument: Instrument,
                       setDefault: Boolean)
    fun showInstrumentList()
    fun hideDefaultInstrument()
    fun setAddCardVisible(addCard: Boolean)
    fun showSelectedInstrument(instrument: Instrument)
    fun setSupportedTypes(supportedInstruments: List<String>)

    fun showDisclosure(supportedInstruments: List<String>)
    fun showPendingState()
  }
}
