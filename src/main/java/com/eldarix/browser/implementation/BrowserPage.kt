/*
 * Shows a merchant site in a WebView inside a loading layout and acts as the view that
 * InAppBrowserPresenter drives. The presenter is created lazily and gets this page as its view in
 * onAttachedToWindow. After that, the sheet behaviors, the WebView, the click listeners and the
 * card button are set up, and only then are the card fetch and onPageReady requested. Presenter
 * callbacks come back through the BrowserPageView overrides. Sheet requests all pass through
 * showBottomSheet, which turns each BrowserPageEvent into a BottomSheetDisplayRequest and queues
 * it on bottomSheetManager. Most views come from the lazily built binding, and the lateinit
 * behaviors and WebView exist only after attach, so nothing that shows a sheet or touches the
 * WebView may run earlier.
 */
package com.eldarix.browser.implementation

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import app.analytics9.PageTracking
import share.ShareManager
import app.autofill.FillrSdk
import app.binding2.BrowserBinding
import app.binding2.BrowserPageBinding
import app.bottomsheet.DialogCallbacks
import app.browser.ui.ActionMenuDismissAction
import app.browser.ui.BackButtonClickListener
import app.browser.ui.BackClickListener
import app.browser.ui.BrowserPageClickListener
import app.browser.ui.BrowserPageSecondaryClickListener
import app.browser.ui.BrowserPageTertiaryClickListener
import androidx.compose.runtime.remember
import app.ui5.CardDetails
import theme.ProvideEnabledFlag
import app.browser.ui.CheckoutJavascriptBridge
import app.browser.ui.CloseClickListener
import app.browser.ui.DismissClickListener
import app.browser.ui.ExternalSearchEducationCloseListener
import app.browser.ui.FirstPageAction
import app.browser.ui.InfoBottomSheetCloseListener
import app.browser.ui.PageClickListener
import app.browser.ui.PageLayoutListener
import app.browser.ui.SecurityExceptionTracker
import app.browser.ui.ShowDetailsClickListener
import app.browser.ui.VcnAutopromptCancelListener
import app.browser.VcnButtonState
import app.browser.ui.StringResources
import app.capture.ContextUtils
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.dialogs.FenviRixDialogHost
import app.featureflags2.ExperimentRegistry
import app.fulfillment.FulfillmentMerchants
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.guarantee.decline.JaldelinView
import app.landing.service.DisplayOrigin
import app.landing.service.PromotionContext
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import app.browser.ui.ViewIdResources
import app.binding2.BottomSheetBinding
import app.binding2.BrowserInfoBinding
import app.binding2.ButtonPanelBinding
import app.binding2.ComposeLayoutBinding
import app.binding2.ExternalSearchInfoBinding
import app.binding2.GoBackBinding
import app.binding2.MerchantJaldelinBinding
import app.binding2.OnboardingBinding
import app.binding2.PostPurchaseNavConfirmationBinding
import app.binding2.PostPurchasePromotionsBinding
import app.binding2.JaldelinDeclinationBinding
import app.binding2.ToolbarBinding
import app.binding2.GardaRoIncentiveBinding
import views.ViewFinder
import com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheet
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionsBottomSheet
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet
import com.eldarix.browser.implementation.ui.BrowserBottomNav
import com.eldarix.browser.implementation.ui.BrowserCopyCardButtonV2
import com.eldarix.browser.implementation.ui.VCNAutomagicalBrowserButton
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.MerchantJaldelinTextView
import app.money.MoneyFormatter2
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.resources4.ColorResources
import app.resources8.DrawableResIds
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.tabs.HomePathProvider
import app.telretix.TabsPathFactory
import bottomsheet.BottomSheetDisplayRequest
import bottomsheet.BottomSheetDisplayer
import com.eldarix.browser.implementation.BrowserChromeClient.ChromeClientHost
import com.eldarix.browser.implementation.BrowserWebViewClient.BrowserNavigationHost
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.browser.implementation.models.GardaRoRankedIncentiveStatus
import databinding.CheckoutBottomSheetBinding
import android.view.LayoutInflater
import com.eldarix.promotions.tracking.PostCheckoutConfirmationSheetMetadata
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.google.android.material.bottomsheet.BottomSheetBehavior
import designsystem.R as DesignR
import com.eldarix.central.R
import navigation3.BackstackKeys
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import promotions.PromotionsState
import webview.WebViewManager
import com.squareup.leakcanary.RefWatcher
import java.net.URI
import java.util.UUID
import com.eldarix.search.implementation.aisearch.AiSearchPath
import app.network.result.ErrorMessageIds
import com.eldarix.navigation.core.FlowFrameLayout
import navigation3.Dismissible
import java.net.URISyntaxException

/**
 * The in-app browser: a WebView with the merchant's address bar, back and forward buttons, the
 * pay-with-card button and the sheets the presenter asks for. Built by BrowserPageViewFactory.
 */
internal class BrowserPage(
  context: Context,
  attrs: AttributeSet,
  val presenterFactory: InAppBrowserPresenter.PresenterFactory,
  private val moneyFormatter: MoneyFormatter2,
  private val errorToastHandler: ErrorToastHandler,
  override val flowNavigation: NavigationHost,
  private val fillr: FillrSdk,
  private val authResultListener: ShareManager,
  override val dialogManager: DialogCallbacks,
  val trackingGateway: CombinedAnalyticsTracker,
  private val debugBuild: Boolean,
  private val versionName: String,
  private val versionCode: String,
  private val refWatcher: RefWatcher,
  private val copyParser: CopyRenderer,
  private val tabsPathFactory: TabsPathFactory,
  val experimentation: ExperimentRegistry,
  val shopActionClickHandlerFactory: ShoppingScreenFactory,
  val themeProvider: ArrayDispatcher,
  private val fulfillmentMerchants: FulfillmentMerchants,
) : LoadingLayout(context, attrs),
  InAppBrowserPresenter.BrowserPageView,
  JaldelinView,
  FenviRixDialogHost,
  ShoppingScreenListener,
  BrowserNavigationHost,
  ChromeClientHost,
  Dismissible,
  BottomSheetDisplayer.OverlayProvider {

  /**
   * Read by the post-purchase promotion and confirmation sheets as their overlay, and by
   * bottomSheetManager, which gets this page as its overlay provider. Reading it builds the lazy
   * binding if nothing has built it yet.
   */
  override val overlayView: View get() = binding.spacer

  /** The backstack key of this page; any other key type throws while the view is built. */
  val browserPath: BrowserPath = BackstackKeys.getKey(context) as BrowserPath

  /**
   * Built on first read with no locking, so the first read must come from the UI thread only. Each
   * lookup throws a NullPointerException naming the missing resource, and each `as` cast throws a
   * ClassCastException when the layout uses a different view type. A layout change therefore fails
   * here, on the first use, not later.
   */
  val binding: BrowserPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // The view lookups of BrowserPageBinder's page case; every view is required.
    val page = this
    // Top-level lookups search the whole page; nested ones further down search only inside their
    // own sheet container, so the same ID elsewhere in the page is not picked up.
    val browserActionsOverflowLayout = (ViewFinder.findChildViewById(ViewIdResources.browserActionsOverflowLayout, page) as LinearLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserActionsOverflowLayout))
    val browserAutomagicalCopyCardNumberButton = (ViewFinder.findChildViewById(ViewIdResources.browserAutomagicalCopyCardNumberButton, page) as AppCompatButton?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserAutomagicalCopyCardNumberButton))
    val browserAutomagicalCopyCreditButtons = (ViewFinder.findChildViewById(ViewIdResources.browserAutomagicalCopyCreditButtons, page) as ConstraintLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserAutomagicalCopyCreditButtons))
    val browserAutomagicalCopyCvvButton = (ViewFinder.findChildViewById(ViewIdResources.browserAutomagicalCopyCvvButton, page) as AppCompatButton?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserAutomagicalCopyCvvButton))
    val browserAutomagicalCopyExpirationButton = (ViewFinder.findChildViewById(ViewIdResources.browserAutomagicalCopyExpirationButton, page) as AppCompatButton?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserAutomagicalCopyExpirationButton))
    // Left untyped here because it is used first as a search root and only cast to LinearLayout
    // when its binding is assembled below.
    val browserAutomagicalEducationBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserAutomagicalEducationBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserAutomagicalEducationBottomSheet))
    // Searched inside the education sheet, not the page, which ties these children to that sheet's
    // layout.
    val browserAutomagicalEducationViewPager = (ViewFinder.findChildViewById(ViewIdResources.browserAutomagicalEducationViewPager, browserAutomagicalEducationBottomSheet) as ViewPager?)
      ?: throw NullPointerException("Missing required view with ID: " + browserAutomagicalEducationBottomSheet.resources.getResourceName(ViewIdResources.browserAutomagicalEducationViewPager))
    val browserInfoAutomagicalTransactionsButton = (ViewFinder.findChildViewById(ViewIdResources.browserInfoAutomagicalTransactionsButton, browserAutomagicalEducationBottomSheet) as AppCompatButton?)
      ?: throw NullPointerException("Missing required view with ID: " + browserAutomagicalEducationBottomSheet.resources.getResourceName(ViewIdResources.browserInfoAutomagicalTransactionsButton))
    val browserInfoAutomagicalTransactionsTab1 = (ViewFinder.findChildViewById(ViewIdResources.browserInfoAutomagicalTransactionsTab1, browserAutomagicalEducationBottomSheet) as ImageView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserAutomagicalEducationBottomSheet.resources.getResourceName(ViewIdResources.browserInfoAutomagicalTransactionsTab1))
    val browserInfoAutomagicalTransactionsTab2 = (ViewFinder.findChildViewById(ViewIdResources.browserInfoAutomagicalTransactionsTab2, browserAutomagicalEducationBottomSheet) as ImageView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserAutomagicalEducationBottomSheet.resources.getResourceName(ViewIdResources.browserInfoAutomagicalTransactionsTab2))
    val browserInfoAutomagicalTransactionsTab3 = (ViewFinder.findChildViewById(ViewIdResources.browserInfoAutomagicalTransactionsTab3, browserAutomagicalEducationBottomSheet) as ImageView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserAutomagicalEducationBottomSheet.resources.getResourceName(ViewIdResources.browserInfoAutomagicalTransactionsTab3))
    // The sheet root must be a LinearLayout for this cast; the pager, the button and the three tab
    // images go in by position.
    val browserAutomagicalEducationBottomSheetBinding = OnboardingBinding(browserAutomagicalEducationBottomSheet as LinearLayout, browserAutomagicalEducationViewPager, browserInfoAutomagicalTransactionsButton, browserInfoAutomagicalTransactionsTab1, browserInfoAutomagicalTransactionsTab2, browserInfoAutomagicalTransactionsTab3)
    val browserBottomNav = (ViewFinder.findChildViewById(ViewIdResources.browserBottomNav, page) as BrowserBottomNav?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserBottomNav))
    val browserCashbackChooseHowToPayBottomSheetWrapper = (ViewFinder.findChildViewById(ViewIdResources.browserCashbackChooseHowToPayBottomSheetWrapper, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserCashbackChooseHowToPayBottomSheetWrapper))
    // Found inside the wrapper, which is then cast to ConstraintLayout to build the sheet's
    // binding together with the sheet view.
    val chooseHowToPayBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.choose_how_to_pay_bottom_sheet, browserCashbackChooseHowToPayBottomSheetWrapper) as ChooseHowToPayBottomSheet?)
      ?: throw NullPointerException("Missing required view with ID: " + browserCashbackChooseHowToPayBottomSheetWrapper.resources.getResourceName(ViewIdResources.choose_how_to_pay_bottom_sheet))
    val browserCashbackChooseHowToPayBottomSheet = BottomSheetBinding(browserCashbackChooseHowToPayBottomSheetWrapper as ConstraintLayout, chooseHowToPayBottomSheet)
    val copyCardButton = (ViewFinder.findChildViewById(ViewIdResources.browserCopyCardButtonV2, page) as BrowserCopyCardButtonV2?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserCopyCardButtonV2))
    val browserExternalSearchEducationBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserExternalSearchEducationBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserExternalSearchEducationBottomSheet))
    val externalSearchFirstStepCircle = (ViewFinder.findChildViewById(ViewIdResources.external_search_first_step_circle, browserExternalSearchEducationBottomSheet) as ImageView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.external_search_first_step_circle))
    val externalSearchInfoButton = (ViewFinder.findChildViewById(ViewIdResources.externalSearchInfoButton, browserExternalSearchEducationBottomSheet) as AppCompatButton?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.externalSearchInfoButton))
    val externalSearchInfoFirstStepInstruction = (ViewFinder.findChildViewById(ViewIdResources.externalSearchInfoFirstStepInstruction, browserExternalSearchEducationBottomSheet) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.externalSearchInfoFirstStepInstruction))
    val externalSearchInfoSecondStepInstruction = (ViewFinder.findChildViewById(ViewIdResources.externalSearchInfoSecondStepInstruction, browserExternalSearchEducationBottomSheet) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.externalSearchInfoSecondStepInstruction))
    val externalSearchInfoSteps = (ViewFinder.findChildViewById(ViewIdResources.externalSearchInfoSteps, browserExternalSearchEducationBottomSheet) as LinearLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.externalSearchInfoSteps))
    val externalSearchInfoThirdStepInstruction = (ViewFinder.findChildViewById(ViewIdResources.externalSearchInfoThirdStepInstruction, browserExternalSearchEducationBottomSheet) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.externalSearchInfoThirdStepInstruction))
    val externalSearchInfoTitle = (ViewFinder.findChildViewById(ViewIdResources.externalSearchInfoTitle, browserExternalSearchEducationBottomSheet) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.externalSearchInfoTitle))
    val externalSearchSecondStepCircle = (ViewFinder.findChildViewById(ViewIdResources.external_search_second_step_circle, browserExternalSearchEducationBottomSheet) as ImageView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.external_search_second_step_circle))
    val externalSearchThirdStepCircle = (ViewFinder.findChildViewById(ViewIdResources.external_search_third_step_circle, browserExternalSearchEducationBottomSheet) as ImageView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserExternalSearchEducationBottomSheet.resources.getResourceName(ViewIdResources.external_search_third_step_circle))
    // The binding takes the sheet root, its button and the three instruction texts in that order;
    // the texts get their strings in onAttachedToWindow on every attach.
    val browserExternalSearchEducationBottomSheetBinding = ExternalSearchInfoBinding(browserExternalSearchEducationBottomSheet as LinearLayout, externalSearchInfoButton, externalSearchInfoFirstStepInstruction, externalSearchInfoSecondStepInstruction, externalSearchInfoThirdStepInstruction)
    val browserInfoBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserInfoBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserInfoBottomSheet))
    // These bind calls do their own lookups inside the given sheet view rather than through
    // ViewFinder.
    val browserInfoBottomSheetBinding = BrowserInfoBinding.bind(browserInfoBottomSheet)
    val browserMdpBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserMdpBottomSheet, page) as BrowserMdpBottomSheet?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserMdpBottomSheet))
    val browserMdpBottomSheetLayout = (ViewFinder.findChildViewById(ViewIdResources.browserMdpBottomSheetLayout, page) as CoordinatorLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserMdpBottomSheetLayout))
    val browserMdpBottomSheetOverlay = (ViewFinder.findChildViewById(ViewIdResources.browserMdpBottomSheetOverlay, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserMdpBottomSheetOverlay))
    val browserMessageBanner = (ViewFinder.findChildViewById(ViewIdResources.browserMessageBanner, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserMessageBanner))
    val browserJaldelinBannerCloseButton = (ViewFinder.findChildViewById(ViewIdResources.browser_jaldelin_banner_close_button, browserMessageBanner) as FrameLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + browserMessageBanner.resources.getResourceName(ViewIdResources.browser_jaldelin_banner_close_button))
    val browserJaldelinBannerText = (ViewFinder.findChildViewById(ViewIdResources.browserJaldelinBannerText, browserMessageBanner) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserMessageBanner.resources.getResourceName(ViewIdResources.browserJaldelinBannerText))
    val browserPromoBannerText = (ViewFinder.findChildViewById(ViewIdResources.browserPromoBannerText, browserMessageBanner) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserMessageBanner.resources.getResourceName(ViewIdResources.browserPromoBannerText))
    // The banner root must be a ConstraintLayout; its close frame and two texts become the toolbar
    // binding that showJaldelinInfo and hideInlineBanner toggle.
    val browserMessageBannerBinding = ToolbarBinding(browserMessageBanner as ConstraintLayout, browserJaldelinBannerCloseButton, browserJaldelinBannerText, browserPromoBannerText)
    val browserOverlayCover = (ViewFinder.findChildViewById(ViewIdResources.browserOverlayCover, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserOverlayCover))
    val browserPOSEducationBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserPOSEducationBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserPOSEducationBottomSheet))
    val browserPOSEducationBottomSheetBinding = GoBackBinding.bind(browserPOSEducationBottomSheet)
    val browserPostPurchasePromotionNavigationConfirmationBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserPostPurchasePromotionNavigationConfirmationBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserPostPurchasePromotionNavigationConfirmationBottomSheet))
    // The sheet view itself must be the custom confirmation sheet class, because showBottomSheet
    // later calls its showConfirmationSheet through this binding.
    val browserPostPurchasePromotionNavigationConfirmationBottomSheetBinding = PostPurchaseNavConfirmationBinding(browserPostPurchasePromotionNavigationConfirmationBottomSheet as BrowserPostPurchasePromotionNavigationConfirmationBottomSheet)
    val browserPostPurchasePromotionsBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserPostPurchasePromotionsBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserPostPurchasePromotionsBottomSheet))
    // The same applies here: configure and close are called on this promotions sheet class through
    // its binding.
    val browserPostPurchasePromotionsBottomSheetBinding = PostPurchasePromotionsBinding(browserPostPurchasePromotionsBottomSheet as BrowserPostPurchasePromotionsBottomSheet)
    val browserJaldelinDeclinationBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserJaldelinDeclinationBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserJaldelinDeclinationBottomSheet))
    val browserJaldelinDeclinationBottomSheetBinding = JaldelinDeclinationBinding.bind(browserJaldelinDeclinationBottomSheet)
    val browserProgressBar = (ViewFinder.findChildViewById(ViewIdResources.browserProgressBar, page) as ProgressBar?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserProgressBar))
    val browserProgressBarWrapper = (ViewFinder.findChildViewById(ViewIdResources.browserProgressBarWrapper, page) as FrameLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserProgressBarWrapper))
    val browserTooltip = (ViewFinder.findChildViewById(ViewIdResources.browserTooltip, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserTooltip))
    val browserTooltipCompose = (ViewFinder.findChildViewById(ViewIdResources.browserTooltipPayWithAffirm, browserTooltip) as ComposeView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserTooltip.resources.getResourceName(ViewIdResources.browserTooltipPayWithAffirm))
    // The tooltip root is passed twice, once as the binding root and once in the last slot, and
    // must be a ConstraintLayout in both.
    val browserTooltipBinding = ComposeLayoutBinding(browserTooltip as ConstraintLayout, browserTooltipCompose, browserTooltip as ConstraintLayout)
    val topNav = (ViewFinder.findChildViewById(ViewIdResources.browserTopNav, page) as NavBar?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserTopNav))
    val urlBar = (ViewFinder.findChildViewById(ViewIdResources.browserURL, page) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserURL))
    val browserVcnAutopromptBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserVcnAutopromptBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserVcnAutopromptBottomSheet))
    val browserAutopromptCancelButton = (ViewFinder.findChildViewById(ViewIdResources.browserAutopromptCancelButton, browserVcnAutopromptBottomSheet) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserVcnAutopromptBottomSheet.resources.getResourceName(ViewIdResources.browserAutopromptCancelButton))
    val browserAutopromptCreateButton = (ViewFinder.findChildViewById(ViewIdResources.browserAutopromptCreateButton, browserVcnAutopromptBottomSheet) as AppCompatButton?)
      ?: throw NullPointerException("Missing required view with ID: " + browserVcnAutopromptBottomSheet.resources.getResourceName(ViewIdResources.browserAutopromptCreateButton))
    val browserAutopromptText = (ViewFinder.findChildViewById(ViewIdResources.browserAutopromptText, browserVcnAutopromptBottomSheet) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserVcnAutopromptBottomSheet.resources.getResourceName(ViewIdResources.browserAutopromptText))
    val browserAutopromptTitle = (ViewFinder.findChildViewById(ViewIdResources.browserAutopromptTitle, browserVcnAutopromptBottomSheet) as TextView?)
      ?: throw NullPointerException("Missing required view with ID: " + browserVcnAutopromptBottomSheet.resources.getResourceName(ViewIdResources.browserAutopromptTitle))
    // The autoprompt sheet must be a LinearLayout; its cancel text, create button and body text
    // make up the footer binding used by onAttachedToWindow and setVcnAutopromptText.
    val browserVcnAutopromptBottomSheetBinding = ButtonPanelBinding(browserVcnAutopromptBottomSheet as LinearLayout, browserAutopromptCancelButton, browserAutopromptCreateButton, browserAutopromptText)
    val webViewContainer = (ViewFinder.findChildViewById(ViewIdResources.browserWebViewContainer, page) as FrameLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserWebViewContainer))
    val browserGardaRoIncentivesBottomSheet = (ViewFinder.findChildViewById(ViewIdResources.browserGardaRoIncentivesBottomSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.browserGardaRoIncentivesBottomSheet))
    val browserGardaRoIncentivesBottomSheetBinding = GardaRoIncentiveBinding.bind(browserGardaRoIncentivesBottomSheet)
    val coordinatorLayoutWrapper = (ViewFinder.findChildViewById(ViewIdResources.coordinatorLayoutWrapper, page) as CoordinatorLayout?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.coordinatorLayoutWrapper))
    val copyCardButtonV2 = (ViewFinder.findChildViewById(ViewIdResources.copyCardButtonV2, page) as ComposeView?)
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.copyCardButtonV2))
    val mdpBottomSheetOverlayCover = (ViewFinder.findChildViewById(ViewIdResources.mdpBottomSheetOverlayCover, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.mdpBottomSheetOverlayCover))
    val jaldelinDecisionSheet = (ViewFinder.findChildViewById(ViewIdResources.jaldelinDecisionSheet, page))
      ?: throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(ViewIdResources.jaldelinDecisionSheet))
    val decisionCloseButton = (ViewFinder.findChildViewById(ViewIdResources.decisionCloseButton, jaldelinDecisionSheet) as AppCompatButton?)
      ?: throw NullPointerException("Missing required view with ID: " + jaldelinDecisionSheet.resources.getResourceName(ViewIdResources.decisionCloseButton))
    val jaldelinDecisionTextView = (ViewFinder.findChildViewById(ViewIdResources.jaldelinDecisionTextView, jaldelinDecisionSheet) as MerchantJaldelinTextView?)
      ?: throw NullPointerException("Missing required view with ID: " + jaldelinDecisionSheet.resources.getResourceName(ViewIdResources.jaldelinDecisionTextView))
    // The decision sheet root must be a LinearLayout; its close button is wired in
    // onAttachedToWindow to hide the decision sheet.
    val jaldelinDecisionSheetBinding = MerchantJaldelinBinding(jaldelinDecisionSheet as LinearLayout, decisionCloseButton, jaldelinDecisionTextView)
    // BrowserPageBinding takes all parts by position, so any reordering of this list must match
    // its constructor exactly.
    BrowserPageBinding(page, browserActionsOverflowLayout, browserAutomagicalEducationBottomSheetBinding, browserBottomNav, browserCashbackChooseHowToPayBottomSheet, copyCardButton, browserExternalSearchEducationBottomSheetBinding, browserInfoBottomSheetBinding, browserMdpBottomSheet, browserMdpBottomSheetOverlay, browserMessageBannerBinding, browserOverlayCover, browserPOSEducationBottomSheetBinding, browserPostPurchasePromotionNavigationConfirmationBottomSheetBinding, browserPostPurchasePromotionsBottomSheetBinding, browserJaldelinDeclinationBottomSheetBinding, browserProgressBar, browserTooltipBinding, topNav, urlBar, browserVcnAutopromptBottomSheetBinding, webViewContainer, browserGardaRoIncentivesBottomSheetBinding, coordinatorLayoutWrapper, copyCardButtonV2, jaldelinDecisionSheetBinding)
  }

  /** The bottom bar's buttons (back, forward, info, rewards, card). */
  private val navButtons: BrowserBinding by lazy(LazyThreadSafetyMode.NONE) { BrowserBinding.bind(this) }

  /** Built on first use; the click handler it gets is bound to this page. */
  val presenter: InAppBrowserPresenter by lazy(LazyThreadSafetyMode.NONE) {
    // The path and a shopping click handler created for this page, its browser origin and its
    // referral product area go into the factory. The first read also happens inside
    // onAttachedToWindow, on the UI thread.
    presenterFactory.createBrowserPage(
      browserPath,
      shopActionClickHandlerFactory.create(
        this, browserPath.browserInfo.browserOrigin, browserPath.browserInfo.referralProductArea))
  }

  /**
   * Built during construction with this page as its overlay provider; every sheet is shown and
   * hidden through it, never through the behaviors directly.
   */
  val bottomSheetManager: BottomSheetDisplayer = BottomSheetDisplayer(this)

  // Assigned on attach; showBottomSheet must not run before the page is attached.
  lateinit var actionMenuBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Only this class assigns these; outside code may read them, but only after attach.
     */
    private set
  lateinit var infoBottomSheetBehavior: BottomSheetBehavior<View>
    private set
  lateinit var posEducationBottomSheet: BottomSheetBehavior<View>
    private set
  lateinit var externalSearchEducationBottomSheetBehavior: BottomSheetBehavior<View>
    private set
  lateinit var vcnAutopromptBottomSheetBehavior: BottomSheetBehavior<View>
    private set
  /**
   * The private behaviors follow the same rule and are read only by showBottomSheet and the hide
   * calls in this class.
   */
  private lateinit var automagicalEducationBottomSheetBehavior: BottomSheetBehavior<View>
  private lateinit var chooseHowToPayBottomSheetBehavior: BottomSheetBehavior<View>
  private lateinit var jaldelinDeclinationBottomSheetBehavior: BottomSheetBehavior<View>
  private lateinit var postPurchasePromotionsBottomSheetBehavior: BottomSheetBehavior<View>
  private lateinit var navigationConfirmationBottomSheetBehavior: BottomSheetBehavior<View>
  private lateinit var gardaRoIncentiveBottomSheetBehavior: BottomSheetBehavior<View>
  private lateinit var jaldelinDecisionSheetBehavior: BottomSheetBehavior<View>

  /**
   * Assigned in setUpBrowserWebView during attach. onBackPressed, onRefreshTapped,
   * loadUrlWithFillr and onDetachedFromWindow read it and throw
   * UninitializedPropertyAccessException if they run before that.
   */
  override lateinit var browserWebView: WebView

  /**
   * A getter, so the progress view is looked up through the lazy binding on each read rather than
   * stored.
   */
  override val progressBar: ProgressBar get() = binding.progress

  /**
   * The modal flow's backstack is cleared under this ID when the page detaches and when the card
   * checkout closes.
   */
  override val modalBackstackId: String = "VCN Checkout Modal"

  /** The page the WebView shows; each new value refreshes the lock icon of the address bar. */
  override var currentBrowserURL: String = browserPath.browserInfo.merchantLandingUrl
    set(value) {
      val icon = if (URLUtil.isHttpsUrl(value)) {
        ContextUtils.getThemeDrawable(DesignR.attr.icon_lock, context)
      } else {
        null
      }
      // Only the lock drawable changes here; the host text is redrawn only when onUrlUpdated runs.
      binding.titleText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
      field = value
    }

  /**
   * Served from the tabs path factory passed in by the constructor.
   */
  override val homePathProvider: HomePathProvider get() = tabsPathFactory

  /** The decline dialogs' continue and retry start the credit check again. */
  override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks = object : GuaranteeDeclineCallbacks {
    override fun onContinue() = presenter.onCheckCreditClicked()

    // Cancel goes to the presenter's guarantee-error handling, not back to the credit check.
    override fun onCancel() = presenter.onGuaranteeError()

    override fun onRetry() = presenter.onCheckCreditClicked()
  }

  /**
   * This page is its own view group, so anything that adds views through this host adds them to
   * the page.
   */
  override val viewGroup: ViewGroup get() = this

  /**
   * One instance is kept so that onDetachedFromWindow removes the same listener that
   * onAttachedToWindow registered.
   */
  private val keyboardListener = PageLayoutListener(this)
  /**
   * The last keyboard state seen, so onKeyboardLayoutChanged acts only on a change and not on
   * every layout pass.
   */
  private var isKeyboardVisible = false
  /**
   * Records the onboarding page the tutorial methods last moved to: 0 when the tutorial starts,
   * then 1 and 2.
   */
  private var tutorialStep = 0

  /**
   * Both colors are resolved from the theme once, at construction, and styleNavButton applies them
   * to the back and forward buttons as enabled and disabled tints.
   */
  private val inactiveColor: Int = ContextUtils.getThemeColor(DesignR.attr.gray40, context)
  private val activeColor: Int = ContextUtils.getThemeColor(DesignR.attr.gray90, context)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The first read of presenter builds it. It gets this view before anything else runs, because
    // later steps (WebView setup, the AI search check, the card fetch) call the presenter and may
    // be answered through the view.
    presenter.page = this

    // Every behavior is created before any sheet can be requested; showBottomSheet reads these
    // lateinit fields and would throw if a request arrived first.
    actionMenuBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.root)
    infoBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.infoBinding.root)
    posEducationBottomSheet = bottomSheetManager.setupBehavior(binding.goBackBinding.root)
    externalSearchEducationBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.cashbackBinding.root)
    vcnAutopromptBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.footerBinding.rootView)
    automagicalEducationBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.onboardingBinding.root)
    // A hide of this sheet, by any route, tracks the cancel event through
    // onChooseHowToPayCancelled.
    chooseHowToPayBottomSheetBehavior =
      bottomSheetManager.setupBehavior(binding.chooseHowToPay.root, onHiddenCallback = { onChooseHowToPayCancelled() })
    jaldelinDeclinationBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.bannerBinding.root)
    postPurchasePromotionsBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.walletBinding.rootView)
    navigationConfirmationBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.sheetBinding.rootView)
    gardaRoIncentiveBottomSheetBehavior = bottomSheetManager.setupBehavior(binding.rewardsBinding.rootView)
    jaldelinDecisionSheetBehavior = bottomSheetManager.setupBehavior(binding.overlayBinding.rootView)

    // The WebView is set up after the behaviors and before the listeners. It may set
    // currentBrowserURL from a cached page, which onUrlUpdated then shows a few lines down.
    setUpBrowserWebView()

    // The overflow icon opens the actions sheet, and the navigation icon leaves the browser the
    // same way system back does when there is no history left.
    binding.navBar.setActionButtonIcon(ContextUtils.getThemeDrawable(DesignR.attr.icon_more_vertical, context))
    binding.navBar.setOnActionClick { onActionOverflowShown() }
    binding.navBar.setOnNavigationClick { exitBrowser() }
    binding.titleText.setOnClickListener(BackClickListener(this))
    // Shows the host for the URL that setUpBrowserWebView left in currentBrowserURL, either the
    // landing URL or a cached WebView's page.
    onUrlUpdated()

    binding.infoBinding.button.setOnClickListener(InfoBottomSheetCloseListener(this))
    // A tap anywhere on the point-of-sale education sheet hides it.
    binding.goBackBinding.root.setOnClickListener { bottomSheetManager.hide(posEducationBottomSheet) }
    // The create button in the autoprompt sheet and the create-card button in the bottom bar, a
    // few lines down, run the same handler.
    binding.footerBinding.button.setOnClickListener { onAutopromptCreateVcnClicked() }
    binding.footerBinding.title.setOnClickListener(VcnAutopromptCancelListener(this))
    binding.onboardingBinding.continueButton.setOnClickListener(ShowDetailsClickListener(this))
    binding.toolbarBinding.frame.setOnClickListener(BrowserPageTertiaryClickListener(this))
    binding.overlayBinding.button.setOnClickListener { bottomSheetManager.hide(jaldelinDecisionSheetBehavior) }
    binding.divider.setOnClickListener(PageClickListener(this))
    binding.cashbackBinding.button.setOnClickListener(ExternalSearchEducationCloseListener(this))
    // The three step texts are set again on every attach from string resources.
    binding.cashbackBinding.firstStep.setText(StringResources.browser_external_search_info_step_1)
    binding.cashbackBinding.secondStep.setText(StringResources.browser_external_search_info_step_2)
    binding.cashbackBinding.thirdStep.setText(StringResources.browser_external_search_info_step_3)

    navButtons.infoIcon.setOnClickListener { presenter.onInfoModalTap() }
    navButtons.rewardsIcon.setOnClickListener(BrowserPageSecondaryClickListener(this))
    navButtons.vcnMerchantAutomagicalButton.setOnClickListener(BrowserPageClickListener(this))
    navButtons.vcnMerchantButton.setOnClickListener(BrowserPageClickListener(this))
    navButtons.vcnCreateCardButton.setOnClickListener { onAutopromptCreateVcnClicked() }
    navButtons.aiSearchOffersButton.setOnClickListener(BackButtonClickListener(this))
    // Decided once per attach; the button does not follow later changes to the presenter's answer.
    navButtons.aiSearchOffersButton.visibility = if (presenter.isAiSearchEnabled()) VISIBLE else GONE

    // The browser info keeps the state the card button reports, which the presenter's card button taps read.
    navButtons.vcnMerchantAutomagicalButton.callbacks = object : VCNAutomagicalBrowserButton.ButtonStateListener {
      override fun onStateChanged(buttonState: VcnButtonState) {
        (browserPath.browserInfo as? app.browser.BrowserInfo.VirtualCardBrowserInfo)?.stateAutomagical = buttonState
      }
    }
    // No card until the fetch below finds this merchant's.
    navButtons.vcnMerchantAutomagicalButton.setButtonState(VcnButtonState.NoVcnButtonState.instance)
    // Layout passes from here on let the keyboard check run while the page is attached.
    viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    // The card fetch is requested before onPageReady; the card button was reset just above, so the
    // fetch result is what moves it out of the no-card state.
    presenter.fetchVirtualCard(false)
    presenter.onPageReady()
  }

  override fun onDetachedFromWindow() {
    viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    // The checkout sheet is touched only when the modal backstack is active, so a page that never
    // opened it does not inflate it here.
    clearModalBackstack(modalBackstackId)
    // The WebView is cached across pages; it is detached and stops reporting to this page.
    binding.contentFrame.removeAllViews()
    // A plain WebViewClient brings back the WebView's default handling rather than leaving the
    // client unset, and no callback from the cached WebView reaches this page or its presenter.
    browserWebView.webChromeClient = null
    browserWebView.webViewClient = WebViewClient()
    // The detached page is handed to the leak watcher under the name "Page", so it is reported if
    // something still holds it.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  private fun setUpBrowserWebView() {
    val info = browserPath.browserInfo
    // The manager returns the WebView together with a flag for whether it was newly created; the
    // merchant ARI and build details are passed by position.
    val (webView, isColdStart) = WebViewManager.createWebView(
      context, debugBuild, versionName, versionCode, info.merchantAri, true, false, null)
    // A cached WebView may still sit in an earlier page's container.
    (webView.parent as? ViewGroup)?.removeView(webView)
    // Assigned before any load, because loadUrlWithFillr and the clients installed below use
    // browserWebView.
    browserWebView = webView
    binding.contentFrame.addView(webView)
    // Navigation callbacks go to this page, the presenter and the autofill SDK; the chrome client
    // reports to this page only.
    webView.webViewClient = BrowserWebViewClient(this, presenter, fillr)
    webView.webChromeClient = BrowserChromeClient(this)
    // A checkout that the site loads posts its loaded event here; the bridge answers with the path's event id.
    webView.addJavascriptInterface(CheckoutJavascriptBridge(webView, presenter.jsonSerializer, browserPath.eventId), "AndroidJsInterface")
    // A new WebView, or a cached one that never loaded a page, opens the merchant landing URL. A
    // cached WebView that already shows a page keeps it, and its URL becomes currentBrowserURL,
    // which also refreshes the lock icon.
    if (isColdStart || webView.url == null) {
      loadUrlWithFillr(info.merchantLandingUrl, null)
    } else {
      currentBrowserURL = webView.url!!
    }
    // The buttons are styled from the WebView's history, so a cached WebView with back history
    // starts with back enabled.
    setUpBrowserNavButtons(webView)
  }

  /** A null WebView leaves both buttons disabled. */
  override fun setUpBrowserNavButtons(webView: WebView?) {
    // Back is enabled only when the WebView reports history behind it. The listener holds this
    // WebView, so a later call with another WebView replaces the listener.
    styleNavButton(navButtons.navBack, webView?.canGoBack() == true) { onNavigateBackTapped(webView) }
    styleNavButton(navButtons.navForward, webView?.canGoForward() == true) {
      // The forward tap is tracked before the WebView moves, and only while forward history
      // exists.
      trackEvent(AnalyticsEvent2.BROWSER_NAVIGATION_FORWARD_BUTTON_TAP, null)
      webView?.goForward()
    }
  }

  /**
   * SRC_ATOP tints the icon's drawn pixels with the chosen color. An enabled button gets the click
   * action and a ripple background; a disabled one loses both, so a tap does nothing.
   */
  private fun styleNavButton(navButton: AppCompatImageButton, enabled: Boolean, onClick: () -> Unit) {
    navButton.setColorFilter(if (enabled) activeColor else inactiveColor, PorterDuff.Mode.SRC_ATOP)
    if (enabled) {
      navButton.setOnClickListener { onClick() }
      navButton.setBackgroundResource(DrawableResIds.ripple)
    } else {
      navButton.setOnClickListener(null)
      navButton.setBackgroundResource(ColorResources.transparent)
    }
  }

  /** The address bar shows the host of the current page; a malformed URL keeps the old text. */
  override fun onUrlUpdated() {
    try {
      // URI.host is null for URLs without an authority, such as about:blank, and the address bar
      // then shows empty text rather than throwing.
      binding.titleText.text = URI(currentBrowserURL).host
    } catch (e: URISyntaxException) {
      // The tracked payload carries the offending URL and the parser's reason.
      trackEvent(AnalyticsEvent2.BROWSER_URL_MALFORMED_ERROR, mapOf("url" to currentBrowserURL, "reason" to e.reason))
    }
  }

  /**
   * Used by the bottom bar back button and by system back, so both taps are tracked the same way.
   */
  fun onNavigateBackTapped(webView: WebView?) {
    trackEvent(AnalyticsEvent2.BROWSER_NAVIGATION_BACK_BUTTON_TAP, null)
    webView?.goBack()
  }

  /** Web history is unwound first; only then does back leave the browser. */
  override fun onBackPressed(): Boolean {
    // Each system back steps one page back in the WebView; only when the history is empty does it
    // leave the browser.
    if (browserWebView.canGoBack()) {
      onNavigateBackTapped(browserWebView)
    } else {
      exitBrowser()
    }
    // True in both branches, so system back never passes beyond this page.
    return true
  }

  private fun exitBrowser() {
    // The dismissal is tracked with the page the user was on before navigation closes the browser.
    presenter.trackBrowserDismissed(currentBrowserURL)
    flowNavigation.dismiss(context)
  }

  // region Events the presenter and the sheets raise

  fun trackEvent(event: AnalyticsEvent2, data: Map<String, Any?>?) = presenter.trackEvent(event, data)

  fun trackBrowserEvent(event: AnalyticsEvent2, extras: Map<String, Any?>? = null) =
    presenter.trackEvent(event, extras)

  /** The address bar opens the page's actions (share, refresh, close). */
  fun onAddressBarTapped() = onActionOverflowShown()

  /** From an external search page, the offers button opens a new AI search for this merchant. */
  fun onAiSearchTapped() {
    // Only external search browser info has the installment info and merchant the search path
    // needs; any other info type makes the tap do nothing.
    val info = browserPath.browserInfo as? app.browser.BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo ?: return
    presenter.sendMarketplaceInteraction("ai_search_offers")
    val aiPath = AiSearchPath(
      info.installmentInfo,
      info.browserOrigin,
      UUID.randomUUID().toString().replace("-", ""),
      info.referralProductArea,
      info.merchant.name,
      PageOptions.PageAnimation.FADE_IN)
    // APPEND places the search on top of the current stack rather than replacing the browser.
    navigateWithUpdate(aiPath, NavigationMode.APPEND)
  }

  fun onPayWithAffirmTapped() = presenter.onPayWithAffirmClicked()

  fun onRewardsTapped() = showRewardsSheet()

  /** Only an enabled incentive status has a sheet to show. */
  fun showRewardsSheet() {
    // A status that is not Enabled makes the tap do nothing, with no error shown.
    val status = presenter.incentiveStatus as? GardaRoRankedIncentiveStatus.Enabled ?: return
    showBottomSheet(BrowserPageEvent.GardaRoIncentive(status.response))
  }

  fun onRankedIncentiveSelected(incentive: GardaRoIncentiveResponse) {
    // The rewards sheet is hidden before navigating, so it is not open when the user comes back.
    bottomSheetManager.hide(gardaRoIncentiveBottomSheetBehavior)
    // An incentive without its own merchant ARI falls back to this page's merchant for the detail
    // page tracking.
    val merchantAri = incentive.merchantAri ?: browserPath.browserInfo.merchantAri
    navigateWithUpdate(presenter.gardaRoPathProvider.detailPathWithActions(PromoDetailTrackingInfo(PromoDetailEntryPath.IN_APP_BROWSER, merchantAri), incentive.promoId, null, null), NavigationMode.APPEND)
  }

  fun hideJaldelinBanner() {
    // Same effect as hideInlineBanner: the banner that showJaldelinInfo made visible is hidden
    // again.
    binding.toolbarBinding.root.visibility = GONE
  }

  fun onBrowserResumed() {
    // On resume, the history buttons are styled from the WebView again and the card button is
    // restored from the state stored on the browser info.
    setUpBrowserNavButtons(browserWebView)
    refreshVcnButton()
  }

  fun onRefreshTapped() {
    trackEvent(AnalyticsEvent2.BROWSER_REFRESH, null)
    // Reloads whatever page the WebView shows now, which may differ from the landing URL.
    browserWebView.reload()
    hideActionMenu()
  }

  fun hideActionMenu() = bottomSheetManager.hide(actionMenuBottomSheetBehavior)

  fun onActionOverflowShown() {
    trackEvent(AnalyticsEvent2.BROWSER_ACTION_OVERFLOW_TAP, null)
    // The tap is tracked before the actions sheet request is queued.
    showBottomSheet(BrowserPageEvent.ActionsOverflow)
  }

  fun collapseMdpSheet() {
    binding.divider.visibility = GONE
    // BottomSheetBehavior.from throws an IllegalArgumentException unless the MDP sheet is a child
    // of a CoordinatorLayout that has a bottom sheet behavior. The divider, whose tap handler is
    // wired in onAttachedToWindow, is hidden along with the collapse.
    BottomSheetBehavior.from(binding.mdpBottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
  }

  /** A large gap between the root view and this page means the soft keyboard is showing. */
  fun onKeyboardLayoutChanged() {
    // The gap is the root view's height minus this page's height. If dpToPx(150) returns 450, a
    // 2200-tall root over a 1400-tall page gives 800, which counts as keyboard; a gap of 100 does
    // not.
    val visible = rootView.height - height > ContextUtils.dpToPx(150, context)
    if (visible != isKeyboardVisible) {
      isKeyboardVisible = visible
      // The floating card button is hidden while the keyboard shows and comes back when it closes.
      navButtons.vcnMerchantAutomagicalButton.visibility = if (visible) GONE else VISIBLE
    }
  }

  fun showTutorialPages(event: BrowserPageEvent) {
    // Resets the step before the education sheet is requested; showBottomSheet also puts the pager
    // back on its first page.
    tutorialStep = 0
    dispatchBrowserAction(event)
  }

  fun showTutorialFirstPage() {
    tutorialStep = 1
    // The continue button is rebound at each step, so the same button advances, then dismisses,
    // then hides the sheet.
    binding.onboardingBinding.viewPager.currentItem = 1
    binding.onboardingBinding.continueButton.setOnClickListener(DismissClickListener(this))
  }

  fun showTutorialSecondPage() {
    tutorialStep = 2
    binding.onboardingBinding.viewPager.currentItem = 2
    // On the last page, continue just hides the education sheet.
    binding.onboardingBinding.continueButton.setOnClickListener {
      bottomSheetManager.hide(automagicalEducationBottomSheetBehavior)
    }
  }

  fun onAutopromptCreateVcnClicked() {
    // The autoprompt sheet is hidden first, the tap is tracked with the current URL, and then the
    // same presenter pay call as the pay button tap runs.
    bottomSheetManager.hide(vcnAutopromptBottomSheetBehavior)
    trackBrowserEvent(
      AnalyticsEvent2.BROWSER_AUTOMAGICAL_AUTOPROMPT_CREATE_VCN_CLICKED, mapOf("merchant_url" to currentBrowserURL))
    presenter.onPayWithAffirmClicked()
  }

  fun setVcnAutopromptText() {
    // The amount is formatted in the device's primary locale. When there is no installment info or
    // no card amount, the subtitle is set to null and shows empty.
    binding.footerBinding.subtitle.text =
      presenter.getInstallmentInfo()?.vcn?.let { moneyFormatter.format(it.getAmount(resources.configuration.locales[0]), true) }
  }

  fun onVirtualCardClosed() {
    // Called when the checkout sheet is hidden: the modal flow's views and backstack are removed,
    // then the card button is restored from the stored state.
    clearModalBackstack(modalBackstackId)
    refreshVcnButton()
  }

  fun onChooseHowToPayCancelled() {
    // Reached from the sheet's hidden callback set up on attach and from the cancel callback given
    // in showBottomSheet.
    trackEvent(AnalyticsEvent2.IA_CHOOSE_HOW_TO_PAY_CANCEL, null)
  }

  /** Shows the confirmation for a promotion's action; cancelling it brings the promotions back. */
  fun openPostPurchasePromotions(
    event: BrowserPageEvent,
    action: AppNavigationActionV1,
    installmentInfo: InstallmentInfo,
    promotionAri: String,
  ) {
    // The event must be a PostPurchasePromotions; any other event throws a ClassCastException
    // here.
    val promotions = event as BrowserPageEvent.PostPurchasePromotions
    // The promotions sheet is closed before the confirmation is queued; the confirmation keeps the
    // promotions context and the offer ARI.
    binding.walletBinding.rootView.close()
    showBottomSheet(
      BrowserPageEvent.PostPurchasePromotionNavigationConfirmation(
        action, installmentInfo, promotions.promotionsContext, promotionAri))
  }

  fun dispatchBrowserAction(event: BrowserPageEvent) = showBottomSheet(event)

  fun onExpirationCopyClicked(expiration: String) {
    // Each copy pill is tracked with its own type name before the value goes to the clipboard.
    trackEvent(AnalyticsEvent2.BROWSER_COPY_PILLS_CLICKED, mapOf("type" to AnalyticsEvent2.BROWSER_COPY_PILLS_EXPIRATION.standardName))
    copyToClipboard("expiration", expiration)
  }

  fun onCardNumberCopyClicked(cardNumber: String) {
    trackEvent(AnalyticsEvent2.BROWSER_COPY_PILLS_CLICKED, mapOf("type" to AnalyticsEvent2.BROWSER_COPY_PILLS_CARD_NUMBER.standardName))
    copyToClipboard("card number", cardNumber)
  }

  fun onCvvCopyClicked(cvv: String) {
    trackEvent(AnalyticsEvent2.BROWSER_COPY_PILLS_CLICKED, mapOf("type" to AnalyticsEvent2.BROWSER_COPY_PILLS_CVV.standardName))
    copyToClipboard("cvv", cvv)
  }

  /** A clipboard that refuses the write only gets the error tracked. */
  private fun copyToClipboard(label: String, text: String) {
    try {
      // The clip label names the copied field, while the text holds the value itself.
      val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    } catch (e: SecurityException) {
      // A SecurityException from the clipboard is passed to the tracker, and no toast or retry
      // follows.
      SecurityExceptionTracker(this).invoke(e)
    }
  }

  // endregion

  // region BrowserPageView

  /** Loads the page in the WebView the autofill SDK tracks, so it can fill the page's forms. */
  override fun loadUrlWithFillr(url: String, headers: Map<String, String>?) {
    // Registration comes before the load, so the SDK already tracks the WebView when the new page
    // starts loading.
    fillr.trackWebView(browserWebView)
    // With no headers, the single-argument loadUrl runs; otherwise the headers go out with the
    // request.
    if (headers == null) browserWebView.loadUrl(url) else browserWebView.loadUrl(url, headers)
  }

  override fun setUpPayInStore(errorCallback: () -> Unit) {
    // The button shows only when this page's merchant ARI is in the fulfillment in-store set.
    val inStore = browserPath.browserInfo.merchantAri in fulfillmentMerchants.merchantArisInStore
    navButtons.payInStoreButton.visibility = if (inStore) VISIBLE else GONE
    navButtons.payInStoreButton.setOnClickListener {
      // Read at tap time: with no in-store action the error callback runs, otherwise the same
      // presenter pay call as the pay button.
      if (browserPath.browserInfo.inStoreAction == null) errorCallback() else presenter.onPayWithAffirmClicked()
    }
  }

  override fun setVirtualCardVisbility(showVcnButton: Boolean) {
    // Only the floating card button changes; the bottom bar card button keeps its visibility.
    navButtons.vcnMerchantAutomagicalButton.visibility = if (showVcnButton) VISIBLE else GONE
  }

  override fun setVirtualCardButtonClickable(clickable: Boolean) {
    // Both card buttons get the same clickable state.
    navButtons.vcnMerchantAutomagicalButton.isClickable = clickable
    navButtons.vcnMerchantButton.isClickable = clickable
  }

  override fun showVirtualCardError() = showGenericError()

  /**
   * A lost connection is handed to onSuccess, which gives its error to the error toast handler.
   */
  override fun showNoInternetError(error: ApiResult.NetworkError) = onSuccess(error)

  /** A server message is shown as it is; without one the generic error shows. */
  override fun showError(error: ApiResult.ServerErrorResponse<*>) {
    // A body that is not an ErrorResponse, or a message that is null or empty, leads to the
    // generic toast.
    val message = (error.body as? ErrorResponse)?.message
    if (message.isNullOrEmpty()) showGenericError() else Toast.makeText(context, message, Toast.LENGTH_LONG).show()
  }

  override fun showGenericError() {
    Toast.makeText(context, ErrorMessageIds.unknown_error_message, Toast.LENGTH_LONG).show()
  }

  // ResponseCallbacks: a server error and a lost connection.
  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) = showError(error)

  /**
   * Network errors are shown by the shared error toast handler, not by this page.
   */
  override fun onSuccess(result: ApiResult.NetworkError) {
    errorToastHandler.handle(result.error)
  }

  override fun hideInlineBanner() {
    binding.toolbarBinding.root.visibility = GONE
  }

  /** The card button shows the amount; the copy buttons get the card's number, cvv and expiry. */
  override fun updateVcnButton(
    formattedMoney: String?,
    token: String?,
    cvv: String?,
    expiration: String?,
    isPayInStore: Boolean,
    showVcn: Boolean
  ) {
    // A null amount leaves the button's previous text in place.
    formattedMoney?.let { navButtons.vcnMerchantAutomagicalButton.setExistingCardText(it) }
    // Only the token decides the state: with one, every card button goes to the seen-active state
    // built with false; without one, they all return to no card.
    val state = if (token != null) VcnButtonState.SeenActiveVcnButtonState(false) else VcnButtonState.NoVcnButtonState.instance
    navButtons.vcnMerchantAutomagicalButton.setButtonState(state)
    navButtons.vcnMerchantButton.setButtonState(state)
    binding.bottomNav.setButtonState(state)
    binding.copyCardButton.setButtonState(state)
    // Pay-in-store visibility is set here as well, which overrides what setUpPayInStore set from
    // the merchant list.
    navButtons.payInStoreButton.visibility = if (isPayInStore) VISIBLE else GONE
    // The card details content is replaced only when there is a token and showVcn is true;
    // otherwise the compose view keeps whatever it showed before.
    if (token != null && showVcn) {
      binding.composeView.setContent {
        themeProvider.dispatch {
          ProvideEnabledFlag {
            val page = this@BrowserPage
            // The remembered callbacks are keyed on the page and the value, so recomposition keeps
            // the same lambda until the value changes.
            val onCopyNumber = remember(page, token) { { page.onCardNumberCopyClicked(token) } }
            // A missing expiration or CVV gives a null callback for that pill.
            val onCopyExpiration = expiration?.let { remember(page, it) { { page.onExpirationCopyClicked(it) } } }
            val onCopyCvv = cvv?.let { remember(page, it) { { page.onCvvCopyClicked(it) } } }
            // Only the last four characters of the token are shown; a token shorter than four
            // characters is shown whole.
            CardDetails(token.takeLast(4), expiration, cvv, onCopyNumber, onCopyExpiration, onCopyCvv)
          }
        }
      }
    }
  }

  override fun refreshVcnButton() {
    // Only virtual card browser info stores a button state; for other info types nothing is
    // restored.
    val info = browserPath.browserInfo as? app.browser.BrowserInfo.VirtualCardBrowserInfo ?: return
    // The floating button and the bottom bar get the stored state; the other card buttons keep
    // theirs.
    navButtons.vcnMerchantAutomagicalButton.setButtonState(info.stateAutomagical)
    binding.bottomNav.setButtonState(info.stateAutomagical)
  }

  /** The sheet that holds the modal flows (card details, loan details), added on first use. */
  private val checkoutBottomSheet: CheckoutBottomSheetBinding by lazy(LazyThreadSafetyMode.NONE) {
    // Inflated and attached to the coordinator on first read, which happens on the first checkout
    // modal request, the first flow or the first backstack clear while the modal is active.
    inflateCheckoutBottomSheet(context)
  }

  /** Hiding the checkout sheet closes its modal flow. */
  private val vcnCheckoutBottomSheetBehavior: BottomSheetBehavior<View> by lazy(LazyThreadSafetyMode.NONE) {
    // The behavior wraps the sheet's wrapper view; hiding it runs onVirtualCardClosed, which
    // clears the modal backstack and restores the card button.
    bottomSheetManager.setupBehavior(
      checkoutBottomSheet.bottomSheetFlowFrameWrapper, onHiddenCallback = { onVirtualCardClosed() })
  }

  fun inflateCheckoutBottomSheet(context: Context): CheckoutBottomSheetBinding =
    CheckoutBottomSheetBinding.inflate(LayoutInflater.from(context), binding.coordinator, true)

  override fun clearModalBackstack(backstackId: String) {
    if (flowNavigation.isScreenActive(backstackId)) {
      // The flow's views are removed from the sheet before its backstack is dropped; both steps
      // are skipped when no screen is active under that ID.
      checkoutBottomSheet.bottomSheetFlowFrame.removeAllViews()
      flowNavigation.removeBackstack(backstackId)
    }
  }

  /** The flow runs in its own backstack inside the checkout sheet. */
  override fun showBottomSheetFlow(backstackId: String, page: PageOptions) {
    // An ID that already has an active screen is a no-op, so a repeated request does not stack a
    // second frame in the sheet.
    if (!flowNavigation.isScreenActive(backstackId)) {
      val frame = FlowFrameLayout(context, null, flowNavigation)
      checkoutBottomSheet.bottomSheetFlowFrame.addView(frame)
      // The flow navigates inside the new frame under its own backstack ID, separate from the
      // page's navigation.
      flowNavigation.navigateWithBrowser(backstackId, page, frame, null)
    }
  }

  override fun showBottomSheet(page: BrowserPageEvent) {
    // The `when` is used as a value, so the compiler requires a branch for every BrowserPageEvent
    // subtype. Each branch fills its sheet's content first, then names the behavior to show.
    val request = when (page) {
      BrowserPageEvent.ActionsOverflow -> BottomSheetDisplayRequest(actionMenuBottomSheetBehavior, null)
      BrowserPageEvent.POSEducation -> BottomSheetDisplayRequest(posEducationBottomSheet, null)
      BrowserPageEvent.ExternalSearchEducation ->
        BottomSheetDisplayRequest(externalSearchEducationBottomSheetBehavior, null)
      BrowserPageEvent.VcnAutoprompt -> {
        // The amount text is filled before the request is queued, so the sheet opens with the
        // current card amount.
        setVcnAutopromptText()
        BottomSheetDisplayRequest(vcnAutopromptBottomSheetBehavior, null)
      }
      // The first checkout modal request builds the behavior, which inflates the checkout sheet.
      BrowserPageEvent.VCNCheckoutModal -> BottomSheetDisplayRequest(vcnCheckoutBottomSheetBehavior, null)
      is BrowserPageEvent.AutomagicalEducation -> {
        // Each showing starts the education at its first page with the continue button set to move
        // forward, whatever step an earlier showing reached.
        binding.onboardingBinding.viewPager.currentItem = 0
        binding.onboardingBinding.continueButton.setOnClickListener(ShowDetailsClickListener(this))
        BottomSheetDisplayRequest(automagicalEducationBottomSheetBehavior, null)
      }
      is BrowserPageEvent.JaldelinApproval -> {
        // The approval info is stored on the presenter before the sheet is queued; the lambda
        // given with the request tracks that info's result.
        presenter.proactiveJaldelinInfo = page.proactiveMerchantJaldelinInfo
        BottomSheetDisplayRequest(jaldelinDecisionSheetBehavior) { presenter.trackJaldelinResult(page.proactiveMerchantJaldelinInfo) }
      }
      is BrowserPageEvent.JaldelinDeclination -> {
        // The decline sheet binds its variant with the copy parser and with the displayer and
        // behavior, so it can hide itself.
        binding.bannerBinding.root.bindVariant(page, copyParser, bottomSheetManager, jaldelinDeclinationBottomSheetBehavior)
        BottomSheetDisplayRequest(jaldelinDeclinationBottomSheetBehavior, null)
      }
      is BrowserPageEvent.Info -> BottomSheetDisplayRequest(infoBottomSheetBehavior, null)
      is BrowserPageEvent.PostPurchasePromotions -> {
        // The promotions sheet gets the displayer, its behavior, the overlay, the promotions
        // context, a navigation handler for this event and the merchant ARI.
        binding.walletBinding.rootView.configure(
          bottomSheetManager, postPurchasePromotionsBottomSheetBehavior, overlayView, page.promotionsContext,
          app.browser.ui.NavigationActionHandler(this, page), browserPath.browserInfo.merchantAri)
        BottomSheetDisplayRequest(postPurchasePromotionsBottomSheetBehavior, null)
      }
      is BrowserPageEvent.PostPurchasePromotionNavigationConfirmation -> {
        // The confirmation sheet gets the navigation action, the credit info, an apply-state
        // action for this event, the merchant name, the display origin and tracking metadata with
        // the merchant and offer ARIs.
        binding.sheetBinding.rootView.showConfirmationSheet(
          bottomSheetManager, navigationConfirmationBottomSheetBehavior, overlayView, page.navigationAction,
          page.creditInfo, app.browser.ui.ApplyStateAction(this, page), merchantName(),
          DisplayOrigin.in_app_browser,
          PostCheckoutConfirmationSheetMetadata(merchantAri = browserPath.browserInfo.merchantAri, offerAri = page.promotionAri))
        BottomSheetDisplayRequest(navigationConfirmationBottomSheetBehavior, null)
      }
      is BrowserPageEvent.ChooseHowToPay -> {
        // The sheet offers the presenter's option (no cash back here); its buttons hide it.
        binding.chooseHowToPay.bottomSheet.bind(object : bottomsheets.BottomSheetManager {
          // Adapts the sheet's hide requests onto this page's displayer, so the sheet hides
          // through the same queue as every other sheet.
          override fun hide(behavior: BottomSheetBehavior<View>) = bottomSheetManager.hide(behavior)
        }, chooseHowToPayBottomSheetBehavior, bottomsheets.ChooseHowToPay.Selection(page.mibeRaOption, bottomsheets.PayOptionCashBack.NoCashBack)) { onChooseHowToPayCancelled() }
        BottomSheetDisplayRequest(chooseHowToPayBottomSheetBehavior, null)
      }
      is BrowserPageEvent.GardaRoIncentive -> {
        // The three callbacks open an incentive's detail, open the full offers list for this
        // merchant, and hide the sheet.
        binding.rewardsBinding.rootView.bindResponse(
          page.response,
          { onRankedIncentiveSelected(it) },
          { navigateWithUpdate(presenter.gardaRoPathProvider.offersPath(GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_IAB_VIEW_ALL, PromoDetailEntryPath.IN_APP_BROWSER, browserPath.browserInfo.merchantAri, null), NavigationMode.APPEND) },
          { bottomSheetManager.hide(gardaRoIncentiveBottomSheetBehavior) })
        BottomSheetDisplayRequest(gardaRoIncentiveBottomSheetBehavior, null)
      }
    }
    // Every branch ends here; the request goes to the displayer's queue rather than being shown
    // directly.
    bottomSheetManager.enqueue(request)
  }

  /**
   * Checkout info gives its merchant name, virtual card info its merchant's name, and any other
   * info the landing URL's host, or an empty string when that host is null.
   */
  private fun merchantName(): String = when (val info = browserPath.browserInfo) {
    is app.browser.BrowserInfo.CheckoutBrowserInfo -> info.merchantName
    is app.browser.BrowserInfo.VirtualCardBrowserInfo -> info.merchant.name
    else -> URI(info.merchantLandingUrl).host.orEmpty()
  }

  override fun showVcnMerchantMismatch(merchantName: String) {
    // The title and body come from string resources, with the merchant name placed into the body.
    showInfoSheet(
      context.getString(R.string.browser_vcn_merchant_mismatch_title),
      context.getString(R.string.browser_vcn_merchant_mismatch_body, merchantName))
  }

  override fun showAffirmCardMerchantMismatch(cardMerchantName: String?, browserMerchantName: String?) {
    showInfoSheet(
      context.getString(R.string.browser_vcn_merchant_mismatch_title),
      context.getString(
        R.string.browser_card_merchant_mismatch_body, cardMerchantName.orEmpty(), browserMerchantName ?: merchantName()))
  }

  /** The jaldelin copy shows in the banner above the page until it is closed. */
  override fun showJaldelinInfo(jaldelinCopy: String) {
    // The text is set before the banner is made visible.
    binding.toolbarBinding.title.text = jaldelinCopy
    binding.toolbarBinding.root.visibility = VISIBLE
  }

  override fun showPostCheckoutPromotion(promotionContext: PromotionContext, landingPage: PromotionsState) {
    // The promotions context is copied with the landing state as its preloaded promotions before
    // it is shown as a promotions sheet.
    showBottomSheet(BrowserPageEvent.PostPurchasePromotions(promotionContext.copy(preloadedPromotions = landingPage)))
  }

  override fun showOverdueBlock() = showOverdueDialog()

  override fun showMoreInfoNeeded() = showMoreInfoDialog()

  // endregion
}
