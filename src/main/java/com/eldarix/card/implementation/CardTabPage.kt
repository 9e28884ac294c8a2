/*
 * Card tab screen built on LoadingLayout, driven by CardTabPresenter. start2 asks the presenter to
 * fetch credit info unless a load is already flagged. Attaching to the window registers the page
 * with the presenter and subscribes to its event bus. Events are handled on the UI scheduler by
 * CardTabEventHandler. Detaching clears the presenter's disposables and passes the view to the
 * leak watcher. showCreateCardPage swaps the current content for an inflated CreateCardPage,
 * keeping the progress bar wrapper.
 */
package com.eldarix.card.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import analytics.CombinedAnalyticsTracker
import app.cardtab.ui.CardTabPageBinding
import bindings.CreateCardPageBinding
import app.cardtab.CardTabErrorRethrower
import app.cardtab.CardTabEventHandler
import app.cardtab.CardTabPresenter
import com.eldarix.card.implementation.createcard.CreateCardPage
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import app.createcard.CreateCardPageRunnable
import app.bottomsheet.DialogCallbacks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.lifecycle.Startable
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.ui.FlowHost
import pages.Page
import app.ui.ResponseCallbacks
import app.network.result.ApiResult
import paths.PageOptions.StatusBarMode
import tabs.DelegateOwner
import app.tabs.PageDelegate
import app.capture.ViewGroupIterator

class CardTabPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenter: CardTabPresenter,
  private val refWatcher: LeakWatcher,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost
) : LoadingLayout(context, attrs), DelegateOwner, Page, FlowHost, ErrorHost, ResponseCallbacks,
    Startable {
  /**
   * Must be set before showCreateCardPage runs, since that method reads it; an earlier read throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var delegate: PageDelegate

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    CardTabPageBinding(this@CardTabPage)
  }

  override fun getStyle(): StatusBarMode {
    return StatusBarMode.LIGHT
  }

  override fun start2() {
    // While isLoading is true, repeated start2 calls do not start a second fetch.
    if (!presenter.isLoading) {
      presenter.isLoading = true
      presenter.fetchCreditInfo()
    }
  }

  override fun setBusy(busy: Boolean) {
    // do nothing
  }

  /**
   * Removes every child except the progress bar wrapper, so the loading indicator stays available
   * when new content is added.
   */
  override fun removeContentViews() {
    val it = ViewGroupIterator(this)
    while (it.hasNext()) {
      val view = it.next()
      if (view.id != R.id.loading_layout_progress_bar_wrapper) {
        removeView(view)
      }
    }
  }

  /**
   * Inflates and prepares the CreateCardPage
   *
   * @param creditInfo - the instantiated CreditInfo being used to set
   * up the CreateCardPage fields
   */
  internal fun showCreateCardPage(creditInfo: InstallmentInfo) {
    removeContentViews()
    // Inflated without attaching so creditInfo can be set first; the view is added explicitly at
    // the end.
    val view = LayoutInflater.from(context).inflate(R.layout.create_card_page, this, false)
        ?: throw NullPointerException("rootView")
    val createCardPage = view as CreateCardPage
    // The binding instance is not used further; the page itself is its root view.
    CreateCardPageBinding.bind(createCardPage)
    createCardPage.creditInfo = creditInfo
    // The posted runnable runs on a later pass of the message loop, after addView below has placed
    // the page in the hierarchy.
    if (creditInfo.financialCreditStatus == FinancialCreditStatus.HAS_CREDIT &&
        delegate.isAutoStartEnabled()) {
      createCardPage.post(CreateCardPageRunnable(createCardPage))
    }
    binding.root.addView(createCardPage)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Gives the presenter a reference to this page while it is attached; it is not reset on
    // detach.
    presenter.page = this
    // The subscription is set up on the IO scheduler, and events are delivered on the UI
    // scheduler; stream errors go to CardTabErrorRethrower.
    val eventSubscription = presenter.cardTabPageEventBus
        .subject
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribeBy(
            onError = CardTabErrorRethrower(),
            onNext = CardTabEventHandler(presenter)
        )
    presenter.disposables.add(eventSubscription)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Ends the event subscription added on attach, so events stop reaching a detached page.
    presenter.disposables.clear()
    // Reports the detached page to the leak watcher as "Page", so it is flagged if it is not
    // collected.
    refWatcher.watch(this, "Page")
  }

  companion object {
    const val INITIAL_STATE = 0
  }

  override fun onError(result: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    throw NullPointerException()
  }
}
