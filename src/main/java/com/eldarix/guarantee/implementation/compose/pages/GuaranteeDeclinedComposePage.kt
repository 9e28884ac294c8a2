/*
 * A Compose-backed page that shows the guarantee decline screen. It is also the FlowHost and
 * InstallmentDependencies that the presenter and the installment action handler call back into.
 * The path is read from the view's context on first use, and its response seeds the presenter,
 * which is also created lazily. Attaching links the page and the UI event stream to the presenter,
 * and detaching clears those subscriptions.
 */
package com.eldarix.guarantee.implementation.compose.pages

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.DialogCallbacks
import app.compose.BaseComposeView
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.funding.ui.DeclinedDataHolder
import com.eldarix.guarantee.network.api.response.GuaranteeDeclineInformation
import app.installment.action.InstallmentDependencies
import app.installment.action.ScreenFactory
import app.telretix.TabsPathFactory
import app.ui.FlowHost
import app.ui.ViewCoroutineScopes
import com.eldarix.guarantee.implementation.GuaranteePfDeclinedComposePath
import com.squareup.leakcanary.RefWatcher
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.addTo
import navigation3.NavigationHost
import navigation3.getKey as getPath
import screens.GuaranteeDeclinedScreen

/**
 * The guarantee flow's decline (its declined_v2 step): why the user was declined and where the
 * decline's buttons lead; close returns to the home.
 */
@SuppressLint("ViewConstructor")
internal class GuaranteeDeclinedComposePage(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  override val flowNavigation: NavigationHost,
  val presenterFactory: GuaranteeDeclinedPresenter.Factory,
  private val refWatcher: RefWatcher,
  val navigationActionClickHandlerFactory: ScreenFactory,
  val dialogManager: DialogCallbacks,
  val homePathProvider: TabsPathFactory,
  val experimentation: ExperimentRegistry,
) : BaseComposeView(context, attrs), FlowHost, InstallmentDependencies {

  /**
   * The screen emits into this stream and the presenter consumes it once attached. JvmField
   * exposes it to Java as a plain field.
   */
  @JvmField val events = UiEventHandler<GuaranteeDeclinedPresenter.Event>()

  /**
   * NONE adds no locking, so first access must happen on one thread. The cast throws
   * ClassCastException when the context's key is another path type.
   */
  private val path: GuaranteePfDeclinedComposePath by lazy(LazyThreadSafetyMode.NONE) {
    getPath(context) as GuaranteePfDeclinedComposePath
  }

  /**
   * Built on first access from Content or onAttachedToWindow. The click handler gets the view's
   * coroutine scope and this page as its host.
   */
  private val presenter: GuaranteeDeclinedPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      path.pfResponse.data, events,
      navigationActionClickHandlerFactory.create(ViewCoroutineScopes.getCoroutineScope(this), this),
    )
  }

  @Composable
  override fun Content() {
    // remember keeps one DeclinedDataHolder across recompositions, built from the presenter's data
    // at first composition.
    val state = remember { DeclinedDataHolder(presenter.data) }
    affirmThemeProvider.dispatch(emptyArray()) {
      GuaranteeDeclinedScreen(state, events, null)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Edit mode returns before attach touches the presenter.
    if (isInEditMode) return
    // Must be set before events arrive, because onEvent navigates through page.
    presenter.page = this
    // Each attach subscribes again, and the subscription goes into the presenter's disposables,
    // which detach clears.
    events.events.subscribe { presenter.onEvent(it) }.addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    // Clearing first drops the event subscription and any credit info load that is still running.
    presenter.disposables.clear()
    // Hands the detached page to LeakCanary, which reports it if it is not garbage-collected.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun setLoading(loading: Boolean) {
    presenter.isLoading.value = loading
  }

  // The decline views and path listeners of the installment action handler.
  override fun hideContent() {
    // INVISIBLE keeps the page's layout space, unlike GONE.
    visibility = View.INVISIBLE
  }

  override fun showContent() {
    visibility = View.VISIBLE
  }

  override fun setSubmitEnabled(enabled: Boolean) {
    // Toggles the enabled flag of the whole view.
    isEnabled = enabled
  }

  /**
   * Progress reuses the presenter's isLoading state, which the compose screen reads.
   */
  override fun setProgressVisible(visible: Boolean) = setLoading(visible)

  override fun setRetryVisible(visible: Boolean) = Unit

  override fun showDeclineInformation(data: GuaranteeDeclineInformation) {
    // A missing sub reason gives an empty message.
    showMessage(data.guaranteeDeclineReason.main, data.guaranteeDeclineReason.sub.orEmpty())
  }

  /**
   * Shows the generic error title with an empty message.
   */
  override fun showError() = showMessage(context.getString(com.eldarix.core.lang.R.string.error), "")

  override fun showMessage(title: String, message: String) {
    // The OK button has no listener, so tapping it only dismisses the dialog.
    AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
  }

  override fun onLinkRemoved(merchantName: String?) = Unit

  override fun onLinkUpdated(merchantName: String?, merchantUrl: String?) = Unit

  override fun onPathChanged(title: String?, description: String?) = Unit

  override fun onPathEvent(query: String, title: String?, description: String?) = Unit

  companion object {
    /**
     * Lets Java callers read the private path through the class.
     */
    @JvmStatic
    fun pathOf(page: GuaranteeDeclinedComposePage): GuaranteePfDeclinedComposePath = page.path
  }
}
