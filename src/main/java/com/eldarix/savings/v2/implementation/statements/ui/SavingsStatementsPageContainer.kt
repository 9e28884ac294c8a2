/*
 * Hosts the savings statements screen as a Compose view and wires it to a presenter. The page path
 * is read from the context, and its statement id is passed with the shared UI event handler to a
 * lazily created presenter. On each attach the view registers with the presenter and reports a
 * documents-shown analytics event. It then routes UI events into the presenter, resets paging to
 * page 1, flags the initial load and requests that page. On detach the presenter's subscriptions
 * are cleared. Content composes the statements screen from the presenter's view model.
 */
package com.eldarix.savings.v2.implementation.statements.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.eldarix.savings.v2.implementation.statements.path.SavingsStatementsPath
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.ui.FlowHost
import app.ui.PdfHost
import paths.PageOptions
import navigation3.getKey as getPageOptions
import app.resources.savings.StringIds
import app.copy.compose.ArrayDispatcher
import analytics.events5.AnalyticsEvent2
import events.UiEventHandler

/**
 * Savings Statements page container
 * Contains all the dependencies needed to show and handle a Savings Statements page
 */
class SavingsStatementsPageContainer internal constructor(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: StatementsPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  override val dialogManager: DialogCallbacks,
  override val flowNavigation: NavigationHost,
) : BaseComposeView(context, attrs),
  FlowHost,
  PdfHost {

  override val applicationId: String = "com.eldarix.central"

  private val uiEvents = UiEventHandler<StatementsPresenter.StatementsEvent>()

  /**
   * Creating the presenter also reads path, so the context must already hold a
   * SavingsStatementsPath on first use.
   */
  val presenter: StatementsPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(uiEvents, path.statementId)
  }

  private val path: SavingsStatementsPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPageOptions<SavingsStatementsPath>()
  }

  @Composable
  override fun Content() {
    // remember keeps the same view model object across recompositions of this content.
    val uiState = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      StatementsScreen(uiEvents, uiState)
    }
  }

  override fun showItem(
    page: PageOptions?,
    updateType: NavigationMode,
  ) = super<FlowHost>.showItem(page, updateType)

  /**
   * Hands any failure to the shared error toast handler.
   */
  fun reportError(e: Throwable) {
    errorUtils.handleError(e)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
    presenter.trackingListener.trackEvent(
      AnalyticsEvent2.SAVINGS_DOCUMENTS_SHOWN,
      mapOf("document_type" to context.getString(StringIds.savings_management_statements)),
    )
    // No schedulers are set, so events are handled on whichever thread emits them.
    presenter.disposables += presenter.uiEvents.events.subscribeBy(onNext = { presenter.handleEvent(it) })
    // Start again from the first page of statements
    presenter.currentPage = 1
    val viewModel = presenter.viewModel
    // Copying the current state with only initialLoading changed keeps every other field, so the
    // screen shows the first-load indicator before the request starts.
    viewModel.uiState.value = viewModel.currentState.copy(initialLoading = true)
    // Requests page 1 along with the statement id taken from the path, which may be null.
    presenter.loadStatements(presenter.currentPage, presenter.statementId)
  }

  override fun onDetachedFromWindow() {
    // Ends the event subscription held in the presenter's disposables; the next attach subscribes
    // again.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showEmpty() = super<FlowHost>.showEmpty()

  override fun replaceHistory(history: List<PageOptions>) = super<FlowHost>.replaceHistory(history)
}
