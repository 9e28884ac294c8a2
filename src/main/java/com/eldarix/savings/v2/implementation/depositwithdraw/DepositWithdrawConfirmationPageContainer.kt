/*
 * Hosts the deposit/withdraw confirmation page as a Compose view that lazily builds its presenter
 * from the whole path read off the Context. Content renders ConfirmationHost with the top inset in
 * dp. The companion's static accessors expose the presenter and path to Java composable bodies.
 * Attach forces presenter creation, and detach clears the presenter's disposables and hands the
 * view to the leak watcher before calling super.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawConfirmationPath
import dialogs.DialogManager
import app.ui.ErrorHost
import app.ui.FlowHost
import app.resources8.ChangeListener as InsetsListener
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey as getPageOptions
import theme.ProvideEnabledFlag
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

internal class DepositWithdrawConfirmationPageContainer(
    context: Context,
    attrs: AttributeSet? = null,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenterFactory: DepositConfirmationViewModel.DepositConfirmationViewModelFactory,
    override val dialogManager: DialogManager,
    override val flowNavigation: NavigationHost,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
) : AbstractComposeView(context, attrs), FlowHost, ErrorHost, InsetsListener {

  /**
   * Compose state, so inset changes from onChanged recompose Content.
   */
  private var insetTop: Int by mutableIntStateOf(0)
  /**
   * Unsynchronized lazy; the cast throws if the page options are not a
   * DepositWithdrawConfirmationPath.
   */
  private val path: DepositWithdrawConfirmationPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPageOptions() as DepositWithdrawConfirmationPath
  }

  private val presenter: DepositConfirmationViewModel by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val insetTopDp = with(LocalDensity.current) { insetTop.toDp() }
      ProvideEnabledFlag {
        // The inset goes in as a plain Float of dp, e.g. 24 px at density 2.0 gives 12f.
        ConfirmationHost(this@DepositWithdrawConfirmationPageContainer, insetTopDp.value)
            .invoke(currentComposer, 0)
      }
    }
  }

  /**
   * Only the top inset is stored; inBackStack is ignored.
   */
  override fun onChanged(insetTop: Int, inBackStack: Boolean) {
    this.insetTop = insetTop
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Creates the presenter once the page is attached.
    presenter
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    // Runs after the presenter's subscriptions are cleared, so the watched view no longer has live
    // work.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {
    /** Read by the Java composable bodies (ConfirmationContent). */
    @JvmStatic fun presenterOf(container: DepositWithdrawConfirmationPageContainer) = container.presenter

    @JvmStatic fun pathOf(container: DepositWithdrawConfirmationPageContainer) = container.path
  }
}
