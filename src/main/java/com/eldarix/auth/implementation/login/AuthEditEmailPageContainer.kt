/*
 * A Compose view for the edit-email page, backed by a presenter that is created lazily from the
 * page's navigation key. Creating the presenter also records the next verify path. On attach the
 * view registers itself as the presenter's page and subscribes to the presenter's notification
 * events. On detach it clears those subscriptions and hands itself to the leak watcher.
 */
package com.eldarix.auth.implementation.login

import com.squareup.leakcanary.RefWatcher
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.compose.BaseComposeView
import melbevan.StringResources
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationHost
import navigation3.getKey
import paths.PageOptions
import events.UiEventHandler

class AuthEditEmailPageContainer(
  context: Context,
  attrs: AttributeSet?,
  val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: EditEmailPagePresenter.EditEmailPresenterFactory,
  val refWatcher: RefWatcher,
  val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(context, attrs), EditEmailPagePresenter.EditEmailPageView {
  /**
   * Stays null until the presenter is first accessed, because it is only set inside the
   * presenter's lazy initializer.
   */
  var verifyPath: AuthPfVerifyPath? = null

  private val path: PageOptions by lazy {
    context.getKey<PageOptions>()
  }

  val eventHandler = UiEventHandler<EditEmailPagePresenter.EditEmailEvent>()

  /**
   * These texts are looked up from the context on every read and are not cached.
   */
  override val linkExpiredText: String
    get() = context.getString(StringResources.auth_verify_email_link_time_out)
  override val resendLimitText: String
    get() = context.getString(StringResources.auth_verify_email_rate_limited_resend)
  override val updateErrorText: String
    get() = context.getString(StringResources.auth_verify_email_rate_limited_update)

  /**
   * On first access the key must be an AuthPfEditEmailPath, or error() throws
   * IllegalStateException. Its next path is stored in verifyPath, and the presenter is built from
   * the shared eventHandler and the submit URL's pfUrl.
   */
  private val presenter: EditEmailPagePresenter by lazy {
    val path = path
    if (path !is AuthPfEditEmailPath) error("Unsupported path: $path")
    val (nextPath, submitUrl) = path.nextPath to path.submitUrl
    verifyPath = nextPath
    presenterFactory.create(eventHandler, submitUrl.pfUrl)
  }

  fun setLoading(loading: Boolean) {
    val viewModel = presenter.viewModel
    // Copies the current state with only loading changed and writes it back, so the other fields
    // stay as they were.
    viewModel.state.value = viewModel.currentState().copy(loading = loading)
  }

  @Composable
  override fun Content() {
    // remember keeps the same view model across recompositions.
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      EditEmailPage(viewModel.currentState(), eventHandler)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page is assigned before subscribing, so an event delivered to EventConsumer can already
    // reach this view.
    presenter.page = this
    presenter.disposables += presenter.notificationCenterEventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(EventConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    // clear() keeps the composite usable, so the next attach can add a new subscription.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onSuccess(response: ApiResult.NetworkError) {
    showNoInternetError(response)
  }

  override fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  fun showLoading(loading: Boolean) = setLoading(loading)

  fun goBack() {
    flowNavigation.goBack(context)
  }

  fun onBackPressed() {
    flowNavigation.canGoBack(context)
  }

}
