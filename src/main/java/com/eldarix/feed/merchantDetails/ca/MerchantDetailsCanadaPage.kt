/*
 * Compose-backed view for the Canada merchant details page. It reads the merchant from the path on
 * its context and lazily builds a presenter from that merchant and its own event stream. It
 * renders the content inside the theme providers. Attaching wires the presenter to this page,
 * delivers UI events to the event handler on the main scheduler, and marks the merchant visited
 * while toggling loading. Detaching clears those subscriptions.
 */
package com.eldarix.feed.merchantDetails.ca

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import theme.ProvideEnabledFlag
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks
import events.UiEventHandler
import app.resources8.StyleIds
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.LoadingView
import app.ui.ResponseCallbacks
import app.copy.compose.ArrayDispatcher as ThemeProvider
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent
import com.eldarix.feed.merchantDetails.ca.path.MerchantDetailsCanadaPath
import com.eldarix.feed.merchantDetails.ca.path.mdpPath
import theme.AppTheme
import com.eldarix.shopping.network.api.ca.generated.MerchantVisitRequest
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.compose.runtime.Composable
import navigation3.NavigationHost

class MerchantDetailsCanadaPage(
  context: Context,
  attrs: AttributeSet,
  private val affirmThemeProvider: ThemeProvider,
  val presenterFactory: MerchantDetailsCanadaPresenterFactory,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
) : BaseComposeView(
    ContextThemeWrapper(context, StyleIds.AffirmAppTheme),
    attrs
  ),
    FlowHost,
    ResponseCallbacks,
    LoadingView,
    ErrorHost {

  private val loadingState = mutableStateOf(false)
  /**
   * LazyThreadSafetyMode.NONE skips locking, so the first read of path must not race across
   * threads.
   */
  val path: MerchantDetailsCanadaPath by lazy(LazyThreadSafetyMode.NONE) {
    context.mdpPath()
  }
  val uiEvents = UiEventHandler<MerchantDetailsCanadaUiEvent>()
  /**
   * Built on first access in onAttachedToWindow. The same instance is reused on every later
   * attach, so its disposables are shared across attaches.
   */
  private val presenter: MerchantDetailsCanadaPresenter by lazy {
    presenterFactory.create(
        uiEvents,
        path.merchant
    )
  }

  @Composable
  override fun Content() = affirmThemeProvider.dispatch(
      values = arrayOf()
  ) {
    ProvideEnabledFlag {
      AppTheme { MerchantDetailsContent(path.merchant, uiEvents) }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.apply {
      // page is assigned first because the event handler and the visit callbacks read
      // presenter.page.
      page = this@MerchantDetailsCanadaPage

      uiEventHandler.events
          .subscribeOn(schedulers.io)
          .observeOn(schedulers.main)
          .subscribe(MerchantDetailsCanadaEventHandler(this))
          .addTo(disposables)

      // Loading turns on when the visit call is subscribed and turns off on either completion or
      // error, so a failed call does not leave the page loading.
      caVcnApiService
          .markMerchantVisitedCa(
              MerchantVisitRequest(
                  source = MerchantVisitRequest.Source.mdp,
                  merchantAri = merchant.merchantAri,
              )
          )
          .observeOn(schedulers.main)
          .subscribeOn(schedulers.io)
          .doOnSubscribe { page.setLoading(true) }
          .subscribeBy(
              onError = { page.setLoading(false) },
              onComplete = { page.setLoading(false) }
          ).addTo(disposables)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // clear, unlike dispose, keeps the CompositeDisposable usable, so the next onAttachedToWindow
    // can add new subscriptions to it.
    presenter.disposables.clear()
  }

  override fun setLoading(isLoading: Boolean) {
    loadingState.value = isLoading
  }
}
