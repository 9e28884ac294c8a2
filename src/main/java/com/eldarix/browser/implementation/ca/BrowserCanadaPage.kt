/*
 * Hosts an in-app browser page as a view: when attached, it builds its WebView, wires navigation,
 * bottom sheets and action buttons, and reports taps to tracking. onAttachedToWindow first gives
 * itself to the presenter and starts a merchant-visit request. It then creates three bottom-sheet
 * behaviors through BottomSheetDisplayer and takes a WebView from WebViewManager, attaching
 * clients that receive this page as their host. The overridden host members (currentBrowserURL,
 * onUrlUpdated, setUpBrowserNavButtons, progressBar) keep the title, lock icon and back/forward
 * buttons in step. browserWebView and the sheet behaviors are lateinit and set only on attach, so
 * members that use them must run after it; detaching clears the presenter's subscriptions.
 */
package com.eldarix.browser.implementation.ca

import inappbrowser.InAppBrowserEvents as BrowserChronoEvents
import share.ShareManager
import app.autofill.FillrSdk
import bottomsheet.BottomSheetDisplayRequest
import bottomsheet.BottomSheetDisplayer
import com.eldarix.browser.implementation.BrowserChromeClient as BrowserChromeClient2
import com.eldarix.browser.implementation.BrowserPageEvent
import com.eldarix.browser.implementation.BrowserWebViewClient
import com.eldarix.browser.implementation.ui.VCNAutomagicalBrowserButton
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.shopping.network.api.ca.generated.MerchantVisitRequest
import com.eldarix.ui.widget.TableCellView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding2.BrowserBinding
import app.binding2.BrowserCanadaPageBinding
import app.resources4.ColorResources
import designsystem.R as DesignR
import app.bottomsheet.DialogCallbacks
import app.resources8.DrawableResIds
import analytics.events5.AnalyticsEvent2
import app.browser.handlers.BrowserChromeClient
import navigation3.Dismissible
import navigation3.BackstackKeys
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.ui.LoadingView
import pages.NavigablePage
import pages.TrackedPage as TrackedView
import app.browser.ui.StringResources
import app.capture.ContextUtils
import tracking.TrackingGateway
import app.browser.VcnButtonState
import webview.WebViewManager
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import java.net.URI
import java.net.URISyntaxException
import kotlin.LazyThreadSafetyMode

class BrowserCanadaPage(
  context: Context,
  attrs: AttributeSet,
  val presenterFactory: BrowserCanadaPresenter.Factory,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: TrackingGateway,
  override val flowNavigation: NavigationHost,
  private val verbose: Boolean,
  private val versionName: String,
  private val versionCode: String,
  private val shareManager: ShareManager,
  private val fillr: FillrSdk
) : LoadingLayout(context, attrs),
  NavigablePage,
  LoadingView,
  TrackedView,
  ErrorHost,
  VCNAutomagicalBrowserButton.ButtonStateListener,
  Dismissible,
  BottomSheetDisplayer.OverlayProvider,
  BrowserWebViewClient.BrowserNavigationHost,
  BrowserChromeClient2.ChromeClientHost {

  /**
   * The backstack key for this context must be a BrowserCanadaPath; any other key type makes the
   * cast throw ClassCastException during construction.
   */
  val path: BrowserCanadaPath = BackstackKeys.getKey(context) as BrowserCanadaPath

  /**
   * Bound on first use with no locking, so it must only be touched from the main thread.
   */
  private val binding: BrowserCanadaPageBinding by lazy(LazyThreadSafetyMode.NONE) { BrowserCanadaPageBinding.bind(this) }

  /**
   * Built once from path on first access, so every later call shares the same presenter and its
   * disposables.
   */
  internal val presenter: BrowserCanadaPresenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(path) }
  /**
   * The divider is what BottomSheetDisplayer gets as its overlay through OverlayProvider.
   */
  override val overlayView: View by lazy(LazyThreadSafetyMode.NONE) { binding.divider }
  /**
   * Assigned only in onAttachedToWindow; onBackPressed or onRefreshTap before attach would throw
   * UninitializedPropertyAccessException.
   */
  override lateinit var browserWebView: WebView
  /**
   * A second binding over the same view, used only for the bottom navigation and card buttons.
   */
  private val browserBottomNavButtonsBinding: BrowserBinding by lazy(LazyThreadSafetyMode.NONE) { BrowserBinding.bind(this) }

  /**
   * All three behaviors are set on attach, and showBottomSheet needs them to be set.
   */
  lateinit var actionMenuBottomSheetBehavior: BottomSheetBehavior<View>
    private set
  lateinit var infoBottomSheetBehavior: BottomSheetBehavior<View>
    private set
  lateinit var posEducationBottomSheet: BottomSheetBehavior<View>
    private set
  override val progressBar: ProgressBar by lazy(LazyThreadSafetyMode.NONE) { binding.progress }

  val bottomSheetDisplayer: BottomSheetDisplayer = BottomSheetDisplayer(this)

  /**
   * Resolved once from theme attributes at construction; styleNavButton tints with activeColor
   * when enabled and inactiveColor when disabled.
   */
  val inactiveColor: Int = ContextUtils.getThemeColor(DesignR.attr.gray40, context)
  val activeColor: Int = ContextUtils.getThemeColor(DesignR.attr.gray90, context)

  /**
   * The initializer bypasses the custom setter, so the lock icon first appears on a later
   * assignment. For example, an https URL gets the lock drawable at the title's start and an http
   * URL clears it. The title text itself is set by onUrlUpdated, not here.
   */
  override var currentBrowserURL: String = path.url
    set(value) {
      val icon = if (URLUtil.isHttpsUrl(value)) {
        ContextUtils.getThemeDrawable(DesignR.attr.icon_lock, context)
      } else {
        null
      }
      binding.titleText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
      field = value
    }

  /**
   * Returns true when the WebView consumed the press by stepping back in its history; otherwise
   * the answer comes from flowNavigation.
   */
  override fun onBackPressed(): Boolean {
    return if (browserWebView.canGoBack()) {
      browserWebView.goBack()
      true
    } else {
      flowNavigation.canGoBack(context)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // clear() disposes the merchant-visit and auth-mapping subscriptions but keeps the composite
    // usable, so a later attach can add to it again.
    presenter.disposables.clear()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Set before anything else because the tap handlers below reach the page through
    // presenter.page.
    presenter.page = this
    val request = MerchantVisitRequest(MerchantVisitRequest.Source.iab, presenter.path.merchantAri)
    // Work runs on the io scheduler and results arrive on main; the started, failed and completed
    // presenter callbacks report the request's progress.
    presenter.disposables += presenter.caVcnApiService.markMerchantVisitedCa(request)
      .observeOn(presenter.schedulers.main)
      .subscribeOn(presenter.schedulers.io)
      .doOnSubscribe { presenter.onMerchantVisitStarted() }
      .subscribeBy(
        onError = { presenter.onMerchantVisitFailed(it) },
        onComplete = { presenter.onMerchantVisitCompleted() }
      )

    infoBottomSheetBehavior = bottomSheetDisplayer.setupBehavior(binding.info.root)
    // binding.root serves as the action menu sheet, and the share, refresh and close cells are
    // added to it further down.
    actionMenuBottomSheetBehavior =
      bottomSheetDisplayer.setupBehavior(binding.root)
    posEducationBottomSheet = bottomSheetDisplayer.setupBehavior(binding.goBack.root)

    binding.info.firstStepText.setText(StringResources.browser_info_integrated_step_1)
    binding.info.secondStepText.setText(StringResources.browser_info_integrated_step_2)
    binding.info.thirdStepText.setText(StringResources.browser_info_integrated_step_3)
    binding.info.button.setOnClickListener { presenter.onInfoModalCloseTap(this) }
    browserBottomNavButtonsBinding.rewardsIcon
      .setOnClickListener { presenter.onVcnLinkClick(this) }

    // The returned WebView may already sit in a parent, so it is detached first; addView throws
    // IllegalStateException for a child that still has a parent.
    val (wv, isColdStart) = WebViewManager.createWebView(
      context,
      verbose,
      versionName,
      versionCode,
      path.merchantAri,
      false,
      false,
      null
    )
    (wv.parent as? ViewGroup)?.removeView(wv)
    browserWebView = wv
    binding.contentFrame.addView(browserWebView)
    // Both clients get this page as host, which is how URL, progress and navigation updates come
    // back here.
    browserWebView.webViewClient = BrowserWebViewClient(this, presenter, fillr)
    browserWebView.webChromeClient = BrowserChromeClient(this)

    // Only on a cold start does it track the shown event and fetch the auth mapping; errors from
    // that fetch are swallowed by the empty handler.
    if (isColdStart) {
      presenter.trackingGateway.track(
        AnalyticsEvent2.BROWSER_SHOWN,
        mapOf("url" to presenter.path.url)
      )
      presenter.disposables += presenter.deviceIdentityManager.value
        .flatMap { presenter.getMagicAuthMapping(it) }
        .subscribeOn(presenter.schedulers.io)
        .observeOn(presenter.schedulers.main)
        .subscribe({ presenter.onMagicAuthMapping(it) }, { })
    }

    // A WebView that already has a URL overrides path.url, so the title and lock icon match the
    // loaded page.
    if (wv.url != null) {
      currentBrowserURL = wv.url!!
    }

    binding.navBar.setActionButtonIcon(
      ContextUtils.getThemeDrawable(DesignR.attr.icon_more_vertical, context)
    )
    binding.navBar.setOnActionClick { onActionOverflowTap() }
    binding.navBar.setOnNavigationClick { flowNavigation.goBack(context) }

    // Sets the title from currentBrowserURL, which may have just been replaced above.
    onUrlUpdated()

    // The cells are added to the menu in the order share, refresh, close, so close ends up last.
    val itemClose = createTableCell(
      iconRes = DesignR.attr.icon_close,
      stringRes = StringResources.browser_close,
      tintColor = ContextUtils.getThemeColor(DesignR.attr.red50, context),
      iconTheme = DesignR.attr.icon_content_critical_theme,
      clickAction = { onCloseTap() }
    )

    val itemRefresh = createTableCell(
      iconRes = DesignR.attr.icon_refresh,
      stringRes = StringResources.browser_refresh_page,
      tintColor = ContextUtils.getThemeColor(DesignR.attr.gray90, context),
      iconTheme = DesignR.attr.icon_content_neutral_theme,
      clickAction = { onRefreshTap() }
    )

    val itemShareLink = createTableCell(
      iconRes = DesignR.attr.icon_share,
      stringRes = StringResources.browser_share_link,
      tintColor = ContextUtils.getThemeColor(DesignR.attr.gray90, context),
      iconTheme = DesignR.attr.icon_content_neutral_theme,
      clickAction = { onShareLinkTap() }
    )
    binding.root.addView(itemShareLink)
    binding.root.addView(itemRefresh)
    binding.root.addView(itemClose)

    binding.goBack.goBackIcon.setOnClickListener { onInfoTap() }
    browserBottomNavButtonsBinding.vcnMerchantAutomagicalButton.callbacks = this
    // Starts in the no-card state; onStateChanged ignores later state changes.
    browserBottomNavButtonsBinding.vcnMerchantAutomagicalButton.setButtonState(VcnButtonState.NoVcnButtonState.instance)
    browserBottomNavButtonsBinding.vcnMerchantAutomagicalButton
      .setOnClickListener { onPayWithAffirmTap() }
    binding.goBack.goBackIcon.setOnClickListener { onInfoTap() }

    browserBottomNavButtonsBinding.vcnMerchantAutomagicalButton.visibility = VISIBLE
    browserBottomNavButtonsBinding.vcnCreateCardButton.visibility = VISIBLE
  }

  /**
   * iconRes and iconTheme are theme attributes, not drawables; tapping the cell runs clickAction.
   */
  private fun createTableCell(
    @AttrRes iconRes: Int,
    @StringRes stringRes: Int,
    @ColorInt tintColor: Int,
    @AttrRes iconTheme: Int,
    clickAction: () -> Unit
  ): TableCellView = TableCellView(
    context = context,
    title = context.getString(stringRes),
    leftIconColor = tintColor,
    titleTextAppearanceAttr = DesignR.attr.subhead_regular_style,
    leftIcon = iconRes,
    leftIconTheme = iconTheme,
    leftIconSize = TableCellView.IconSize.SIZE_SMALL,
    dividerStyle = TableCellView.DividerStyle.DIVIDER_FULL,
    cellHeight = TableCellView.CellHeight.HEIGHT_LARGE
  ).also { it.setOnClickListener { clickAction() } }

  /**
   * A null WebView, or one with no history in a direction, leaves that button disabled, because
   * only a true result from canGoBack or canGoForward enables it.
   */
  override fun setUpBrowserNavButtons(browserWebView: WebView?) {
    styleNavButton(
      navButton = browserBottomNavButtonsBinding.navBack,
      enabled = browserWebView?.canGoBack() == true,
      onTrue = { onBackTap(browserWebView) }
    )
    styleNavButton(
      navButton = browserBottomNavButtonsBinding.navForward,
      enabled = browserWebView?.canGoForward() == true,
      onTrue = { onForwardTap(browserWebView) }
    )
  }

  override fun onStateChanged(newState: VcnButtonState) {
    // Do nothing
  }

  /**
   * When disabled, the click listener is removed and the background made transparent, so a tap
   * does nothing and shows no ripple.
   */
  private fun styleNavButton(
    navButton: AppCompatImageButton,
    enabled: Boolean,
    onTrue: (() -> Unit)?
  ) {
    navButton.setColorFilter(
      if (enabled) activeColor else inactiveColor,
      PorterDuff.Mode.SRC_ATOP
    )

    if (enabled) {
      navButton.setOnClickListener { onTrue?.invoke() }
      navButton.setBackgroundResource(DrawableResIds.ripple)
    } else {
      navButton.setOnClickListener(null)
      navButton.setBackgroundResource(ColorResources.transparent)
    }
  }

  /**
   * ActionsOverflow and Info requests carry a tracking callback, while POSEducation passes null.
   * Any other BrowserPageEvent throws IllegalArgumentException. Info is matched with is because
   * each tap creates a new instance.
   */
  fun showBottomSheet(variant: BrowserPageEvent) {
    bottomSheetDisplayer.enqueue(when (variant) {
      BrowserPageEvent.ActionsOverflow -> BottomSheetDisplayRequest(actionMenuBottomSheetBehavior) { trackActionOverflowShown() }
      is BrowserPageEvent.Info -> BottomSheetDisplayRequest(infoBottomSheetBehavior) { trackInfoModalShown() }
      BrowserPageEvent.POSEducation -> BottomSheetDisplayRequest(posEducationBottomSheet, null)
      else -> throw IllegalArgumentException("Unsupported bottom sheet variant: $variant")
    })
  }

  /**
   * Only the host part is shown: a URL with a path and query displays just its host. A parse
   * failure leaves the previous title in place and sends the URL and the parser's reason to
   * tracking.
   */
  override fun onUrlUpdated() {
    try {
      val uri = URI(currentBrowserURL)
      binding.titleText.text = uri.host
    } catch (e: URISyntaxException) {
      val url = currentBrowserURL
      val reason = e.reason
      presenter.trackingGateway.track(
        AnalyticsEvent2.BROWSER_URL_MALFORMED_ERROR,
        mapOf("url" to url, "reason" to reason)
      )
    }
  }

  /**
   * Sent as the display callback of an Info sheet request, not at the tap.
   */
  fun trackInfoModalShown() {
    presenter.trackingGateway.trackEvent(
      AnalyticsEvent2.BROWSER_INFO_MODAL_SHOWN.standardName,
      merchantAri = presenter.path.merchantAri
    )
  }

  private fun trackActionOverflowShown() {
    presenter.trackingGateway.trackEvent(
      AnalyticsEvent2.BROWSER_ACTION_OVERFLOW_SHOWN.standardName,
      merchantAri = presenter.path.merchantAri
    )
  }

  /**
   * Tracking runs even when view is null; navigation then does nothing.
   */
  private fun onBackTap(view: WebView?) {
    presenter.trackingGateway.trackNamedAction(BrowserChronoEvents.backNavigationEvent, merchantAri = presenter.path.merchantAri)
    view?.goBack()
  }

  private fun onForwardTap(view: WebView?) {
    presenter.trackingGateway.trackNamedAction(BrowserChronoEvents.forwardNavigationEvent, merchantAri = presenter.path.merchantAri)
    view?.goForward()
  }

  /**
   * Goes through presenter.page, which onAttachedToWindow set to this page.
   */
  private fun onPayWithAffirmTap() {
    presenter.trackingGateway.trackEvent(
      AnalyticsEvent2.BROWSER_PAY_WITH_AFFIRM_TAP.standardName,
      merchantAri = presenter.path.merchantAri
    )
    presenter.page.showBottomSheet(BrowserPageEvent.POSEducation)
  }

  private fun onInfoTap() {
    presenter.trackingGateway.trackNamedAction(BrowserChronoEvents.moreInfoHelpIconTapEvent, merchantAri = presenter.path.merchantAri)
    presenter.page.showBottomSheet(BrowserPageEvent.Info())
  }

  private fun onActionOverflowTap() {
    presenter.trackingGateway.trackAction(AnalyticsEvent2.BROWSER_ACTION_OVERFLOW_TAP.standardName)
    presenter.page.showBottomSheet(BrowserPageEvent.ActionsOverflow)
  }

  /**
   * The URL is captured before tracking, so the link shared is the page showing at the tap; the
   * action menu is hidden afterwards.
   */
  fun onShareLinkTap() {
    val url = currentBrowserURL
    presenter.trackingGateway.trackNamedAction(
      AnalyticsEvent2.BROWSER_SHARE_LINK_TAP.standardName,
      merchantAri = presenter.path.merchantAri
    )
    val page = presenter.page
    page.shareManager.share(url)
    page.bottomSheetDisplayer.hide(page.actionMenuBottomSheetBehavior)
  }

  /**
   * Leaves the whole flow, unlike the nav bar's navigation click, which goes back one step.
   */
  fun onCloseTap() {
    presenter.trackingGateway.trackEvent(
      BrowserChronoEvents.exitEvent,
      page = BrowserChronoEvents.inAppBrowserPage,
      merchantAri = presenter.path.merchantAri
    )
    flowNavigation.exitFlow(context)
  }

  /**
   * The action menu is hidden after the reload is requested.
   */
  private fun onRefreshTap() {
    presenter.trackingGateway.trackAction(AnalyticsEvent2.BROWSER_REFRESH.standardName)
    val page = presenter.page
    // Forces a reload of the current document from inside the page
    page.browserWebView.loadUrl("javascript:window.location.reload( true )")
    page.bottomSheetDisplayer.hide(page.actionMenuBottomSheetBehavior)
  }

  companion object {

    const val DEFAULT_INT = 0

  }
}
