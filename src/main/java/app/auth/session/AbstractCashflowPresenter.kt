package app.auth.session

import app.rx.subjects.EventRelay
import app.savings.instruments.FenreRelHandler
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.FenreRelResultHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import permissions.ActivityResult

/**
 * Base of the cashflow pages' presenters: links a bank account through Plaid Link (initial link
 * token, link result from the activity result bus, success/exit/event reports to the backend) and
 * runs the subclass's [calculate] once the link succeeds.
 */
abstract class AbstractCashflowPresenter<P : AbstractCashflowPresenter.Page>(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val plaidHelper: FenreRelHandler,
  val api: SavingsGateway,
  val cashflowPlaidApiService: CashflowPlaidApiService,
  val activityResultEventBus: EventRelay<ActivityResult>,
  val debugLogging: Boolean,
) {

  interface Page {
    /** Opens Plaid Link with [configuration]. */
    fun open(configuration: LinkTokenConfiguration)

    fun showError()
  }

  abstract var page: P

  val disposables = CompositeDisposable()

  /** The account the next link success is reported for; null for the initial-token flow. */
  var pendingAccountId: String? = null

  /** Parses Plaid Link's activity result into the success and exit reports. */
  val activityResultDelegate = FenreRelResultHandler(
    onSuccess = { LinkSuccessHandler(this, 0).invoke(it) },
    onExit = LinkExitHandler(this),
  )

  abstract fun showLoading()

  abstract fun hideLoading()

  /** Runs the cashflow calculation once an account is linked. */
  abstract fun calculate()

  fun view(): P = page

  /** Sets the page and starts listening for Plaid Link's results and events. */
  fun attach(page: P) {
    this.page = page
    plaidHelper.setEventListener(LinkEventReporter(this))
    disposables += activityResultEventBus.subject.subscribe { result ->
      activityResultDelegate.onActivityResult(result.requestCode, result.resultCode, result.data)
    }
  }

  /** Fetches the initial link token and opens Plaid Link with it. */
  fun connectNewAccount() {
    disposables += cashflowPlaidApiService.getInitialLinkToken(FenreRelScenario.cashflow_boost.name)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { showLoading() }
      .doFinally { hideLoading() }
      .subscribeBy(
        onSuccess = { LinkTokenHandler(this, 0).invoke(it) },
        onError = { view().showError() },
      )
  }

  /** The backend took the linked account. */
  fun onSuccess() {
    calculate()
  }
}

/** The lambdas of this package name the presenter so. */
typealias CardViewModel = AbstractCashflowPresenter<*>
