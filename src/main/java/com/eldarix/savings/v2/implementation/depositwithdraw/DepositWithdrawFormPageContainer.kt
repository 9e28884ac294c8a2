/*
 * Hosts the deposit/withdraw form's Compose bottom sheet inside a view and connects the view's
 * lifecycle to a presenter. The presenter is built lazily from the navigation path's params and
 * the event relay. The Compose sheet is given that same relay. On attach the presenter is bound,
 * its event stream is routed to onUiEvent on the UI scheduler, and data is loaded unless the page
 * state is already Loaded. Detach clears both disposable sets. Save and restore carry the
 * presenter's page state in a bundle alongside the superclass state, so a restored Loaded state
 * can spare a reload.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import app.depositwithdraw2.BottomSheet
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import app.savings.instruments.FenreRelHandler
import app.bottomsheet.DialogCallbacks
import app.ui.ErrorHost
import analytics.CombinedAnalyticsTracker
import theme.AppTheme
import theme.ProvideEnabledFlag
import app.resources8.ChangeListener
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPageView
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawFormPath
import events.UiEventHandler
import flow.Flow
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import settings.ui.SettingsNavigationComponent

internal class DepositWithdrawFormPageContainer(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: DepositWithdrawFormPresenter.DepositWithdrawFormPresenterFactory,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  settingsPathProvider: SettingsNavigationComponent,
  plaidHelper: FenreRelHandler
) : SavingsPageView(context, attrs, settingsPathProvider, plaidHelper, dialogManager),
  DepositWithdrawFormPresenter.FormView,
  ErrorHost,
  ChangeListener {

  companion object {
    /**
     * The inset stays 0 until onChanged reports real padding.
     */
    private const val DEFAULT_INSET_TOP = 0
  }

  /**
   * The same relay goes to the presenter factory and to BottomSheet.
   */
  private val eventRelay = UiEventHandler<DepositWithdrawFormPresenter.UiEvent>()
  /**
   * This is Compose snapshot state, so a write from onChanged recomposes Content with the new
   * status padding.
   */
  private var insetTop by mutableIntStateOf(DEFAULT_INSET_TOP)
  /**
   * The non-null assertion throws if the context carries no DepositWithdrawFormPath key. The lazy
   * mode has no locking, so access must stay on one thread.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) {
    Flow.getKey<DepositWithdrawFormPath>(context)!!
  }
  /**
   * The presenter is created on first use, which can be Content, attach or restore, whichever runs
   * first.
   */
  val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(eventRelay, path.depositWithdrawFormPathParams)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // Converts the pixel inset to dp, so 48px at density 2.0 gives 24dp.
      val statusPadding = with(LocalDensity.current) { insetTop.toDp() }
      ProvideEnabledFlag {
        AppTheme { BottomSheet(presenter.pageState, eventRelay, statusPadding) }
      }
    }
  }

  override fun onChanged(padding: Int, onLeft: Boolean) {
    // The padding is a pixel value, and onLeft is not used.
    insetTop = padding
  }

  override fun showError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page is attached before events are subscribed, so the presenter already has its view
    // when the first event arrives.
    presenter.attachPage(this)
    // Presenter events are consumed on the UI scheduler while the page is attached
    presenter.disposables += presenter.eventRelay.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribeBy(onNext = { presenter.onUiEvent(it) })

    // Any state other than Loaded (for example a fresh or failed one) triggers a load.
    val freshLoad = presenter.pageState !is DepositWithdrawFormPageState.Loaded
    if (freshLoad) {
      presenter.loadData(false)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Registers the detached view with RefWatcher so it can be checked for leaks.
    refWatcher.watch(this, "Page")
    // Clearing disposes the current subscriptions but leaves the composites usable, so a later
    // attach can add new ones without duplicates.
    presenter.baseDisposables.clear()
    presenter.disposables.clear()
  }

  override fun onSaveInstanceState(): Parcelable {
    val bundle = Bundle()
    // These keys must match the ones read in onRestoreInstanceState.
    bundle.putParcelable("pageState", presenter.pageState)
    bundle.putParcelable("superState", super.onSaveInstanceState())
    return bundle
  }

  override fun onRestoreInstanceState(parcelableState: Parcelable?) {
    // Any state that is not a Bundle, including null, goes to super unchanged.
    if (parcelableState !is Bundle) {
      super.onRestoreInstanceState(parcelableState)
      return
    }

    // On API 33+ the typed lookup is tried first, with the untyped call as a fallback if it
    // throws.
    val pageState: DepositWithdrawFormPageState? = if (Build.VERSION.SDK_INT >= 33) {
      try {
        parcelableState.getParcelable("pageState", DepositWithdrawFormPageState::class.java)
      } catch (e: Exception) {
        parcelableState.getParcelable("pageState")
      }
    } else {
      parcelableState.getParcelable("pageState")
    }

    // A missing page state leaves the presenter's current state as it is.
    pageState?.also { presenter.pageState = it }

    val superState: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
      try {
        parcelableState.getParcelable("superState", Parcelable::class.java)
      } catch (e: Exception) {
        parcelableState.getParcelable("superState")
      }
    } else {
      parcelableState.getParcelable("superState")
    }
    // Super gets back its own saved state, not the wrapping bundle.
    super.onRestoreInstanceState(superState)
  }
}
