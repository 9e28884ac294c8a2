/*
 * Shows a bottom sheet asking the user to confirm a navigation action, with a title naming the
 * merchant, and routes the user's choice onward. showConfirmationSheet must run first: it fills
 * the lateinit fields the click handlers read, sets the Compose title state and makes the overlay
 * and root view visible. Confirm tracks a CLICK and hands the stored action and credit info to a
 * lazily built presenter. Close tracks a CLOSE, hides the sheet and runs the cancel callback.
 * setLoading shows a non-cancelable loading dialog or dismisses it.
 */
package com.eldarix.browser.implementation.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import bottomsheet.BottomSheetDisplayer
import app.browser.ui.StringResources
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.InAppBrowserAction
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.promotions.tracking.PostCheckoutConfirmationSheetMetadata
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.compose.BaseComposeView
import app.browser4.ConfirmationBottomSheet
import app.binding2.PostPurchaseNavConfirmationBinding
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.telretix.TabsPathFactory
import inappbrowser.InAppBrowserEvents
import app.dialogs.HomePathListener
import app.installment.action.ScreenFactory
import app.landing.service.DisplayOrigin
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.ui.ViewCoroutineScopes
import app.installment.action.SupportHost
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.core.StringResolver
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import app.guarantee.decline.GuaranteeDeclineView
import vcn.VcnHandlerPresenter
import app.resources8.StringIds as VcnStrings

/**
 * Generic confirmation Bottom Sheet that displays the merchant's name
 */
internal class BrowserPostPurchasePromotionNavigationConfirmationBottomSheet(
  context: Context,
  attrs: AttributeSet,
  override val dialogManager: DialogCallbacks,
  override val flowNavigation: NavigationHost,
  override val homePathProvider: TabsPathFactory,
  val experimentation: ExperimentRegistry,
  private val affirmThemeProvider: ArrayDispatcher,
  val navigationActionClickHandlerFactory: ScreenFactory,
  val presenterFactory: NavigationConfirmationPresenter.NavigationPresenterFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val stringGetter: StringResolver,
) : BaseComposeView(context, attrs), HomePathListener, GuaranteeDeclineView, SupportHost {
  /**
   * Built on first use without locking, so it must only be touched from the thread that uses this
   * view.
   */
  private val binding: PostPurchaseNavConfirmationBinding by lazy(LazyThreadSafetyMode.NONE) {
    PostPurchaseNavConfirmationBinding(this)
  }

  /**
   * Built on first access, which may be onAttachedToWindow, a confirm click or either presenter
   * getter. The coroutine scope obtained for this view and the view itself go into the
   * click-handler factory, and its result goes into the presenter factory.
   */
  private val presenter: NavigationConfirmationPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(navigationActionClickHandlerFactory.create(ViewCoroutineScopes.getCoroutineScope(this), this))
  }

  /**
   * These fields stay unset until showConfirmationSheet runs; a confirm or close click before that
   * throws UninitializedPropertyAccessException.
   */
  lateinit var bottomSheetManager: BottomSheetDisplayer
  lateinit var behavior: BottomSheetBehavior<View>
  lateinit var confirmationAction: AppNavigationActionV1
  lateinit var creditInfo: InstallmentInfo
  lateinit var onConfirmationCancelled: () -> Any?
  lateinit var displayOrigin: DisplayOrigin
  lateinit var eventMetadata: PostCheckoutConfirmationSheetMetadata

  /**
   * Both interface properties below return the same lazily built presenter.
   */
  override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
    get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = presenter

  /**
   * The sheet view itself serves as both the snackbar parent and the view group.
   */
  override val snackBarParent: ViewGroup get() = this

  override val viewGroup: ViewGroup get() = this

  @Composable
  override fun Content() {
    // The sheet is drawn inside the theme dispatcher and reads its title from titleState, so
    // assigning that state in showConfirmationSheet redraws the title.
    affirmThemeProvider.dispatch {
      // A cancel is handled like a close, so it is tracked as CLOSE and also runs the cancel
      // callback.
      ConfirmationBottomSheet(
        confirmationTitleState = titleState,
        onConfirmButtonClick = { onConfirmClicked() },
        onCloseButtonClick = { onCloseClicked() },
        onCancelButtonClick = { onCloseClicked() },
      )
    }
  }

  fun onConfirmClicked() {
    trackingGateway.trackInteraction(
      InAppBrowserEvents.postCheckoutConfirmationSheetEvent,
      InAppBrowserEvents.inAppBrowserPage,
      interactionType = UserInteractsElement.InteractionType.CLICK,
      metadata = eventMetadata,
    )
    val presenter = presenter
    presenter.navigationClickHandler(
      action = confirmationAction,
      creditInfo = creditInfo,
      navMode = when {
        // REPLACE_CURRENT is used only when the sheet came from the in-app browser and the action
        // is itself an InAppBrowserAction; a different action from the in-app browser, or any
        // action from another origin, is appended.
        displayOrigin == DisplayOrigin.in_app_browser && confirmationAction is InAppBrowserAction -> NavigationMode.REPLACE_CURRENT
        else -> NavigationMode.APPEND
      },
      navigationFailureContext = "promotions_platform",
    )
  }

  fun onCloseClicked() {
    trackingGateway.trackInteraction(
      InAppBrowserEvents.postCheckoutConfirmationSheetEvent,
      InAppBrowserEvents.inAppBrowserPage,
      interactionType = UserInteractsElement.InteractionType.CLOSE,
      metadata = eventMetadata,
    )
    // Hiding is requested before the cancel callback runs, so the callback sees the sheet already
    // on its way out.
    bottomSheetManager.hide(behavior)
    onConfirmationCancelled.invoke()
  }

  /**
   * Starts empty, so the sheet shows a blank title until showConfirmationSheet sets it.
   */
  private val titleState = mutableStateOf("")

  fun showConfirmationSheet(
    bottomSheetManager: BottomSheetDisplayer,
    behavior: BottomSheetBehavior<View>,
    overlay: View,
    confirmationAction: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    onConfirmationCancelled: () -> Any?,
    merchantName: String,
    displayOrigin: DisplayOrigin,
    eventMetadata: PostCheckoutConfirmationSheetMetadata,
  ) {
    this.bottomSheetManager = bottomSheetManager
    this.behavior = behavior
    this.confirmationAction = confirmationAction
    this.creditInfo = creditInfo
    this.onConfirmationCancelled = onConfirmationCancelled
    this.eventMetadata = eventMetadata
    this.displayOrigin = displayOrigin

    val merchantNameReplacement = StyleStringReplacement<Any>("merchant_name", merchantName, null)
    // The title resource's merchant_name placeholder is filled with the merchant name, and
    // toString() drops any spans, so the state holds plain text.
    val title = buildReplacedSpannable(
      stringGetter.get(StringResources.browser_promotion_navigation_confirmation_bottom_sheet_title),
      merchantNameReplacement,
    ).toString()
    titleState.value = title

    overlay.visibility = VISIBLE

    binding.rootView.visibility = VISIBLE
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter is given this view on each attach.
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
  }

  override fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      // Each call with true builds and shows a new non-cancelable dialog; false dismisses through
      // dialogManager rather than through a kept dialog reference.
      val builder = AffirmDialog.Builder(context, dialogManager)
      builder.showDivider = true
      builder.cancelable = false
      builder.setTitle(VcnStrings.vcn_loading_title)
      builder.setMessage(VcnStrings.vcn_loading_msg)
      builder.build().show()
    } else {
      AffirmDialog.dismiss(dialogManager)
    }
  }
}
