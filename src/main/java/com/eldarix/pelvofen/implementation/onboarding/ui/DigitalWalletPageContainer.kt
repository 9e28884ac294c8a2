/*
 * Hosts the digital wallet onboarding page as a Compose view. Once attached, it wires the
 * controller's Rx streams and draws whichever layout the loaded copy calls for. Attach first hands
 * the view to the controller as its page. It then subscribes to the view model's events, to the
 * check of whether the user is a PelvoFen user, and to the onboarding status paired with card
 * history through WalletCopyFlatMapper. All three subscriptions live in the controller's shared
 * disposables, which detach clears, and nothing is drawn until the view model state holds copy.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import callbacks.DebitPlusUserCheckFailed
import callbacks.DebitPlusUserCheckStarted
import callbacks.DebitPlusUserChecked
import callbacks.WalletCopyLoadFinished
import callbacks.WalletCopyLoadStarted
import com.eldarix.pelvofen.implementation.onboarding.path.DigitalWalletPath
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy
import com.eldarix.pelvofen.network.userv2.CardColorways
import com.eldarix.network.response.ErrorResponse
import app.compose.BaseComposeView
import app.copy.render.CopySpanFactory
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.resources8.ChangeListener
import navigation3.Dismissible
import navigation3.NavigationHost
import app.network.result.ApiResult
import navigation3.getKey as findPath
import theme.ProvideEnabledFlag
import app.copy.compose.ArrayDispatcher
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.user2.User2
import app.onboarding.compose.DigitalWalletContent
import app.onboarding.compose.ScreenContent

internal class DigitalWalletPageContainer(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val presenter: DigitalWalletOnboardingController,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val experimentation: ExperimentRegistry,
  val storedUser: User2,
) : BaseComposeView(context, attrs), FlowHost, Dismissible, ListView, ErrorHost, ChangeListener {

  /**
   * The colorway comes from the navigation key found in the context, not from the stored user.
   */
  val cardColor: CardColorways
    get() = path.fallbackColor

  /**
   * Looked up from the context on first read and then kept; NONE mode adds no locking, so reads
   * must come from a single thread.
   */
  private val path: DigitalWalletPath by lazy(LazyThreadSafetyMode.NONE) {
    context.findPath()
  }

  /**
   * Compose int state that starts at 0, so composables reading it recompose when onChanged stores
   * a new tab index.
   */
  private val selectedTab = mutableIntStateOf(0)

  @Composable
  fun Content(
    viewModel: DigitalWalletViewModel,
    digitalWalletCopy: DigitalWalletCopy,
  ) {
    // SurpriseUxCopy selects DigitalWalletContent, and every other copy type falls back to
    // ScreenContent; both are enabled and share the same span mapper.
    if (digitalWalletCopy is DigitalWalletCopy.SurpriseUxCopy) {
      DigitalWalletContent(
        viewModel = viewModel,
        enabled = true,
        copyMapper = affirmCopyToAnnotatedStringMapper,
      )
    } else {
      ScreenContent(
        viewModel = viewModel,
        enabled = true,
        copyMapper = affirmCopyToAnnotatedStringMapper,
      )
    }
  }

  override fun onChanged(
    index: Int,
    value: Boolean
  ) {
    selectedTab.intValue = index
  }

  /**
   * Asks the navigation host about going back, then reports the press as handled in every case.
   */
  override fun onBackPressed(): Boolean {
    flowNavigation.canGoBack(context)
    return true
  }

  override fun onSuccess(response: ApiResult.NetworkError) {
    super<ErrorHost>.onSuccess(response)
  }

  override fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
    super<ErrorHost>.onError(response)
  }

  internal fun showToast(reason: String) {
    Toast
      .makeText(
        context,
        reason,
        Toast.LENGTH_SHORT
      )
      .show()
  }

  @Composable override fun Content() {
    // remember keeps the same view model across recompositions instead of reading it from the
    // controller each time.
    val viewModel = remember { presenter.viewModel }
    // Returns before drawing anything while the copy is null, so the page stays empty until copy
    // is present in the state.
    val copies = viewModel.state.value.digitalWalletCopy ?: return
    affirmThemeProvider.dispatch(
      values = emptyArray()
    ) {
      ProvideEnabledFlag {
        Content(
          viewModel = viewModel,
          digitalWalletCopy = copies
        )
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Set before any of the subscriptions below start.
    presenter.page = this
    presenter.disposables += presenter.viewModel.eventStream
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(OnboardingEventConsumer(presenter))
    // The start callback sits after observeOn, so it runs on the subscribing thread. Errors go to
    // DebitPlusUserCheckFailed and the result goes to DebitPlusUserChecked.
    presenter.disposables += presenter.pelvoFenUserUseCase.isPelvoFenUser()
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe(DebitPlusUserCheckStarted(presenter))
      .subscribeBy(
        onError = DebitPlusUserCheckFailed(presenter, 0),
        onSuccess = DebitPlusUserChecked(presenter)
      )
    // The status result is flat-mapped into a pair with card history, so a failure in either call
    // ends this one chain. The start callback sits above subscribeOn, so it runs on the io
    // scheduler, and doFinally fires once after success, error or disposal.
    presenter.disposables += presenter.digitalWalletCopyUseCase.fetchOnboardingStatus()
      .flatMap(WalletCopyFlatMapper(presenter))
      .doOnSubscribe(WalletCopyLoadStarted(presenter))
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doFinally(WalletCopyLoadFinished(presenter))
      .subscribe(WalletCopyResultConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.navigateToWellaNexUseCase.dismiss()
    // clear, unlike dispose, leaves the composite usable, so the next attach can add fresh
    // subscriptions to it.
    presenter.disposables.clear()
  }
}
