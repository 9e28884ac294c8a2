/*
 * Renders the loans manage feed as a Compose-backed home tab page and routes user actions to a
 * presenter. The presenter is built lazily on first use, from an interactor that wraps a shop
 * section handler for this view and a ManageHomePath read from the context. Attaching to the
 * window attaches the presenter and registers an activity lifecycle observer, and detaching undoes
 * both. A feed refresh is requested on tab selection, on activity resume and on retry.
 */
package com.eldarix.loans.implementation.hometab

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.eldarix.loans.api.path.ManageHomePath
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider
import contextutils.activity
import dialogs.DialogManager
import errors.ApiErrorView
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider
import home.HomeTabDelegate
import home.HomeTabPage
import insets.InsetsListener
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import app.lazylist.LoadingBox
import loansevents.manageTabAccessedEvent
import loansexperiments.LoansExperiments
import loansinteractor.ManageV3InteractorImpl
import loansshop.LoansShopSectionHandler
import managefeed.ManageV3FeedScreen
import navigationpaths.getEnvelopePath
import jaldelin.ObtainJaldelinPresenter
import jaldelin.ObtainJaldelinView
import shop.ShopPageType
import shopactions.ShopActionClickHandlerFactory
import shopactions.ShopActionHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway
import web.WebLinkHandler
import web.WebLinkHost
import androidx.appcompat.app.AppCompatActivity

/**
 * Acts as its own host for web links, shop actions, API errors and insets, so collaborators built
 * with this instance call back into the page.
 */
internal class ManageV3Page(
  context: Context,
  attrs: AttributeSet?,
  override val trackingGateway: TrackingGateway,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val homePathProvider: HomePathProvider,
  val experimentation: Experimentation,
  override val confirmationPathProvider: ConfirmationPathProvider,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val loansShopSectionHandlerFactory: LoansShopSectionHandler.Factory,
  private val presenterFactory: ManageV3Presenter.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider
) : AbstractComposeView(context, attrs), ManageV3Contract.View, HomeTabPage, ObtainJaldelinView,
  WebLinkHandler, WebLinkHost, ShopActionHost, ApiErrorView, InsetsListener {

  /**
   * The page is its own view group, so the home tab can add it to the hierarchy directly.
   */
  override val viewGroup: ViewGroup get() = this

  /**
   * Being lateinit, reading this before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var delegate: HomeTabDelegate

  /**
   * With no synchronization, the first access must happen on one thread, as view callbacks and
   * composition do; whichever of Content, onAttachedToWindow or a tab event comes first creates
   * it.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }

  /**
   * Resolved only when createPresenter first reads it.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { loadManageHomePath(context) }

  /**
   * The feed presenter also serves the ObtainJaldelinView contract, so both roles share one
   * presenter and its state.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override fun onLoadingChanged(isLoading: Boolean) {
  }

  override fun onInsetsChanged(top: Int, bottom: Int, isFullScreen: Boolean) {
  }

  @Composable
  override fun Content() {
    // The whole feed is composed inside the theme provider's dispatch block.
    affirmThemeProvider.dispatch {
      val feedStateFlow = presenter.state
      val feedState = feedStateFlow.value

      // Shows the refresh indicator only while a loaded feed is being refreshed.
      LoadingBox(
        (feedState is ManageV3State.Loaded.Feed && feedState.isRefreshing) ||
          (feedState is ManageV3State.Loaded.Empty && feedState.isRefreshing)
      ) {
        // Payment, loan and banner callbacks each track the item's interaction before acting; a
        // banner sends its event only when it has a non-null action, and a pay click sends the
        // whole result as an event instead of going through handleAction.
        ManageV3FeedScreen(
          data = feedState,
          onRetry = { presenter.onEvent(ManageV3Event.Refresh) },
          onBackClick = if (presenter.hasBackNavigation()) {
            { presenter.onEvent(ManageV3Event.BackClicked) }
          } else {
            null
          },
          onPaymentAction = { payment ->
              presenter.trackInteraction(payment.interaction)
              presenter.handleAction(payment.action)
          },
          onPaymentShopAction = { paymentResult ->
              presenter.trackInteraction(paymentResult.payButtonInteraction)
              presenter.onEvent(ManageV3Event.PayClicked(paymentResult))
          },
          onLoanAction = { loan ->
              presenter.trackInteraction(loan.interaction)
              presenter.handleAction(loan.action)
          },
          onTrackImpression = { presenter.trackImpression(it) },
          onTrackInteraction = { presenter.trackInteraction(it) },
          onBannerAction = { banner ->
            presenter.trackInteraction(banner.interaction)
            banner.action?.let { a ->
              presenter.onEvent(ManageV3Event.BannerActionClicked(a))
            }
          },
          onFaqAction = { presenter.onEvent(ManageV3Event.FaqClicked(it)) },
          onVideoLearnMoreAction = {
            presenter.onEvent(ManageV3Event.VideoLearnMoreClicked(it))
          },
          onManageAction = {
            presenter.onEvent(ManageV3Event.ManageClicked(it))
          }
        )
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The lifecycle observer is added only when the context resolves to an AppCompatActivity;
    // otherwise no refresh happens on resume.
    presenter.attach(this)
    (context.activity() as? AppCompatActivity)?.lifecycle?.addObserver(
      lifecycleObserver
    )
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Hands the view to RefWatcher at detach, so it is reported if something still holds it
    // afterwards.
    refWatcher.watch(this, "Page")
    presenter.detach()
    (context.activity() as? AppCompatActivity)?.lifecycle?.removeObserver(
      lifecycleObserver
    )
  }

  override fun onTabSelected(isTabShownBefore: Boolean) {
    // Every selection is tracked and refreshes the feed, whether or not the tab was shown before.
    trackingGateway.track(manageTabAccessedEvent())

    experimentation.resolveVariant(LoansExperiments.MANAGE_V3, true)
    presenter.onEvent(ManageV3Event.Refresh)
  }

  /**
   * Wires a shop click handler for this view with the LOANS page type into a section handler, then
   * into the interactor, and passes both the interactor and the lazily loaded path to the factory.
   */
  private fun createPresenter(): ManageV3Presenter {
    return presenterFactory.create(
      ManageV3InteractorImpl(
        loansShopHandler = loansShopSectionHandlerFactory.create(
          shopActionClickHandlerFactory.create(this, ShopPageType.LOANS)
        ),
        trackingGateway = trackingGateway
      ),
      path
    )
  }

  // Refreshes the feed whenever the hosting activity resumes.
  private val lifecycleObserver = object : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
      presenter.onEvent(ManageV3Event.Refresh)
    }
  }
}

/**
 * The cast throws ClassCastException if the context's envelope path is not a ManageHomePath.
 */
private fun loadManageHomePath(context: Context): ManageHomePath =
  getEnvelopePath(context) as ManageHomePath
