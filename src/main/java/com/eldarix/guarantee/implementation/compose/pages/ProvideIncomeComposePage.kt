/*
 * Android view that hosts the income-entry Compose screen inside a navigation flow. The store is
 * built lazily. On attach, the page registers itself with the store and subscribes
 * IncomeComposeEventConsumer to the store's event stream. On detach, those subscriptions are
 * cleared and the view is handed to the leak watcher. submitIncome tracks an analytics event,
 * wraps the amount as a yearly Income and chooses the next step from the current navigation key:
 * the verify paths open a confirm-income screen, the collect path submits through the store's
 * coordinator, and any other path throws.
 */
package com.eldarix.guarantee.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import theme.ProvideEnabledFlag
import analytics.events5.AnalyticsEvent2
import analytics.CombinedAnalyticsTracker
import app.copy.compose.ArrayDispatcher
import app.funding.ui.HideLoadingAction
import app.funding.ui.IncomeLoadingConsumer
import app.funding.ui.handlePfResult
import app.funding.ui.ProvideIncomeStateFunction
import app.featureflags2.ExperimentRegistry
import events.UiEventHandler
import app.compose.BaseComposeView
import app.guarantee.compose.ComposeData
import app.income.ui.incomeScaffold
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey as pathKey
import com.eldarix.guarantee.implementation.CoreJaldelinPfConfirmIncomeComposePath
import com.eldarix.guarantee.implementation.CoreJaldelinPfVerifyIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfCollectIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfConfirmIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeComposePath
import com.eldarix.guarantee.implementation.GuaranteePfVerifyIncomeV2ComposePath
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.guarantee.network.api.models.Income.IncomeFrequency.YEARLY
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class ProvideIncomeComposePage(
  context: Context,
  attrs: AttributeSet?,
  val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: IncomeComposeStore.IncomeComposeStoreFactory,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry
) : BaseComposeView(context, attrs), Dismissible, FlowHost {

  /**
   * Built on first use; the result is cast, so any other return type throws ClassCastException.
   */
  private val presenter: IncomeComposeStore by lazy { ProvideIncomeStateFunction(0, context, this).invoke() as IncomeComposeStore }
  /**
   * Passed to incomeScaffold as the screen's event handler.
   */
  val presenterEvents = UiEventHandler<IncomeComposeStore.IncomeComposeEvent>()

  @Composable
  override fun Content() {
    // remember keeps the same provideData object across recompositions, and the scaffold reads
    // state.value each time it composes.
    val pageState = remember { presenter.provideData }
    affirmThemeProvider.dispatch(emptyArray()) {
      ProvideEnabledFlag {
        incomeScaffold(pageState.state.value, presenterEvents)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In layout previews the method returns here, so neither the lazy store nor the subscription
    // is created in edit mode.
    if (isInEditMode) return
    // Set before subscribing, so the consumer can reach the page when events arrive.
    presenter.page = this
    // The disposable joins presenter.disposables, which onDetachedFromWindow clears.
    presenter.disposables += presenter.eventHandler
      .events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(IncomeComposeEventConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    // clear disposes the current subscriptions but leaves the CompositeDisposable usable, so a
    // later attach can add new ones.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The page counts as dismissible only when the navigation host can go back from this context.
   */
  override fun isDismissible(): Boolean = flowNavigation.canGoBack(context)

  fun submitIncome(yearlyAmount: Int) {
    trackingGateway.track(AnalyticsEvent2.SIMPLE_INCOME_VERIFICATION_SUBMIT)
    // The amount is always tagged YEARLY; for example, 52000 becomes Income(52000, YEARLY).
    val incomeAmount = Income(yearlyAmount, YEARLY)
    // Each verify key carries its own URL and coordinator forward into the matching confirm path.
    when (val previousPath = pathKey(context)) {
      is GuaranteePfVerifyIncomeComposePath -> {
        flowNavigation.presentScreen(
          context,
          GuaranteePfConfirmIncomeComposePath(
            income = incomeAmount,
            startUnderwritingUrl = previousPath.startUnderwritingUrl,
            confirmIncomeCoordinator = previousPath.confirmIncomeCoordinator
          ),
          1
        )
      }

      is GuaranteePfVerifyIncomeV2ComposePath -> flowNavigation.presentScreen(
        context,
        GuaranteePfConfirmIncomeComposePath(
          income = incomeAmount,
          startUnderwritingUrl = previousPath.startUnderwritingUrl,
          confirmIncomeCoordinator = previousPath.confirmIncomeCoordinator
        ),
        1
      )

      is CoreJaldelinPfVerifyIncomeComposePath -> flowNavigation.presentScreen(
        context,
        CoreJaldelinPfConfirmIncomeComposePath(
          income = incomeAmount,
          startUnderwritingUrl = previousPath.startUnderwritingUrl,
          confirmIncomeCoordinator = previousPath.confirmIncomeCoordinator
        ),
        1
      )

      is GuaranteePfCollectIncomeComposePath -> {
        // Unlike the verify branches, this one submits directly rather than navigating, and it
        // requires collect-income data.
        presenter.incomeData
          .let { data ->
            if (data !is ComposeData.GuaranteePfCollectIncomeComposeData) {
              // Thrown synchronously from submitIncome, before any submit call is made.
              throw UnsupportedOperationException(
                "Submitting income from this page is not supported for this data: $data"
              )
            }
            data.provideIncomeCoordinator.collectIncome(
              income = incomeAmount,
              submitUrl = data.submitUrl
            )
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .doOnSubscribe(IncomeLoadingConsumer(presenter))
              .doFinally(HideLoadingAction(presenter))
              .subscribeBy(
                onSuccess = presenter::handlePfResult,
                onError = { }
              ).let { disposable -> presenter.disposables += disposable }
          }
      }

      else -> error("Unsupported path to submit income $previousPath")
    }
  }
}
