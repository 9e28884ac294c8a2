/*
 * Hosts an in-app browser screen: a WebView inside a CoordinatorLayout with a toolbar, back and
 * forward buttons, a heart icon, a VCN button, banners and many bottom sheets. A presenter,
 * created lazily from the factory with the path and an optional backstack service, holds the
 * logic. The page forwards clicks, URL changes and keyboard changes to it, and the presenter calls
 * back through the page interfaces to load URLs, show sheets and update buttons.
 * onAttachedToWindow attaches the presenter and creates the sheet behaviours before calling
 * presenter.onPageReady, and inflateCheckoutSheet must run before anything touches the checkout
 * sheet, because those fields are lateinit. onDetachedFromWindow detaches the presenter and
 * releases listeners, the web view and timers, and the current URL is saved in toBundle and
 * reapplied on the next attach.
 */
package com.eldarix.monolith.flow.browser

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager

import auth.BrowserAuthFlow
import app.browser.ui.AutomagicalEducationPagerAdapter as AutomagicalEducationAdapter
import browser.BottomSheetController
import browser.BottomSheetPresentation
import browser.BottomSheetVariant
import browser.BrowserPresenter
import browser.BrowserWebChromeClient
import browser.BrowserWebViewClient
import browser.CenteredImageSpan
import browser.FillrData
import browser.VcnOffer
import checkout.nextCheckoutPaths
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import navigation3.NavigationMode as HistoryMode
import com.eldarix.ui.widget.TableCellView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhuinden.simplestack.Bundleable
import com.zhuinden.statebundle.StateBundle
import app.copy.render.CopyRenderer as AffirmCopyParser
import databinding.BrowserFavoritePopupBinding
import databinding.BrowserPageBinding
import databinding.CheckoutBottomSheetBinding
import design.R
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import extensions.exhaustive
import ff.e_2
import com.squareup.leakcanary.RefWatcher
import intro.BrowserIntroDialog
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import loading.LoadingView
import loanflow.LoanFlowHandler
import merchant.BrowserMode
import merchant.VcnButtonState
import app.money.MoneyFormatter
import nav.ErrorResponseHandler
import navigation.Navigator
import navigation.BackstackProvider
import navigation3.FlowTarget
import navigation3.NavigationHost
import app.backstack.MultistackManager as Multistack
import navigation.MultistackHost
import app.backstack.getBackstackId as activeStackKey
import navigation3.getKey
import of.p_2
import of.t_2
import org.joda.money.Money
import paths.PageOptions as ScreenPath
import pferror.PfErrorHandler
import jaldelin.ProactiveMerchantJaldelinProvider
import share.ShareManager
import com.squareup.picasso.Picasso
import tracking.TrackingGateway
import android.text.method.LinkMovementMethod as ClickableMovementMethod
import app.network.core.ErrorToastHandler as ErrorUtils
import ui.MarginImageSpan
import app.capture.StyleStringReplacement as SpanReplacement
import app.capture.createClickableSpans
import app.capture.buildReplacedSpannable
import app.capture.getThemeColor
import app.capture.loadThemeDrawable
import app.capture.loadThemeDrawableFromAttr as getTintedDrawable
import app.capture.getThemeDrawable
import app.capture.setTextStyleFromAttr as setTextStyleAttr
import app.capture.getThemeDrawableFromAttr
import app.core.DimensionUtils.dpToPx
import jaldelin.ObtainJaldelinPresenter as ObtainPrequalPresenter
import vcn.VcnGuaranteeHandler
import vcn.VcnHandlerPage
import vcn.VcnHandlerPresenter
import webview.WebViewManager

import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates
import android.webkit.URLUtil
import androidx.core.view.isGone
import contextutils.contextDrawable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.eldarix.central.R.attr.icon_lock

/**
 * The lint rule expects custom views to have the standard (Context, AttributeSet) constructor.
 * This view needs every collaborator passed in, so it has to be built by code that supplies them
 * rather than inflated from XML on its own.
 */
@SuppressLint("ViewConstructor")
class BrowserPage(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: BrowserPresenter.Factory,
    private val moneyFormatter: MoneyFormatter,
    override val errorUtils: ErrorUtils,
    override val flowNavigation: NavigationHost,
    private val picasso: Picasso,
    override val experimentation: Experimentation,
    private val fillr: e_2,
    override val multistack: Multistack,
    private val shareManager: ShareManager,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    override val trackingGateway: TrackingGateway,
    override val challengeUrl: String,
    override val signInUrl: String,
    override val slingshotFaqsUrl: String,
    private val debugBuild: Boolean,
    private val versionName: String,
    private val versionCode: String,
    private val refWatcher: RefWatcher,
    private val affirmCopyParser: AffirmCopyParser
) : CoordinatorLayout(context, attrs), BrowserPresenter.Page,
    BrowserWebViewClient.Listener, BrowserWebChromeClient.Listener, BottomSheetController.Host, LoadingView,
    MultistackHost, FlowTarget, Navigator, Bundleable, ErrorResponseHandler, PfErrorHandler, VcnHandlerPage,
    VcnGuaranteeHandler, LoanFlowHandler,
    VCNAutomagicalBrowserButton.ButtonStateListener, ViewPager.OnPageChangeListener {
    /**
     * The path for this screen is read from the context once, at construction. Its browserMode and
     * showIntroDialog are read and written throughout the page.
     */
    private val browserPath = context.getKey<BrowserPath>()

    /**
     * Binds to this view's own children, so the first access has to come after they exist. NONE
     * skips synchronisation, so the first access must happen on one thread, such as the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { BrowserPageBinding.bind(this) }
    /**
     * Creating the presenter also resolves proactiveMerchantJaldelinProvider from the backstack.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(browserPath, proactiveMerchantJaldelinProvider)
    }
    /**
     * Holds the subscription for the favourite popup's auto-dismiss timer. Assigning a new value
     * disposes the previous one, so at most one timer is pending.
     */
    private var disposable: Disposable? by Delegates.observable<Disposable?>(null) { _, oldValue, _ ->
        oldValue?.dispose()
    }
    /**
     * Set in setUpKeyboardListener and removed again in onDetachedFromWindow.
     */
    private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Assigned in setUpBrowserWebView during attach. loadUrl, reloadPage and setFillrData all need
     * it to be set.
     */
    override lateinit var browserWebView: WebView
    /**
     * Both colours are resolved once from the theme. setNavButton tints enabled buttons with
     * textColor and disabled ones with borderColor.
     */
    private val borderColor: Int = getThemeColor(R.attr.border_ada, context)
    private val textColor: Int = getThemeColor(R.attr.text_100, context)
    /**
     * Built only the first time a Vcn-mode info sheet is set up.
     */
    private val vcnImageSpan: Spannable by lazy(LazyThreadSafetyMode.NONE) { createVcnImageSpan() }
    /**
     * bottomSheetController creates these behaviours in onAttachedToWindow, except
     * vcnCheckoutBottomSheetBehavior, which inflateCheckoutSheet creates. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var infoBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var jaldelinDecisionSheetBehavior: BottomSheetBehavior<View>
    private lateinit var actionMenuBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var vcnCheckoutBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var vcnAutopromptBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var automagicalEducationBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var posEducationBottomSheet: BottomSheetBehavior<View>
    private lateinit var cashbackDetailsBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var chooseHowToPayBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var jaldelinDeclinationBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var cashbackPurchaseConfirmationBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Uses the default synchronised lazy, built from the same path as the presenter.
     */
    override val authFlow: BrowserAuthFlow by lazy {
        BrowserAuthFlow(browserPath)
    }
    /**
     * Both are set by the lambda registered in setFillrData and read by fillFormFields.
     */
    private lateinit var fillrWebView: t_2
    private lateinit var fillrMapping: p_2
    /**
     * Set by inflateCheckoutSheet. openModalBackstack and removeBackstackView use its
     * bottomSheetFlowFrame.
     */
    private lateinit var checkoutBottomSheetBinding: CheckoutBottomSheetBinding

    /**
     * Fixed id for the checkout modal backstack. The same string opens it and, in
     * onDetachedFromWindow, removes it.
     */
    override val modalBackstackId: String = "VCN Checkout Modal"
    override val progressBar: ProgressBar by lazy(LazyThreadSafetyMode.NONE) {
        binding.browserProgressBar
    }
    override val overlayView: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.browserOverlayCover
    }

    /**
     * Receives this page as its host and creates, shows and hides every sheet behaviour used here.
     */
    private val bottomSheetController = BottomSheetController(this)

    /**
     * The URL restored by fromBundle waits here until onAttachedToWindow. Assigning
     * currentBrowserURL notifies the presenter, and the presenter is only attached at that point.
     */
    private var pendingBrowserUrl: String? = null

    /**
     * Checks hasService before calling getService. When the backstack has no service under that
     * name, the value is null.
     */
    private val proactiveMerchantJaldelinProvider: ProactiveMerchantJaldelinProvider? by lazy(LazyThreadSafetyMode.NONE) {
        if (backstackProvider.getBackstack(context)
                .hasService("ProactiveMerchantJaldelinProvider")
        ) {
            backstackProvider.getBackstack(
                context
            ).getService("ProactiveMerchantJaldelinProvider") as ProactiveMerchantJaldelinProvider
        } else {
            null
        }
    }

    /**
     * Starts at the mode's URL. Delegates.observable runs the callback after every assignment,
     * even when the value is unchanged, so each write resets the heart icon and reports the URL to
     * the presenter. The initial value does not trigger the callback.
     */
    override var currentBrowserURL: String by Delegates.observable(browserPath.browserMode.url) { _, _, newValue ->
        loadUrlAndReset(newValue)
    }

    /**
     * The keyboard listener writes this on every global layout pass, and observable calls back on
     * every write. The presenter therefore hears the visibility on each pass, not only when it
     * changes.
     */
    private var isKeyboardVisible: Boolean by Delegates.observable(false) { _, _, visible ->
        presenter.onKeyboardVisibilityChanged(visible)
    }

    /**
     * Counts how far the current walk through the education pager has been tracked, from 0 to 3.
     * onPageSelected uses it so each shown or clicked event fires once per pass.
     */
    private var tutorialStep = 0

    /**
     * When enabled, the button gets the text-coloured tint, a ripple background and the click
     * handler. When disabled, it gets the border-coloured tint, a transparent background and no
     * listener, so taps do nothing. The state is fixed when this is called, so refreshing it needs
     * another setUpBrowserNavButtons call.
     */
    private fun setNavButton(
        button: ImageView,
        isEnabled: Boolean,
        onclick: () -> Unit
    ) {
        button.setColorFilter(
            if (isEnabled) textColor else borderColor,
            PorterDuff.Mode.SRC_ATOP
        )
        if (isEnabled) {
            button.setOnClickListener {
                onclick()
            }
            button.setBackgroundResource(R.drawable.ripple)
        } else {
            button.setOnClickListener(null)
            button.setBackgroundResource(R.color.transparent)
        }
    }

    /**
     * The top inset recorded by onInsetsChanged. inflateCheckoutSheet adds it to the checkout
     * frame's top margin, so only an inset that arrives before inflation reaches that frame.
     */
    private var topMarginOffset: Int = 0

    /**
     * Kept so onDetachedFromWindow can dismiss the intro dialog. showFlowDialog creates it at most
     * once per page instance.
     */
    private var popupNotShown: BrowserIntroDialog? = null

    /**
     * Several page interfaces ask for the presenter, this view or an injected service under their
     * own names. These getters just return the same objects.
     */
    override val obtainJaldelinPresenter: ObtainPrequalPresenter
        get() = presenter

    override val snackBarParent: ViewGroup
        get() = this

    override val experiments: Experimentation
        get() = experimentation

    override val vcnHandlerPresenter: VcnHandlerPresenter
        get() = presenter

    override val moneyFomatter: MoneyFormatter
        get() = moneyFormatter

    override val viewGroup: ViewGroup
        get() = this

    /**
     * Builds the step-two text of the VCN info sheet with the tinted add icon placed inline
     * through a SpanReplacement keyed vcn_image. The bounds must be set because a drawable with
     * empty bounds draws nothing.
     */
    private fun createVcnImageSpan(): Spannable {
        val d = context.getTintedDrawable(R.drawable.browser_vcn_add, R.attr.icon_primary_theme)
        d.setBounds(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.vcn_icon_width),
            resources.getDimensionPixelSize(R.dimen.vcn_icon_length)
        )
        val imageSpanKey = "vcn_image"
        return buildReplacedSpannable(context.getString(R.string.browser_info_vcn_step_2),
                SpanReplacement(
                    imageSpanKey,
                    " ",
                    listOf(
                        MarginImageSpan(
                            d,
                            resources.getDimensionPixelOffset(R.dimen.screen_horizontal_x_small_margin),
                            resources.getDimensionPixelOffset(R.dimen.screen_horizontal_x_small_margin)
                        )
                    )
                )
            )
    }

    /**
     * Sizes the logo to 83% of the banner's line height and scales the width to keep the aspect
     * ratio. For example, a lineHeight of 48 gives a height of 39 (39.84 truncated), and a 200x80
     * drawable then gets a width of 200*39/80 = 97. mutate() lets the tint change this copy
     * without affecting other drawables from the same resource. The getter rebuilds the drawable
     * on every read.
     */
    private val affirmLogoDrawable: Drawable
        get() {
            val drawable = AppCompatResources.getDrawable(context, R.drawable.affirm_logo)!!
            drawable.mutate()
            val logoHeight = (binding.browserSupportsAffirm.lineHeight * 0.83).toInt()
            val logoWidth = (drawable.intrinsicWidth * logoHeight) / (drawable.intrinsicHeight)
            drawable.setBounds(
                0, 0, logoWidth,
                logoHeight
            )
            drawable.setTint(binding.browserSupportsAffirm.currentTextColor)
            return drawable
        }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()
        if (isInEditMode) {
            // Nothing to wire up in the layout editor
            return
        }

        // The presenter is attached first, so the URL assignment and the setup calls below already
        // reach a live presenter.
        presenter.attach(this)

        // The restored URL goes through the currentBrowserURL setter, which resets the heart icon
        // and calls presenter.onUrlChanged.
        pendingBrowserUrl?.let {
            currentBrowserURL = it
        }

        // Behaviours are created here, before the setUp helpers and presenter callbacks that read
        // them.
        infoBottomSheetBehavior = bottomSheetController.setUpBottomSheet(binding.browserInfoBottomSheet.root)
        jaldelinDecisionSheetBehavior = bottomSheetController.setUpBottomSheet(binding.jaldelinDecisionSheet.root)
        actionMenuBottomSheetBehavior = bottomSheetController.setUpBottomSheet(binding.browserActionsOverflowLayout)
        vcnAutopromptBottomSheetBehavior =
            bottomSheetController.setUpBottomSheet(binding.browserVcnAutopromptBottomSheet.root)
        automagicalEducationBottomSheetBehavior =
            bottomSheetController.setUpBottomSheet(binding.browserAutomagicalEducationBottomSheet.root)
        posEducationBottomSheet = bottomSheetController.setUpBottomSheet(binding.browserPOSEducationBottomSheet.root)
        cashbackDetailsBottomSheetBehavior =
            bottomSheetController.setUpBottomSheet(binding.browserCashbackDetailsBottomSheet.root)
        chooseHowToPayBottomSheetBehavior =
            bottomSheetController.setUpBottomSheet(binding.browserCashbackChooseHowToPayBottomSheetWrapper.root)
        jaldelinDeclinationBottomSheetBehavior =
            bottomSheetController.setUpBottomSheet(binding.browserJaldelinDeclinationBottomSheet.root)
        cashbackPurchaseConfirmationBottomSheetBehavior =
            bottomSheetController.setUpBottomSheet(binding.browserCashbackPurchaseConfirmationScreenBottomSheet.root)

        // setUpInfoSheetSteps asks the presenter for the heart state, setUpBrowserWebView creates
        // browserWebView, and setUpActionMenu shows the host of currentBrowserURL.
        setUpInfoSheetSteps()
        setUpJaldelinDecisionSheet()
        setUpBrowserWebView()
        setUpActionMenu()

        setUpKeyboardListener()
        showFlowDialog()

        // Start with the jaldelin declination sheet hidden
        bottomSheetController.hide(jaldelinDeclinationBottomSheetBehavior)

        // The presenter is told the page is ready only after the web view and all attach-time
        // behaviours exist.
        presenter.onPageReady()
    }

    private fun setUpKeyboardListener() {
        // The listener fires on every layout pass, including the resize caused by the soft
        // keyboard.
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            // A large gap between the root view and this page means the soft keyboard is showing
            val heightDiff = rootView.height - height
            // The threshold is 150 dp converted to pixels. For example, with a 2000 px root and a
            // 1200 px page the difference is 800; at density 3 the threshold is 450 px, so the
            // keyboard counts as visible.
            isKeyboardVisible = heightDiff > dpToPx(150, context)
        }
        viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun setUpBrowserWebView() {
        // createWebView returns the view together with an offline flag. The returned view may
        // still belong to an earlier parent, and a View can have only one parent, so it is
        // detached before being added here.
        val (v, wentOffline) = WebViewManager.createWebView(
            context,
            debugBuild,
            versionName,
            versionCode,
            browserPath.browserMode.merchantAri,
            reportNew = true,
            sessionKeyArg = null
        )
        //  Remove the webview from its previous parent
        (v.parent as? ViewGroup)?.removeView(v)

        browserWebView = v
        binding.browserWebViewContainer.addView(browserWebView)
        // When offline, the presenter handles it and the back and forward buttons are not set up.
        if (wentOffline) presenter.onOffline() else setUpBrowserNavButtons(v)

        // These clients send page events to this page and the presenter. clearBrowserWebView swaps
        // them out.
        browserWebView.webViewClient = BrowserWebViewClient(this, presenter, fillr)
        browserWebView.webChromeClient = BrowserWebChromeClient(this)
    }

    private fun setUpActionMenu() {
        binding.browserToolbar.setActionButtonIcon(R.drawable.icon_more_vertical.loadThemeDrawable(context))
        // Tapping the host text reports presenter.onUrlClicked.
        binding.browserUrl.setOnClickListener {
            onVcnMenuClick()
        }
        // Shows the host of the starting URL in the toolbar.
        updateHostText()
        // The close row only hides the action sheet and is drawn with the destructive colour and
        // tint. The refresh and share rows hand off to the presenter.
        val closeBrowsingTableRow =
            createTableCell(
                R.attr.icon_close,
                R.string.browser_close,
                getThemeColor(R.attr.color_destructive_base, context),
                R.attr.icon_destructive_theme,
                {
                    bottomSheetController.hide(actionMenuBottomSheetBehavior)
                }
            )
        val refreshPageTableRow = createTableCell(
            R.attr.icon_refresh,
            R.string.browser_refresh_page,
            getThemeColor(R.attr.text_100, context)
        ) {
            presenter.onRefreshClicked()
        }
        val shareLinkTableRow = createTableCell(
            R.attr.icon_share,
            R.string.browser_share_link,
            getThemeColor(R.attr.text_100, context)
        ) {
            presenter.onShareClicked(currentBrowserURL)
        }
        // Rows appear in the order they are added: share, refresh, close.
        binding.browserActionsOverflowLayout.addView(shareLinkTableRow)
        binding.browserActionsOverflowLayout.addView(refreshPageTableRow)
        binding.browserActionsOverflowLayout.addView(closeBrowsingTableRow)

        // The toolbar's action button asks the presenter to open the menu, and its navigation
        // button asks it to close the browser.
        binding.browserToolbar.setOnActionClick { presenter.onActionMenuClicked() }
        binding.browserToolbar.setOnNavigationClick { presenter.onCloseClicked() }
    }

    /**
     * Builds one small, full-divider row from string and attribute resource ids. The icon tint
     * defaults to greyscale unless the caller overrides it.
     */
    private fun createTableCell(
        icon: Int,
        text: Int,
        textColor: Int,
        iconTint: Int = R.attr.icon_greyscale_theme,
        onClick: () -> Unit
    ): TableCellView {
        val cell = TableCellView(
            context,
            title = context.getString(text),
            titleColor = textColor,
            titleTextAppearance = R.attr.subhead_regular_style,
            icon = icon,
            iconTint = iconTint,
            size = TableCellView.Size.SIZE_SMALL,
            divider = TableCellView.Divider.DIVIDER_FULL,
            height = TableCellView.Height.HEIGHT_LARGE
        )
        cell.setOnClickListener { onClick() }
        return cell
    }

    private fun setUpJaldelinDecisionSheet() {
        binding.jaldelinDecisionSheet.closeButton.setOnClickListener {
            hideJaldelinDecisionSheet()
        }
    }

    private fun hideJaldelinDecisionSheet() {
        bottomSheetController.hide(jaldelinDecisionSheetBehavior)
    }

    /**
     * Fills the three info steps for Integrated and Vcn modes. Basic mode hides the info button
     * instead. The heart icon is shown in every mode, its state is requested through
     * presenter.loadHeartState, and setHeartIconSelected is the page method that changes it.
     */
    private fun setUpInfoSheetSteps() {
        val step3 = browserPath.browserMode

        if (step3 is BrowserMode.Integrated) {
            binding.browserInfoBottomSheet.stepOne.setText(R.string.browser_info_integrated_step_1)
            binding.browserInfoBottomSheet.stepTwo.setText(R.string.browser_info_integrated_step_2)
            binding.browserInfoBottomSheet.stepThree.setText(R.string.browser_info_integrated_step_3)
        } else if (step3 is BrowserMode.Vcn) {
            binding.browserInfoBottomSheet.stepOne.setText(R.string.browser_info_vcn_step_1)
            binding.browserInfoBottomSheet.stepTwo.setText(vcnImageSpan)
            binding.browserInfoBottomSheet.stepThree.setText(R.string.browser_info_vcn_step_3)
        } else if (step3 is BrowserMode.Basic) {
            binding.browserInfoButton.visibility = View.GONE
        }

        binding.browserInfoBottomSheet.closeButton.setOnClickListener {
            infoBottomSheetBehaviorClick()
        }

        binding.browserInfoButton.setOnClickListener {
            presenter.onInfoClicked()
        }

        binding.browserHeartIcon.visibility = View.VISIBLE
        presenter.loadHeartState()
        binding.browserHeartIcon.setOnClickListener {
            // The heart click passes the URL that is current at the moment of the tap.
            presenter.onHeartClicked(currentBrowserURL)
        }
    }

    private fun infoBottomSheetBehaviorClick() {
        bottomSheetController.hide(infoBottomSheetBehavior)
    }

    /**
     * Empties the container and replaces both clients, so the web view no longer calls back into
     * this page or the presenter after checkout.
     */
    private fun clearBrowserWebView() {
        //  Detach the webview
        binding.browserWebViewContainer.removeAllViews()
        browserWebView.webChromeClient = null
        browserWebView.webViewClient = WebViewClient()
    }

    override fun setUpBrowserNavButtons(webView: WebView?) {
        // A null web view disables both buttons. On click, the presenter is told before the web
        // view navigates.
        setNavButton(binding.browserNavBack, webView?.canGoBack() ?: false) {
            presenter.onNavBackClicked()
            webView?.goBack()
        }

        setNavButton(binding.browserNavForward, webView?.canGoForward() ?: false) {
            presenter.onNavForwardClicked()
            webView?.goForward()
        }
    }

    /**
     * Requires Vcn mode, because the cast throws ClassCastException for any other mode. After
     * reapplying the button state, a Created card is reported to the presenter as checkout closed
     * with a card.
     */
    override fun refreshBrowserState() {
        val step3 = browserPath.browserMode as BrowserMode.Vcn
        updateVcnButtonState()

        if (step3.vcnButtonState is VcnButtonState.Created) {
            presenter.onCheckoutClosedWithCard()
        }
    }

    private fun showFlowDialog() {
        // The flag lives on the path, so clearing it before showing keeps the dialog from
        // appearing again when the same path is attached again.
        if (browserPath.showIntroDialog) {
            browserPath.showIntroDialog = false

            if (popupNotShown == null) {
                popupNotShown = BrowserIntroDialog(context, this, experiments, flowNavigation)
            }
            popupNotShown?.show()
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching the presenter first stops its callbacks from reaching views that are being
        // torn down.
        presenter.detach()
        // Asks the leak watcher to confirm this detached page gets collected.
        refWatcher.watch(this, "Page")
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        // Empties the web view container.
        binding.browserWebViewContainer.removeAllViews()
        // Passes null to the same call that setFillrData uses to register its lambda.
        fillr.T(null)
        popupNotShown?.dismiss()

        // Closes the checkout modal stack if it is still active, switching back to this page's
        // stack first.
        removeBackstackView(modalBackstackId)

        // Cancels any pending popup auto-dismiss timer.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * merchant_ari is always added. The metadata is merged afterwards with putAll, so a metadata
     * key of the same name replaces it; for example, metadata of merchant_url=X produces both
     * merchant_ari and merchant_url.
     */
    private fun trackEvent(eventType: AnalyticsEvent2, metadata: Map<String, Any>? = null) {
        trackingGateway.track(
            eventType,
            mutableMapOf<String, Any>("merchant_ari" to browserPath.browserMode.merchantAri)
                .apply { metadata?.let { this.putAll(it) } }
        )
    }

    // Copies the given text to the clipboard
    private fun copyToClipboard(label: String, message: String) {
        // A SecurityException from the clipboard is reported as an error instead of crashing the
        // page.
        try {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, message)
            clipboard.setPrimaryClip(clip)
        } catch (e: SecurityException) {
            trackingGateway.trackError(AnalyticsEvent2.SECURITY_EXCEPTION, e)
        }
    }

    /**
     * Shows a transient favourite popup with the merchant image, or a themed heart on a
     * divider-coloured background when imageUrl is null or empty. Tapping it reports the uuid and
     * dismisses it, and otherwise a 1500 ms timer dismisses it.
     */
    private fun showVcnPopup(imageUrl: String?, uuid: String) {
        val popupBinding = BrowserFavoritePopupBinding.inflate(LayoutInflater.from(context))

        if (imageUrl.isNullOrEmpty()) {
            with(popupBinding.image) {
                setImageDrawable(R.attr.icon_heart.getThemeDrawable(context))
                imageTintList = ColorStateList.valueOf(getThemeColor(R.attr.background_color, context))
                scaleType = ImageView.ScaleType.CENTER
                setBackgroundColor(getThemeColor(R.attr.divider_color, context))
            }
        } else {
            // The image is requested at the icon_x_large size in both dimensions.
            val icon_width = resources.getDimensionPixelSize(R.dimen.icon_x_large_dimen)
            val icon_height =
                resources.getDimensionPixelSize(R.dimen.icon_x_large_dimen)
            picasso.load(imageUrl)
                .l(icon_width, icon_height)
                .k()
                .b()
                .h(popupBinding.image)
        }

        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            elevation =
                dpToPx(resources.getDimensionPixelSize(R.dimen.card_elevation), context).toFloat()
        }

        // Tapping the popup reports it and dismisses it
        popupBinding.root.setOnClickListener {
            presenter.onFavoritePopupClicked(uuid)
            popupWindow.dismiss()
        }

        // Show the popup near the top of the page
        popupWindow.showAtLocation(
            this,
            Gravity.TOP,
            0,
            200
        )

        // Dismiss the popup automatically after a short delay
        disposable = Single.timer(
            1500,
            TimeUnit.MILLISECONDS
        )
            .L(ioScheduler)
            .H(uiScheduler)
            .n {
                // The timer chain dismisses the popup. An error in the chain reaches the subscribe
                // error callback, which rethrows it as RuntimeException.
                popupWindow.dismiss()
            }
            .subscribe({
            }, { e ->
                throw RuntimeException(e)
            })
    }

    override fun loadUrl(url: String, headers: Map<String, String>?) {
        // The web view is handed to the injected e_2 helper before every load.
        fillr.g0(browserWebView)

        // With null headers the plain loadUrl overload is used, otherwise the headers are sent
        // with the request.
        headers?.let {
            browserWebView.loadUrl(url, it)
        } ?: browserWebView.loadUrl(url)
    }

    /**
     * Runs for every currentBrowserURL assignment. It loads nothing itself; the presenter receives
     * the URL.
     */
    private fun loadUrlAndReset(currentMerchantUrl: String) {
        // Reset the heart icon when a new page is loaded
        setHeartIconSelected(false)
        presenter.onUrlChanged(currentMerchantUrl)
    }

    override fun fillFields(map: HashMap<String, String>) {
        fillFormFields(map)
    }

    /**
     * Reads fillrWebView and fillrMapping, so it can only run after the lambda registered in
     * setFillrData has been invoked.
     */
    private fun fillFormFields(map: HashMap<String, String>) {
        fillrMapping.p(map)
        fillr.R(fillrWebView, fillrMapping)
    }

    /**
     * Shows only the host part of the current URL. Text that java.net.URI rejects, such as a value
     * containing a space, throws URISyntaxException, and the URL and the parser's reason are sent
     * to the presenter.
     */
    override fun updateHostText() {
        try {
            val uri = URI(currentBrowserURL)
            binding.browserUrl.text = uri.host
        } catch (use: URISyntaxException) {
            presenter.onInvalidUrl(currentBrowserURL, use.reason)
        }
    }

    /**
     * Requires inflateCheckoutSheet to have created the checkout behaviour.
     */
    private fun isVcnSheetHidden(): Boolean =
        vcnCheckoutBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN

    /**
     * Does nothing unless the stack is active. It switches to this page's own stack before
     * removing the modal one, and clears the frame that held the modal's views.
     */
    private fun removeBackstackView(backstackId: String) {
        if (multistack.isBackstackActive(backstackId)) {
            multistack.switchTo(activeStackKey(context))
            checkoutBottomSheetBinding.bottomSheetFlowFrame.removeAllViews()
            multistack.removeBackstack(backstackId)
        }
    }

    /**
     * Casts the layout params to FrameLayout.LayoutParams, so the page must sit in a FrameLayout.
     * bottomInset is added to the page's bottom margin and topInset to the toolbar's top margin,
     * and topInset is kept for the checkout sheet.
     */
    private fun onInsetsChanged(topInset: Int, bottomInset: Int) {
        val params = layoutParams as FrameLayout.LayoutParams
        params.setMargins(
            params.leftMargin, params.topMargin,
            params.rightMargin, params.bottomMargin + bottomInset
        )
        val actionMenuParams = binding.browserToolbar.layoutParams as ViewGroup.MarginLayoutParams
        actionMenuParams.topMargin += topInset
        topMarginOffset = topInset
    }

    /**
     * Options for the cancel-card dialog. The negative option confirms through the presenter, and
     * the neutral option only dismisses.
     */
    override val dialogOptions: Array<AffirmDialog.DialogOption>
        get() = arrayOf(
            AffirmDialog.DialogOption
                .builder(
                    R.string.cancel_card,
                    AffirmDialog.DialogOption.Type.NEGATIVE
                )
                .setClickListener(object : AffirmDialog.OptionClickListener {
                    override fun onClick(dialog: DialogInterface, optionView: View) {
                        presenter.onCancelCardConfirmed()
                    }
                }).build(),
            AffirmDialog.DialogOption
                .builder(
                    R.string.offer_cancel_button,
                    AffirmDialog.DialogOption.Type.NEUTRAL
                )
                .setClickListener(AffirmDialog.dismissOnClick()).build()
        )

    /**
     * Retry hands the request back to presenter.retry. Go back goes through onBackPressed, which
     * the presenter handles.
     */
    override fun showNetworkError() {
        AffirmDialog.builder(context, dialogManager)
            .setTitle(resources.getString(R.string.error))
            .setMessage(resources.getString(R.string.network_error_message))
            .setCancelable(true)
            .setIcon(R.attr.icon_warning, R.attr.icon_destructive_theme)
            .setOptions(
                AffirmDialog.DialogOption.builder(
                    R.string.retry,
                    AffirmDialog.DialogOption.Type.POSITIVE
                )
                    .setClickListener(object : AffirmDialog.OptionClickListener {
                        override fun onClick(dialog: DialogInterface, optionView: View) {
                            presenter.retry()
                        }
                    })
                    .build(),
                AffirmDialog.DialogOption
                    .builder(
                        R.string.go_back,
                        AffirmDialog.DialogOption.Type.NEUTRAL
                    )
                    .setClickListener(object : AffirmDialog.OptionClickListener {
                        override fun onClick(dialog: DialogInterface, optionView: View) {
                            onBackPressed()
                        }
                    })
                    .build()
            )
            .build().show()
    }

    override fun setHeartIconSelected(isHeartSelected: Boolean) {
        // When selected, the heart uses the destructive-themed drawable. The transparent SRC_ATOP
        // colour filter leaves its pixels unchanged, so any earlier tint has no visible effect.
        if (isHeartSelected) {
            binding.browserHeartIcon.setImageDrawable(context.getThemeDrawableFromAttr(R.attr.icon_heart, R.attr.icon_destructive_theme))
            binding.browserHeartIcon.setColorFilter(resources.getColor(R.color.transparent, context.theme))
        } else {
            binding.browserHeartIcon.setImageDrawable(R.attr.icon_heart.getThemeDrawable(context))
        }
    }

    override fun setHeartIconClickable(value: Boolean) {
        binding.browserHeartIcon.isClickable = value
    }

    override fun setVcnButtonLoading(isLoading: Boolean) {
    }

    /**
     * Hiding also hides the info button, but showing does not bring it back.
     */
    override fun setVcnVisbility(visible: Boolean) {
        if (visible) {
            binding.browserVcnButtonContainer.visibility = View.VISIBLE
        } else {
            binding.browserVcnButtonContainer.visibility = View.GONE
            binding.browserInfoButton.visibility = View.GONE
        }
    }

    override fun setVcnButtonClickable(clickable: Boolean) {
        binding.browserVcnButtonContainer.isClickable = clickable
    }

    override fun hideVcnCheckout() {
        bottomSheetController.hide(vcnCheckoutBottomSheetBehavior)
    }

    override fun onPageLoadFinished() {
    }

    override fun openModalBackstack(backstackId: String, path: ScreenPath) {
        // Skips the call while the stack is already active, so an open modal is not replaced.
        if (!multistack.isBackstackActive(backstackId)) {
            multistack.replaceBackstack(
                backstackId,
                path,
                checkoutBottomSheetBinding.bottomSheetFlowFrame,
                this
            )
        }
    }

    override fun applyInsets(topInset: Int, bottomInset: Int, isFullScreen: Boolean) {
        onInsetsChanged(topInset, bottomInset)
    }

    /**
     * In Vcn mode, the next checkout path replaces the history when a next flow exists and no loan
     * is present, or when the options always show it; otherwise it goes back. For example,
     * hasNextFlow true, loanPresent true and alwaysShowNextFlow false leads to goBack. Integrated
     * and Basic modes always go back.
     */
    override fun finishCheckout(loanPresent: Boolean) {
        val step3 = browserPath.browserMode
        // Kick off next flow based on current result
        val categorizePurchaseAsVcn = when (step3) {
            is BrowserMode.Vcn -> {
                when {
                    step3.hasNextFlow && !loanPresent -> {
                        navigateTo(
                            nextCheckoutPaths(experimentation = experimentation).first(),
                            HistoryMode.REPLACE_HISTORY
                        )
                        true
                    }
                    step3.options.alwaysShowNextFlow -> {
                        navigateTo(
                            nextCheckoutPaths(experimentation = experimentation).first(),
                            HistoryMode.REPLACE_HISTORY
                        )
                        true
                    }
                    else -> {
                        flowNavigation.goBack(context)
                    }
                }
            }
            is BrowserMode.Integrated, is BrowserMode.Basic -> flowNavigation.goBack(context)
        }
        // Because the when is used as a value, the compiler requires every BrowserMode case to be
        // handled.
        categorizePurchaseAsVcn.exhaustive
        // Runs after whichever navigation was chosen, so the web view stops calling back into this
        // page.
        clearBrowserWebView()
    }

    override fun inflateCheckoutSheet() {
        // Inflated directly into browserPage, with attachToParent set to true.
        checkoutBottomSheetBinding = CheckoutBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            binding.browserPage,
            true
        )
        val flowFrameLayoutParams =
            checkoutBottomSheetBinding.bottomSheetFlowFrame.layoutParams as FrameLayout.LayoutParams
        // Adds the top inset recorded so far, so the flow frame starts below it.
        flowFrameLayoutParams.topMargin += topMarginOffset

        // The checkout behaviour gets shown and dismissed callbacks and starts hidden.
        vcnCheckoutBottomSheetBehavior = bottomSheetController.setUpCheckoutBottomSheet(
            checkoutBottomSheetBinding.bottomSheetFlowFrameWrapper,
            ::onCheckoutSheetShown, ::onCheckoutDismissed
        )
        bottomSheetController.hide(vcnCheckoutBottomSheetBehavior)

        // The supports banner is hidden here; showSupportsAffirm shows it again.
        binding.browserSupportsAffirm.visibility = View.GONE

        binding.browserJaldelinBannerClose.setOnClickListener {
            onHideInfoClick()
        }

        binding.browserVcnAutopromptBottomSheet.createButton.setOnClickListener {
            onCreateVcnClick()
        }
        binding.browserVcnAutopromptBottomSheet.cancelButton.setOnClickListener {
            onAutopromptCancelClick()
        }
    }

    /**
     * refreshBrowserState casts to Vcn, so a dismissal is only valid in Vcn mode.
     */
    private fun onCheckoutDismissed() {
        onBrowserPageHidden()

        refreshBrowserState()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Colours the current step's indicator with the base colour and the others with the lightest
     * colour, and rewires the single button. tutorialStep makes each event fire once per pass: the
     * first show tracks STEP1_SHOWN (step 1), swiping to page 1 tracks STEP1_CLICKED and
     * STEP2_SHOWN (step 2), and page 2 moves it to step 3. Going back to page 1 tracks nothing,
     * while returning to page 0 from step 3 resets the count and tracks STEP1_SHOWN again.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                if (tutorialStep == 3) {
                    tutorialStep = 0
                }

                if (tutorialStep < 1) {
                    trackEvent(AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_STEP1_SHOWN)
                    tutorialStep++
                }

                binding.browserAutomagicalEducationBottomSheet.stepOneIndicator.setColorFilter(
                    getThemeColor(R.attr.color_primary_base, context)
                )
                binding.browserAutomagicalEducationBottomSheet.stepTwoIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_lightest, context))
                binding.browserAutomagicalEducationBottomSheet.stepThreeIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_lightest, context))
                binding.browserAutomagicalEducationBottomSheet.educationButton.text = context.getString(R.string.next)
                binding.browserAutomagicalEducationBottomSheet.educationButton.setOnClickListener {
                    // The button on pages 0 and 1 moves the pager to the next page with animation.
                    binding.browserAutomagicalEducationBottomSheet.educationPager.setCurrentItem(1, true)
                }
            }

            1 -> {
                if (tutorialStep < 2) {
                    trackEvent(AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_STEP1_CLICKED)
                    trackEvent(AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_STEP2_SHOWN)
                    tutorialStep++
                }

                binding.browserAutomagicalEducationBottomSheet.stepOneIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_lightest, context))
                binding.browserAutomagicalEducationBottomSheet.stepTwoIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_base, context))
                binding.browserAutomagicalEducationBottomSheet.stepThreeIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_lightest, context))
                binding.browserAutomagicalEducationBottomSheet.educationButton.text = context.getString(R.string.next)
                binding.browserAutomagicalEducationBottomSheet.educationButton.setOnClickListener {
                    binding.browserAutomagicalEducationBottomSheet.educationPager.setCurrentItem(2, true)
                }
            }

            2 -> {
                if (tutorialStep < 3) {
                    trackEvent(AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_STEP2_CLICKED)
                    trackEvent(AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_STEP3_SHOWN)
                    tutorialStep++
                }
                binding.browserAutomagicalEducationBottomSheet.stepOneIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_lightest, context))
                binding.browserAutomagicalEducationBottomSheet.stepTwoIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_lightest, context))
                binding.browserAutomagicalEducationBottomSheet.stepThreeIndicator
                    .setColorFilter(getThemeColor(R.attr.color_primary_base, context))
                binding.browserAutomagicalEducationBottomSheet.educationButton.text =
                    context.getString(R.string.browser_automagical_continue_shopping)
                // The last page's button tracks STEP3_CLICKED and closes the sheet.
                binding.browserAutomagicalEducationBottomSheet.educationButton.setOnClickListener {
                    trackEvent(AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_STEP3_CLICKED)
                    bottomSheetController.hide(automagicalEducationBottomSheetBehavior)
                }
            }
        }
    }

    private fun onVcnMenuClick() {
        presenter.onUrlClicked()
    }

    private fun onHideInfoClick() {
        binding.browserJaldelinBanner.visibility = View.GONE
    }

    /**
     * Hides the autoprompt before telling the presenter, then tracks the click with the current
     * URL along with merchant_ari.
     */
    private fun onCreateVcnClick() {
        bottomSheetController.hide(vcnAutopromptBottomSheetBehavior)
        presenter.onAutopromptCreateVcnClicked()
        trackEvent(
            AnalyticsEvent2.BROWSER_AUTOMAGICAL_AUTOPROMPT_CREATE_VCN_CLICKED,
            mapOf("merchant_url" to currentBrowserURL)
        )
    }

    /**
     * Cancelling only hides the sheet and tracks the event; the presenter is not told.
     */
    private fun onAutopromptCancelClick() {
        bottomSheetController.hide(vcnAutopromptBottomSheetBehavior)
        trackEvent(
            AnalyticsEvent2.BROWSER_AUTOMAGICAL_AUTOPROMPT_CANCELED,
            mapOf("merchant_url" to currentBrowserURL)
        )
    }

    /**
     * Picks the behaviour for the requested sheet, prepares its content and builds a
     * BottomSheetPresentation, which bottomSheetController.show receives at the end. Each branch
     * fills its views on every call, so the latest content replaces what was shown before.
     */
    override fun showBottomSheet(sheetContent: BottomSheetVariant) {
        val presentationData: BottomSheetPresentation = when (sheetContent) {
            BottomSheetVariant.ActionMenu -> BottomSheetPresentation(actionMenuBottomSheetBehavior) {
                presenter.onActionMenuShown()
            }
            is BottomSheetVariant.Info -> BottomSheetPresentation(infoBottomSheetBehavior) {
                presenter.onInfoSheetShown(sheetContent.trigger)
            }
            is BottomSheetVariant.JaldelinDecision -> if (infoBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                return
            } else {
                BottomSheetPresentation(jaldelinDecisionSheetBehavior) {
                    presenter.onJaldelinDecisionSheetShown(sheetContent.trigger)
                }
            }
            is BottomSheetVariant.VcnAutoprompt -> {
                trackEvent(
                    AnalyticsEvent2.BROWSER_AUTOMAGICAL_AUTOPROMPT_SHOWN,
                    mapOf("merchant_url" to currentBrowserURL)
                )
                BottomSheetPresentation(vcnAutopromptBottomSheetBehavior) {
                    binding.browserVcnAutopromptBottomSheet.description.text =
                        resources.getString(R.string.browser_vcn_automprompt_text)
                }
            }
            is BottomSheetVariant.AutomagicalEducation -> {
                // The education sheet is set up again on each show, so the dismissal callback can
                // track the cancel.
                bottomSheetController.setUpBottomSheet(
                    binding.browserAutomagicalEducationBottomSheet.root,
                    onDismissed = {
                        trackEvent(
                            AnalyticsEvent2.BROWSER_AUTOMAGICAL_TUTORIAL_CANCELED,
                            mapOf("merchant_ari" to browserPath.browserMode.merchantAri)
                        )
                    }
                )

                BottomSheetPresentation(automagicalEducationBottomSheetBehavior) {
                    val pagerAdapter = AutomagicalEducationAdapter(context, sheetContent.merchantName)
                    binding.browserAutomagicalEducationBottomSheet.educationPager.setAdapter(pagerAdapter)
                    binding.browserAutomagicalEducationBottomSheet.educationPager.addOnPageChangeListener(this)
                    // ViewPager does not report the first page to listeners when the adapter is
                    // set, so page 0 is selected by hand to track it and colour the indicators.
                    onPageSelected(0)
                }
            }
            BottomSheetVariant.VcnCheckout -> BottomSheetPresentation(vcnCheckoutBottomSheetBehavior, null)
            BottomSheetVariant.PosEducation -> {
                trackEvent(AnalyticsEvent2.IA_BNPL_CHECKOUT_SHOWN)
                BottomSheetPresentation(posEducationBottomSheet, null)
            }
            is BottomSheetVariant.CashbackDetails -> {
                trackEvent(AnalyticsEvent2.IA_CBPN_CHECKOUT_SHOWN)

                binding.browserCashbackDetailsBottomSheet.closeButton.setOnClickListener {
                    bottomSheetController.hide(cashbackDetailsBottomSheetBehavior)
                }
                // The title is formatted with the cashback rate.
                binding.browserCashbackDetailsBottomSheet.title.text = context.getString(
                    R.string.browser_cashback_details_title,
                    sheetContent.cashbackRate
                )

                BottomSheetPresentation(cashbackDetailsBottomSheetBehavior, null)
            }
            is BottomSheetVariant.ChooseHowToPay -> {
                // The sheet view wires its own buttons. The lambda passed here runs when it is
                // closed.
                binding.browserCashbackChooseHowToPayBottomSheetWrapper.chooseHowToPayBottomSheet.bind(
                    bottomSheetController,
                    chooseHowToPayBottomSheetBehavior,
                    sheetContent
                ) {
                    presenter.onChooseHowToPayAction()
                }

                BottomSheetPresentation(chooseHowToPayBottomSheetBehavior, null)
            }
            is BottomSheetVariant.JaldelinDeclination -> {
                sheetContent.content.title?.let {
                    affirmCopyParser.renderTo(binding.browserJaldelinDeclinationBottomSheet.disclosureTitle, it)
                }
                // The body views are removed and rebuilt, one TextView per entry with a 16 dp top
                // margin, so showing the sheet again does not duplicate them.
                binding.browserJaldelinDeclinationBottomSheet.disclosureBody.removeAllViews()
                sheetContent.content.body.forEach {
                    val dynamicCopy = TextView(context).apply {
                        affirmCopyParser.renderTo(this, it)
                        setTextStyleAttr(R.attr.body_regular_style)
                        setTextColor(getThemeColor(R.attr.text_80, context))
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                0,
                                dpToPx(16, context),
                                0,
                                0
                            )
                        }
                    }
                    binding.browserJaldelinDeclinationBottomSheet.disclosureBody.addView(dynamicCopy)
                }
                sheetContent.content.buttonText?.let {
                    affirmCopyParser.renderTo(binding.browserJaldelinDeclinationBottomSheet.optionCloseButton, it)
                }
                binding.browserJaldelinDeclinationBottomSheet.closeButton.setOnClickListener {
                    bottomSheetController.hide(jaldelinDeclinationBottomSheetBehavior)
                }
                binding.browserJaldelinDeclinationBottomSheet.optionCloseButton.setOnClickListener {
                    bottomSheetController.hide(jaldelinDeclinationBottomSheetBehavior)
                }
                trackEvent(AnalyticsEvent2.IA_JALDELIN_DECLINATION_MODAL_SHOWN)

                // UnlockCashback and PayNowCashback fill the VCN offer section with text and
                // actions, and None leaves it as it is. Each action hides the sheet before
                // invoking the offer's callback.
                when (val jaldelinResult = sheetContent.vcnOffer) {
                    is VcnOffer.UnlockCashback -> {
                        binding.browserJaldelinDeclinationBottomSheet.optionCloseButton.text =
                            context.getText(R.string.ok)
                        binding.browserJaldelinDeclinationBottomSheet.vcnHeader.visibility = View.VISIBLE
                        binding.browserJaldelinDeclinationBottomSheet.vcnDivider.visibility = View.VISIBLE

                        val vcnContainer = binding.browserJaldelinDeclinationBottomSheet.vcnCashback
                        vcnContainer.root.visibility = View.VISIBLE
                        vcnContainer.icon.setImageDrawable(
                            R.attr.icon_credit_card.getThemeDrawable(
                                context
                            )
                        )
                        // A null or empty title falls back to the default string.
                        vcnContainer.title.text = if (jaldelinResult.title.isNullOrEmpty()) {
                            resources.getString(R.string.browser_vcn_earn_cash_back)
                        } else {
                            jaldelinResult.title
                        }
                        vcnContainer.unlockButton.text = resources.getString(
                            R.string.browser_vcn_unlock_cash_back
                        )
                        vcnContainer.unlockButton.setOnClickListener {
                            bottomSheetController.hide(jaldelinDeclinationBottomSheetBehavior)
                            jaldelinResult.onUnlock()
                        }
                        vcnContainer.unlockButton.visibility = View.VISIBLE
                        vcnContainer.subtitle.visibility = View.GONE
                        vcnContainer.chevron.visibility = View.GONE
                    }
                    is VcnOffer.PayNowCashback -> {
                        binding.browserJaldelinDeclinationBottomSheet.optionCloseButton.text =
                            context.getText(R.string.ok)
                        binding.browserJaldelinDeclinationBottomSheet.vcnHeader.visibility = View.VISIBLE
                        binding.browserJaldelinDeclinationBottomSheet.vcnDivider.visibility = View.VISIBLE

                        val vcnContainer = binding.browserJaldelinDeclinationBottomSheet.vcnCashback
                        // Only a null title falls back here, with the amount formatted in; an
                        // empty string is kept as it is.
                        vcnContainer.title.text = jaldelinResult.title
                            ?: resources.getString(
                                R.string.browser_vcn_pay_now_earn_cash_back,
                                jaldelinResult.cashbackAmount
                            )

                        vcnContainer.icon.setImageDrawable(
                            R.attr.icon_credit_card.getThemeDrawable(
                                context
                            )
                        )
                        vcnContainer.subtitle.text = resources.getString(
                            R.string.browser_vcn_pay_now_earn_cash_back_subtext
                        )

                        vcnContainer.container.setOnClickListener {
                            bottomSheetController.hide(jaldelinDeclinationBottomSheetBehavior)
                            jaldelinResult.onPayNow()
                        }
                    }
                    VcnOffer.None -> {
                        // do nothing
                    }
                }.exhaustive

                BottomSheetPresentation(jaldelinDeclinationBottomSheetBehavior, null)
            }
            is BottomSheetVariant.CashbackPurchaseConfirmation -> {
                val confirmationBinding = binding.browserCashbackPurchaseConfirmationScreenBottomSheet

                confirmationBinding.title.text = context.getString(
                    R.string.browser_cashback_purchase_confirmation_title,
                    sheetContent.cashbackAmount
                )
                // The merchant name fills two placeholders in the description, with the amount
                // between them.
                confirmationBinding.description.text = context.getString(
                    R.string.browser_cashback_purchase_confirmation_description,
                    sheetContent.merchantName,
                    sheetContent.cashbackAmount,
                    sheetContent.merchantName
                )

                confirmationBinding.doneButton.setOnClickListener {
                    bottomSheetController.hide(cashbackPurchaseConfirmationBottomSheetBehavior)
                    presenter.onCashbackConfirmationDone()
                }

                // The learn-more link tells the presenter first and then hides the sheet.
                val linkSpans = createClickableSpans(context) {
                    presenter.onLearnMoreCashbackClicked()
                    bottomSheetController.hide(cashbackPurchaseConfirmationBottomSheetBehavior)
                }
                confirmationBinding.learnMore.text = buildReplacedSpannable(context.getString(
                    R.string.browser_cashback_purchase_confirmation_learn_more_cashback_program
                ),
                    SpanReplacement(
                        "learn_more",
                        context.getString(
                            R.string.browser_cashback_purchase_confirmation_learn_more
                        ),
                        linkSpans
                    )
                )
                // A TextView only passes taps to ClickableSpans when a LinkMovementMethod is set.
                confirmationBinding.learnMore.movementMethod = ClickableMovementMethod()
                confirmationBinding.learnMore.setLinksClickable(true)
                // Keep autofill away from the link text
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // importantForAutofill exists only from API 26, hence the version check.
                    confirmationBinding.learnMore.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                }

                BottomSheetPresentation(cashbackPurchaseConfirmationBottomSheetBehavior, null)
            }
        }.exhaustive

        // The JaldelinDecision branch returns before this line while the info sheet is expanded.
        bottomSheetController.show(presentationData)
    }

    override fun copyCardNumber(cardNumber: String) {
        copyToClipboard(
            "card number",
            cardNumber
        )
    }

    override fun onBackPressed(): Boolean {
        // Always reports the back press as handled and leaves the decision to the presenter.
        presenter.onBackPressed()
        return true
    }

    override fun showError(e: Throwable) {
        errorUtils.handleError(e)
    }

    override fun showJaldelinInfo(
        jaldelinInfo: String
    ) {
        binding.browserJaldelinBannerText.text = jaldelinInfo
        binding.browserJaldelinBanner.visibility = View.VISIBLE
    }

    override fun hideJaldelinInfo() {
        binding.browserJaldelinBanner.visibility = View.GONE
    }

    /**
     * Replaces the loading indicator with the formatted amount on both the info sheet and the
     * decision sheet. The disclosure text is added only when isJaldelinEligible is true.
     */
    override fun showJaldelinAmount(jaldelinAmount: Money, isJaldelinEligible: Boolean) {
        binding.browserInfoBottomSheet.jaldelinLoading.visibility = View.GONE
        binding.browserInfoBottomSheet.jaldelinText.visibility = View.VISIBLE
        binding.browserInfoBottomSheet.jaldelinDivider.visibility = View.VISIBLE

        val bnplDisclosure = if (isJaldelinEligible) {
            context.getString(R.string.browser_pos_disclosure)
        } else {
            null
        }

        binding.browserInfoBottomSheet.jaldelinText.setGuaranteeText(
            moneyFormatter.format(jaldelinAmount, true),
            bnplDisclosure
        )

        binding.jaldelinDecisionSheet.jaldelinText.setGuaranteeText(
            moneyFormatter.format(jaldelinAmount, true),
            bnplDisclosure
        )
    }

    /**
     * Same as showJaldelinAmount but with copy text instead of an amount. The decision sheet's
     * text is updated but its visibility is not changed here.
     */
    override fun showJaldelinCopy(jaldelinResultCopy: String, isJaldelinEligible: Boolean) {
        binding.browserInfoBottomSheet.jaldelinLoading.visibility = View.GONE

        val bnplDisclosure = if (isJaldelinEligible) {
            context.getString(R.string.browser_pos_disclosure)
        } else {
            null
        }

        binding.browserInfoBottomSheet.jaldelinText.apply {
            visibility = View.VISIBLE
            setJaldelinCopyText(
                jaldelinResultCopy,
                bnplDisclosure
            )
        }

        binding.jaldelinDecisionSheet.jaldelinText.setJaldelinCopyText(
            jaldelinResultCopy,
            bnplDisclosure
        )

        binding.browserInfoBottomSheet.jaldelinDivider.visibility = View.VISIBLE
    }

    override fun hideVcnEntryPoints() {
        binding.browserVcnButtonContainer.visibility = View.GONE
        binding.browserSupportsAffirm.visibility = View.GONE
    }

    /**
     * Replaces the VCN button with the supports banner. The logo is drawn inline through a
     * CenteredImageSpan and sized to the banner's line height at that moment.
     */
    override fun showSupportsAffirm() {
        binding.browserVcnButtonContainer.visibility = View.GONE
        binding.browserSupportsAffirm.visibility = View.VISIBLE

        val supportsAffirmText = buildReplacedSpannable(context.getString(
            R.string.browser_supports_affirm
        ),
            SpanReplacement(
                "affirm_logo",
                " ",
                listOf(CenteredImageSpan(affirmLogoDrawable))
            )
        )
        binding.browserSupportsAffirm.text = supportsAffirmText
        binding.browserSupportsAffirm.setOnClickListener {
            presenter.onSupportsAffirmClicked()
        }
    }

    override fun setUpPosButton() {
        binding.browserSupportsAffirm.visibility = View.GONE

        // Registers this page as the button's state listener, so state changes arrive in
        // onStateChanged. The button starts in the Ready state.
        binding.browserVcnButton.setCallbacks(this)
        binding.browserVcnButton.setButtonState(VcnButtonState.Ready)
        binding.browserVcnButton.setOnClickListener {
            presenter.onPosButtonClicked()
        }

        binding.browserPOSEducationBottomSheet.closeButton.setOnClickListener {
            bottomSheetController.hide(posEducationBottomSheet)
        }

        binding.browserVcnButton.visibility = View.VISIBLE
        binding.browserVcnButtonContainer.visibility = View.VISIBLE
    }

    override fun reloadPage() {
        // A javascript: URL runs the script in the current page, reloading it in place.
        browserWebView.loadUrl("javascript:window.location.reload( true )")
        bottomSheetController.hide(actionMenuBottomSheetBehavior)
    }

    override fun showFavoritePopup(imageUrl: String?, uuid: String) {
        showVcnPopup(imageUrl, uuid)
    }

    override fun onStateChanged(newState: VcnButtonState) {
        // Ignored outside Vcn mode. Each state except Disabled is forwarded to the presenter.
        val step3 = browserPath.browserMode
        if (step3 is BrowserMode.Vcn) {
            when (newState) {
                is VcnButtonState.Created -> {
                    presenter.onVcnCreated(newState.card)
                }
                VcnButtonState.Disabled -> {}
                VcnButtonState.Loading -> {
                    presenter.onVcnLoading()
                }
                VcnButtonState.Ready -> {
                    presenter.onVcnReady()
                }
            }.exhaustive
        }
    }

    override fun isVcnCheckoutHidden(): Boolean = isVcnSheetHidden()

    override fun shareUrl(url: String) {
        shareManager.share(url)
        bottomSheetController.hide(actionMenuBottomSheetBehavior)
    }

    override fun setUpVcnButton(isVcnEnabled: Boolean) {
        // Requires Vcn mode, because the cast throws otherwise. The enabled flag is written into
        // the mode object on the path, and then the mode's stored button state is applied.
        val step3 = browserPath.browserMode as BrowserMode.Vcn
        binding.browserVcnButton.setCallbacks(this)

        binding.browserVcnButtonContainer.setOnClickListener {
            presenter.onVcnButtonClicked()
        }
        step3.isVcnEnabled = isVcnEnabled

        updateVcnButtonState()
    }

    override fun updateVcnButtonState() {
        val step3 = browserPath.browserMode as BrowserMode.Vcn
        binding.browserVcnButton.setButtonState(step3.vcnButtonState)
    }

    override fun showVcnButton(vcnValue: String?) {
        binding.browserVcnButton.visibility = View.VISIBLE
        // The existing-card text is set only when a value is given; otherwise the button keeps its
        // current text.
        vcnValue?.let {
            val existingCardText =
                resources.getString(
                    R.string.browser_vcn_button_existing_card,
                    it
                )
            binding.browserVcnButton.setExistingCardText(existingCardText)
        }
    }

    override fun closeModalBackstack(backstackId: String) {
        removeBackstackView(backstackId)
    }

    override fun setFillrData(fillrData: FillrData) {
        // The registered lambda stores the web view and mapping it receives and then asks the
        // presenter for field values together with fillrData. fillFormFields relies on those
        // stored values.
        fillr.T { webView, mapping ->
            fillrWebView = webView
            fillrMapping = mapping
            presenter.onFillrFieldsRequested(mapping.f(), fillrData)
        }
        // The registration happens before the web view is handed over with i0.
        fillr.i0(browserWebView)
    }

    override fun fromBundle(bundle: StateBundle?) {
        // A missing bundle leaves the page on the path's starting URL.
        if (bundle == null) {
            return
        }
        bundle.getString(STORED_BROWSER_URL_KEY)?.let {
            pendingBrowserUrl = it
        }
    }

    /**
     * Saves the current URL; fromBundle restores it under the same key.
     */
    override fun toBundle(): StateBundle {
        val bundle = StateBundle()
        bundle.putString(STORED_BROWSER_URL_KEY, currentBrowserURL)
        return bundle
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Runs only on assignments, not for the initial value. Assigning true hides the progress bar
     * and assigning false shows it.
     */
    class VisibilityProperty(initialValue: Boolean = true, private val page: BrowserPage) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean
        ) {
            page.binding.browserProgressBar.isGone = newValue
        }
    }

    /**
     * On every assignment, the URL text gets a lock icon at the start when the new URL is HTTPS,
     * and none otherwise; a null URL counts as not HTTPS. The new value is then passed to
     * onUrlChanged.
     */
    class LockIconProperty(initialValue: String?, private val context: Context, private val page: BrowserPage) : ObservableProperty<String?>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: String?,
            newValue: String?
        ) {
            val isHttps = URLUtil.isHttpsUrl(newValue)

            page.binding.browserUrl.setCompoundDrawablesWithIntrinsicBounds(
                if (isHttps) {
                    context.contextDrawable(icon_lock)
                } else {
                    null
                },
                null,
                null,
                null)

            page.onUrlChanged(newValue)
        }
    }

    /**
     * Disposes the previous subscription whenever a new one is assigned, in the same way as the
     * delegate on disposable.
     */
    class DisposeOnChange(initialValue: Disposable? = null) : ObservableProperty<Disposable?>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Disposable?,
            newValue: Disposable?
        ) {
            oldValue?.dispose()
        }
    }

    /**
     * A function reference to onModalShown, made once so the same instance can be passed around.
     */
    val modalShownCallback: () -> Unit = this::onModalShown

    /**
     * loaded starts true without calling the delegate, so the progress bar changes only after the
     * first assignment.
     */
    private var loaded: Boolean by VisibilityProperty(page = this)
    private var url: String? by LockIconProperty(null, context = context, page = this)
    private var redirectCheckDisposable: Disposable? by DisposeOnChange()

    private fun onUrlChanged(toUrl: String?) {
    }

    fun onModalShown() {
    }

    companion object {
        private const val STORED_BROWSER_URL_KEY = "stored-browser-url"
    }
}
