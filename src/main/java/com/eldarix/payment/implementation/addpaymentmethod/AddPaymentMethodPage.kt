/*
 * Compose-backed page for adding a payment method. The presenter is built from the context path's
 * data and resultRelay, and Content draws its view model inside the theme dispatcher. onChanged
 * stores an index that Content turns into a height. While attached, the presenter's events run
 * through an AddPaymentMethodEventConsumer, subscribed on the io scheduler and observed on the ui
 * scheduler. Load and submit errors both go to the error toast handler.
 */
package com.eldarix.payment.implementation.addpaymentmethod

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import theme.ProvideEnabledFlag
import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import app.resources8.ChangeListener
import navigation.providers.FlowStep2
import app.ui.ResponseCallbacks
import app.ui.ErrorHost
import events.UiEventHandler as UiEventRelay
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import navigation3.getKey as getPath

class AddPaymentMethodPage(
  context: Context,
  attrs: AttributeSet,
  val presenterFactory: AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: AffirmThemeProvider,
  internal val flowNavigation: NavigationHost,
  private val refWatcher: ReferenceWatcher,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
) : AbstractComposeView(
    context,
    attrs,
  ),
  ResponseCallbacks,
  FlowStep2,
  ChangeListener,
  ErrorHost {
  val resultRelay = UiEventRelay<AddPaymentMethodPresenter.AddPaymentMethodEvent>()
  /**
   * With LazyThreadSafetyMode.NONE there is no locking, so the first access must come from one
   * thread. The cast throws if the context's key is another path type.
   */
  internal val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create((getPath(context) as AddPaymentMethodPath).addPaymentMethodData, resultRelay)
  }
  private val selectedIndex = mutableIntStateOf(0)

  @Composable
  override fun Content() {
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      // The index is converted as if it were pixels, so an index of 48 at density 2 gives a height
      // of 24 dp.
      val height = with(LocalDensity.current) { selectedIndex.intValue.toDp() }
      ProvideEnabledFlag { AddPaymentMethodScaffold(viewModel, page = this@AddPaymentMethodPage, height = height) }
    }
  }

  fun onLoadError(error: Throwable) {
    errorUtils.handleError(error)
  }

  fun onSubmitError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onChanged(
    index: Int,
    isFragmentResumed: Boolean,
  ) {
    selectedIndex.intValue = index
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode, such as layout previews, the presenter is not wired. Detach checks the same
    // flag, so it only clears what attach set up.
    if (isInEditMode) return

    // presentation
    presenter.page = this
    presenter.disposables += presenter.eventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(AddPaymentMethodEventConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")

    // presentation
    if (isInEditMode) return
    // Calling clear rather than dispose leaves the composite usable, so a later attach can add a
    // fresh subscription.
    presenter.disposables.clear()
  }
}
