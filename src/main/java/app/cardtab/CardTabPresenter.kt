/*
 * Loads the user's financial credit info and renders the card tab from it. fetchCreditInfo
 * subscribes on ioScheduler and delivers on uiScheduler. It shows the page's loading state on
 * subscribe and clears it through CardTabLoadingResetAction when the stream ends. A success with
 * HAS_VIRTUAL_CARD inflates the VCN view, any other status shows the create-card page, and an
 * error response shows a retry view that calls fetchCreditInfo again. page must be assigned before
 * the first fetch, and each subscription is added to disposables.
 */
package app.cardtab

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics2.AnalyticsEvents.cardTabCreateCardShownPage
import app.analytics2.AnalyticsEvents.cardTabVcnShownPage
import app.cardtab.ui.CardTabVcnPageBinding
import app.core.intToPx
import app.credit.CreditInfoRepository
import app.error.ErrorView2
import app.rx.subjects.EventRelay
import card.CardTabEvent
import com.eldarix.card.implementation.CardTabPage
import com.eldarix.card.implementation.FetchCreditInfoException
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

class CardTabPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  val cardTabPageEventBus: EventRelay<CardTabEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {

  /**
   * Must be set before fetchCreditInfo runs, because doOnSubscribe touches it at once; reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var page: CardTabPage

  var isLoading: Boolean = false
  /**
   * Collects every fetch subscription, and each retry adds another entry rather than replacing the
   * earlier one.
   */
  val disposables: CompositeDisposable = CompositeDisposable()

  fun fetchCreditInfo() {
    fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe {
          page.setLoading(true)
        }
        .doFinally(CardTabLoadingResetAction(this))
        .subscribe({ result ->
          when (result) {
            is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
              val financialCreditInfo = result.financialCreditInfo
              when (financialCreditInfo.financialCreditStatus) {
                // show VCN if customer already has a card
                FinancialCreditStatus.HAS_VIRTUAL_CARD -> {
                  trackingGateway.logEventDefaults(
                      event = AnalyticsEvent2.CARD_TAB_VCN_SHOWN
                  )
                  trackingGateway.trackPage(cardTabVcnShownPage)
                  // Existing content is removed first so that repeated fetches don't stack views;
                  // inflating with attachToRoot set to true adds the VCN view to page directly.
                  page.removeContentViews()
                  CardTabVcnPageBinding.inflate(
                      LayoutInflater.from(page.context),
                      page,
                      true
                  ).root.setCreditInfo(financialCreditInfo)
                }
                else -> {
                  trackingGateway.logEventDefaults(
                      event = AnalyticsEvent2.CARD_TAB_CREATE_CARD_SHOWN
                  )
                  trackingGateway.trackPage(cardTabCreateCardShownPage)
                  page.showCreateCardPage(financialCreditInfo)
                }
              }
            }
            is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
              trackingGateway.logEventDefaults(
                  event = AnalyticsEvent2.CARD_TAB_CREDIT_FETCH_ERROR_SHOWN
              )
              page.removeContentViews()
              val errorView = ErrorView2(page.context)
              val errorViewHeight = 178.intToPx(page.context)
              // The error view spans the full width, takes the fixed converted height and is
              // centered in the page.
              errorView.layoutParams = FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.MATCH_PARENT,
                  errorViewHeight
              ).apply {
                gravity = Gravity.CENTER
              }
              errorView.setRetryButton {
                // A retry starts a fresh fetch that goes through the same loading and result
                // handling and adds another subscription to disposables.
                fetchCreditInfo()
              }
              page.addView(errorView)
            }
          }
        }, FetchErrorConsumer.instance)
        .addTo(disposables)
  }

  class FetchErrorConsumer : Consumer<Throwable> {
    // Any failure of the credit info stream is rethrown as a FetchCreditInfoException.
    override fun accept(t: Throwable) {
      // The incoming Throwable is dropped and only a new FetchCreditInfoException is thrown.
      // Because it is thrown from an error consumer, RxJava passes it to RxJavaPlugins.onError.
      throw FetchCreditInfoException()
    }

    companion object {
      /**
       * One stateless instance is shared by every fetch.
       */
      val instance = FetchErrorConsumer()
    }
  }
}
