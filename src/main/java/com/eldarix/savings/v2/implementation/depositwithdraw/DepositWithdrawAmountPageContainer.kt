/*
 * Hosts the deposit/withdraw amount page as a Compose view, and builds its presenter lazily from
 * the page options read off the Context. It renders the amount screen inside a modal bottom sheet
 * layout whose sheet shows frequency content. On attach it makes itself the presenter's page
 * container and routes relay events to onScreenEvent. It also re-validates a prefilled positive
 * amount, and for deposits with no frequency state it starts loading one. Every subscription goes
 * into the presenter's disposables, which detach clears, so each attach starts fresh. Inset
 * changes land in Compose state so the page's top padding recomposes.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import app.depositwithdraw.FrequencySheetState
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawAmountPath
import app.network.core.ErrorToastHandler as ErrorUtils
import app.ui.FlowHost
import app.resources8.ChangeListener as InsetsListener
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey as getPageOptions
import events.UiEventHandler as EventRelay
import resources.R
import androidx.compose.ui.unit.Dp
import app.depositwithdraw2.AmountContent
import copy.toAffirmCopy
import kotlinx.collections.immutable.toImmutableList
import theme.AppTheme
import theme.ProvideEnabledFlag
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
@OptIn(ExperimentalMaterialApi::class)
class DepositWithdrawAmountPageContainer(
    context: Context,
    attrs: AttributeSet? = null,
    val affirmThemeProvider: AffirmThemeProvider,
    private val presenterFactory: DepositWithdrawAmountViewModel.DepositWithdrawAmountViewModelFactory,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
    val errorUtils: ErrorUtils,
) : AbstractComposeView(context, attrs), FlowHost, InsetsListener {

  /**
   * Handed both to the presenter factory and to AmountContent, so UI events flow through this one
   * relay.
   */
  val relay = EventRelay<DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent>()

  /**
   * Compose state, so each onChanged call recomposes Content with the new inset.
   */
  private var insetTop by mutableIntStateOf(0)
  /**
   * Unsynchronized lazy; the cast throws ClassCastException if the context's page options are
   * another type.
   */
  private val path: DepositWithdrawAmountPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPageOptions() as DepositWithdrawAmountPath
  }
  /**
   * Built on first access from the path's metadata, initial amount and frequency state;
   * onAttachedToWindow or the first composition triggers it.
   */
  internal val presenter: DepositWithdrawAmountViewModel by lazy(LazyThreadSafetyMode.NONE) {
      presenterFactory.create(relay, path.metadata, path.initialAmount, path.frequencyState)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // Converts pixels to dp with the current density, e.g. 48 px at density 3.0 gives 16.dp.
      val insetTopDp = with(LocalDensity.current) { insetTop.toDp() }
      val scope = rememberCoroutineScope()

      val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
      // Remembered so the sheet mode survives recomposition; the sheet and the amount page share
      // this one holder.
      val sheetContent = remember { FrequencySheetStateHolder() }
      ModalBottomSheetLayout(
          sheetContent = {
            FrequencySheetContent(scope, sheetContent, this@DepositWithdrawAmountPageContainer, sheetState)
          },
          sheetState = sheetState,
          sheetShape = RoundedCornerShape(
              topStart = LocalAffirmDimensions.current.cornerRadiusLarge,
              topEnd = LocalAffirmDimensions.current.cornerRadiusLarge,
          ),
          sheetElevation = dimensionResource(R.dimen.deposit_bottom_sheet_elevation),
          sheetBackgroundColor = LocalAffirmColors.current.surface,
          scrimColor = LocalAffirmColors.current.overlay,
      ) {
        AmountPageEntry(
            pageContainer = this@DepositWithdrawAmountPageContainer,
            scope = scope,
            sheetState = sheetState,
            sheetContent = sheetContent,
            insetTopDp = insetTopDp,
        )
      }
    }
  }

  /**
   * hide() suspends while the sheet animates, so it runs in the given composition scope and is
   * cancelled if that scope leaves composition.
   */
  internal fun hideSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch { sheetState.hide() }
  }

  /**
   * Sheet mode is Compose state starting at FrequencySelectionSheet, and showFrequencyOptions
   * resets it to that value.
   */
  class FrequencySheetStateHolder {
    var mode by mutableStateOf<FrequencySheetState>(FrequencySheetState.FrequencySelectionSheet)

    fun showFrequencyOptions() {
      mode = FrequencySheetState.FrequencySelectionSheet
    }
  }

  /**
   * Only the top inset is kept; inBackStack is ignored.
   */
  override fun onChanged(insetTop: Int, inBackStack: Boolean) {
    this.insetTop = insetTop
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    presenter.pageContainer = this
    // Events are subscribed on the presenter's io scheduler and handled on its ui scheduler.
    presenter.relay.events.subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribeBy(onNext = presenter::onScreenEvent)
        .addTo(presenter.disposables)

    // Only a positive prefilled amount is validated; 0 cents skips validation.
    if (presenter.amount.amountInCents > 0) presenter.validateAmount()
    // Loading is set before the request starts, and the load runs only for deposits whose
    // frequency is still Empty.
    if (presenter.metadata is DepositWithdrawMetadata.Deposit && presenter.frequencyState is FrequencyState.Empty) {
      presenter.frequencyState = FrequencyState.Loading
      presenter.loadFrequencyState()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnDispose {
            // If detach disposes the load mid-flight, Loading reverts to Empty so the next attach
            // retries; a loaded value is left as is.
            if (presenter.frequencyState == FrequencyState.Loading) presenter.frequencyState = FrequencyState.Empty
          }
          .subscribeBy(
              onError = { presenter.frequencyState = FrequencyState.Empty },
              onSuccess = { presenter.frequencyState = it },
          )
          .addTo(presenter.disposables)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // clear() disposes every subscription but keeps the container usable for the next attach.
    presenter.disposables.clear()
  }
}

/** The amount page's body: the presenter's amount state in the amount screen, themed. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AmountPageEntry(
    pageContainer: DepositWithdrawAmountPageContainer,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetContent: DepositWithdrawAmountPageContainer.FrequencySheetStateHolder,
    insetTopDp: Dp,
) {
  ProvideEnabledFlag {
    AppTheme {
      val presenter = pageContainer.presenter
      val state = presenter.uiState
      // A null balance subtitle stays null through the safe call, and quick amount options are
      // converted to an immutable list on each recomposition.
      AmountContent(
          pageContainer.relay, state.amount, state.title, state.isCtaEnabled,
          state.balanceSubtitle?.toAffirmCopy(), state.data.quickAmountOptions.toImmutableList(),
          state.errorText, scope, sheetState, sheetContent, presenter.frequencyState, insetTopDp,
      )
    }
  }
}
