/*
 * Hosts the promotions content as Compose UI inside a bottom sheet. configure must run first: it
 * sets the lateinit fields that close reads, and it stores the composable content in the
 * presenter's view-model state, which Content renders. On each attach, the view becomes the
 * presenter's page and sheet events are routed to a close consumer. Detaching clears that
 * subscription.
 */
package com.eldarix.browser.implementation.bottomsheet

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import bottomsheet.BottomSheetDisplayer
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.promotions.tracking.PostCheckoutBottomSheetMetadata
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.compose.BaseComposeView
import app.binding2.PostPurchasePromotionsBinding
import app.bottomsheet.DialogCallbacks
import inappbrowser.InAppBrowserEvents
import app.featureflags2.ExperimentRegistry
import app.ui.ViewCoroutineScopes.getCoroutineScope
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost
import app.guarantee.decline.GuaranteeDeclineView
import app.installment.action.ScreenFactory
import jaldelin.ObtainJaldelinPage
import jaldelin.ObtainJaldelinPresenter
import app.landing.service.LandingPageService
import app.landing.service.PromotionContext
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler
import vcn.VcnHandlerPage
import vcn.VcnHandlerPresenter

/**
 * Bottom sheet that hosts the Compose promotions content. It serves as the guarantee-decline, VCN
 * and jaldelin page, and all three are backed by one presenter.
 */
internal class BrowserPostPurchasePromotionsBottomSheet(
  context: Context,
  attrs: AttributeSet,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val presenterFactory: PostPurchasePromotionsPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  override val dialogManager: DialogCallbacks,
  override val flowNavigation: NavigationHost,
  override val homePathProvider: HomePathProvider,
  val experimentation: ExperimentRegistry,
  private val promotionsPlatform: LandingPageService,
  private val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(context, attrs),
    GuaranteeDeclineView,
    VcnHandlerPage,
    ObtainJaldelinPage {

  private val binding by lazy(LazyThreadSafetyMode.NONE) { PostPurchasePromotionsBinding(this) }

  /**
   * Assigned only in configure; calling close before configure throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var bottomSheetManager: BottomSheetDisplayer
  private lateinit var behavior: BottomSheetBehavior<View>
  private lateinit var merchantAri: String

  /**
   * One event source shared three ways: it is given to the presenter factory, passed to the
   * Compose content as its handler, and subscribed to in onAttachedToWindow.
   */
  private val sheetEvents = UiEventHandler<PostPurchasePromotionsPresenter.PromotionsEvent>()
  /**
   * Built on first access; this single instance serves as both the jaldelin presenter and the VCN
   * presenter, and it also supplies the view model.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(sheetEvents) }

  override val obtainJaldelinPresenter: ObtainJaldelinPresenter get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter get() = presenter

  /**
   * Hides the sheet, then drops the promotions content so a later show does not render the old
   * promotions, then records a CLOSE interaction tagged with the merchantAri from configure.
   */
  fun close() {
    bottomSheetManager.hide(behavior)
    val state = presenter.viewModel.state
    state.value = state.value.copy(promotionsContent = null)
    trackingGateway.trackInteraction(
        InAppBrowserEvents.postCheckoutBottomSheetEvent,
        InAppBrowserEvents.inAppBrowserPage,
        interactionType = UserInteractsElement.InteractionType.CLOSE,
        metadata = PostCheckoutBottomSheetMetadata(merchantAri = merchantAri),
    )
  }

  // The argument is ignored; true is always passed on.
  override fun setObtainJaldelinLoading(isLoading: Boolean) = super.setObtainJaldelinLoading(true)

  // The argument is ignored; true is always passed on.
  override fun setObtainJaldelinVisible(visible: Boolean) = super.setObtainJaldelinVisible(true)

  /**
   * This view is the snackbar parent and the view group for both interfaces.
   */
  override val snackBarParent: ViewGroup get() = this

  override val viewGroup: ViewGroup get() = this

  /**
   * copy keeps every other state field and only swaps the loading flag.
   */
  override fun setLoading(isLoading: Boolean) {
    val state = presenter.viewModel.state
    state.value = state.value.copy(isLoading = isLoading)
  }

  fun configure(
      bottomSheetManager: BottomSheetDisplayer,
      behavior: BottomSheetBehavior<View>,
      overlay: View,
      promotionsContext: PromotionContext,
      onConfirmAction: (AppNavigationActionV1, InstallmentInfo, String) -> Any?,
      merchantAri: String,
  ) {
    this.bottomSheetManager = bottomSheetManager
    this.behavior = behavior
    this.merchantAri = merchantAri
    // Both the overlay and the sheet root are made visible before the content is built.
    overlay.visibility = View.VISIBLE
    binding.rootView.visibility = View.VISIBLE

    val viewModel = presenter.viewModel
    // A promotion that asks for confirmation runs onConfirmAction (the page's confirmation sheet);
    // the content-loaded callback is the default one (mask 32).
    val promotionsContent = LandingPageService.LandingPageServiceDefaults.withDefaults(
        promotionsPlatform,
        promotionsContext,
        navigationActionClickHandlerFactory.create(getCoroutineScope(this), this),
        onConfirmAction,
        null,
        32,
    ) as ComposableLambda
    // A new state copy is written, not mutated in place, so Content picks up the new
    // promotionsContent on its next read of state.value.
    viewModel.state.value = viewModel.state.value.copy(promotionsContent = promotionsContent)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Reads the lazy presenter once and uses it for the page, the schedulers and the consumer.
    val presenter = presenter
    presenter.page = this
    // Events are subscribed on the presenter's io scheduler and delivered on its ui scheduler to
    // PromotionsCloseEventConsumer. The disposable is added to presenter.disposables so that
    // detach can release it.
    presenter.disposables += sheetEvents.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(PromotionsCloseEventConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    // Clearing disposes the event subscription but leaves the container usable, so a later attach
    // can add a new one.
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  @Composable
  override fun Content() {
    // remember keeps the same view-model reference across recompositions; the state value itself
    // is read fresh on each pass.
    val stateHolder = remember { presenter.viewModel }
    // The sheet content is rendered inside the theme dispatcher.
    affirmThemeProvider.dispatch {
      PromotionsBottomSheetContent(
          state = stateHolder.state.value,
          eventHandler = sheetEvents,
      )
    }
  }
}
