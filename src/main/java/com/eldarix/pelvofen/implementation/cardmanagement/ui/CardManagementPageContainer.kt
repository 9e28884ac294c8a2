/*
 * Hosts the card management Compose page as an Android view and wires it to its presenter for as
 * long as the view is attached. On attach it registers itself as the presenter's page. It then
 * starts the account closure, lock state, lock popup copy, card history, card API, issuer copy and
 * UI event streams. Each stream is fetched on the IO scheduler and delivered on the UI scheduler
 * to a consumer that writes back through the presenter. Those consumers update the presenter's
 * view model, whose state Content renders, and on detach every subscription is disposed.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import alerts.LorvaTorLauncher
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import app.auth.flow.CardManagementEventConsumer
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopySpanFactory
import app.pelvofen.callbacks.DismissLoadingAction
import app.pelvofen.callbacks.IssuerCopyConsumer
import app.featureflags2.ExperimentRegistry
import app.network.result.ApiResult
import app.ui.FlowHost
import com.eldarix.network.response.ErrorResponse
import app.compose.BaseComposeView
import dialogs.DialogManager
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import events.UiEventHandler

class CardManagementPageContainer(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  val presenterFactory: CardManagementPresenter.PresenterFactory,
  private val refWatcher: ReferenceWatcher,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  val onboardingPlaidHelper: LorvaTorLauncher,
  override val dialogManager: DialogManager,
  override val trackingGateway: CombinedAnalyticsTracker,
  val experimentation: ExperimentRegistry,
) : BaseComposeView(context, attrs), FlowHost, CardManagementPresenter.PageView,
  Dismissible {

  /**
   * Passed to the presenter factory, and the composable emits user events into it.
   */
  val uiEvents: UiEventHandler<CardManagementUiEvent> = UiEventHandler()

  /**
   * Built on first access without locking, which relies on every access coming from one thread.
   */
  private val presenter: CardManagementPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(uiEvents)
  }

  @Composable override fun Content() {
    // remember keeps the same holder across recompositions, while its state is read afresh on each
    // one.
    val vm =  remember { presenter.viewModel }
    val state = vm.state
    affirmThemeProvider.dispatch {
      CardManagementPage(uiEvents = uiEvents, state = state, copySpanFactory = affirmCopyToAnnotatedStringMapper)
    }
  }

  override fun onBackPressed(): Boolean {
    flowNavigation.canGoBack(context)
    // Reports the back press as handled, whatever canGoBack does.
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(presenter) {
      // Must be set before the subscriptions below, because doOnSubscribe and the consumers reach
      // presenter.page, a lateinit that throws if unset.
      page = this@CardManagementPageContainer
      disposables += accountClosureInfoUseCase.getAccountClosureInfo()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { page.setLoading2(true) }
        .doFinally(DismissLoadingAction(this))
        .subscribe(AccountStateClosureConsumer(this))
      disposables += getLockCardStateUseCase.fetchStatus()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(LockCardStateConsumer<Any>(this))
      disposables += getLockCardPopupCopyUseCase.getLockCardPopupCopy()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(LockCardPopupStateConsumer<Any>(this))
      disposables += cardInfoUseCase.getHistory(null)
        .observeOn(uiScheduler)
        .subscribeOn(ioScheduler)
        .subscribe(CardDataConsumer<Any>(this), CardDataErrorConsumer<Throwable>(this))
      disposables += cardApi.getMibeRa(false)
        .observeOn(uiScheduler)
        .subscribeOn(ioScheduler)
        .subscribe(MibeRaResponseConsumer<Any>(this))
      disposables += issuerCopyUseCase.fetchEntity()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(IssuerCopyConsumer(this))
      disposables += uiEventHandler.events()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(CardManagementEventConsumer(this, 1))
    }
  }

  override fun onDetachedFromWindow() {
    // clear disposes the subscriptions but leaves the composite usable, so a later attach can add
    // new ones.
    presenter.disposables.clear()
    presenter.navigateToWellaNexUseCase.dismiss()
    // Hands the detached view to the leak watcher under the label Page.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
    super<CardManagementPresenter.PageView>.onError(response)
  }

  override fun onSuccess(response: ApiResult.NetworkError) {
    super<CardManagementPresenter.PageView>.onSuccess(response)
  }

  override fun showEmpty() {
    super<CardManagementPresenter.PageView>.showEmpty()
  }

  override fun showItems(items: List<PageOptions>) {
    super<CardManagementPresenter.PageView>.showItems(items)
  }

  override fun showItem(item: PageOptions?, mode: NavigationMode) {
    super<CardManagementPresenter.PageView>.showItem(item, mode)
  }

  override fun setLoading2(show: Boolean) {
    presenter.viewModel.setLoading(show)
  }

  fun onNetworkError(error: ApiResult.NetworkError) = onSuccess(error)

  fun showToast(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  }
}
