/*
 * A checkout view where the user picks the payment method for one of four flow paths: split-pay
 * autopay, installment autopay, autopay installments confirmation, or downpayment. On
 * construction, init reads the current path from the context and stores the instrument classes
 * that path supports. The view binding and the presenter are both lazy, and the presenter is built
 * from a PageData variant that includes those classes. onAttachedToWindow sets presenter.page to
 * this view, records the impression, loads instruments on presenter.ioScheduler with the loader
 * shown, renders the path's copy and wires the listeners. After that the presenter calls back into
 * the show/hide methods, and clicks navigate by appending paths whose return target is the current
 * path.
 */
package com.eldarix.payment.prefs.implementation

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import casing.CasingUtils
import clicks.TrackingEventNames
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.network.models.ContextualFAQ
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.network.request.GetInstrumentsRequest
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.MessageTextView
import app.copy.render.CopyRenderer as AffirmCopyParser
import databinding.AddPaymentMethodBinding
import databinding.PaymentMethodPageBinding
import databinding.SelectedPaymentMethodBinding
import designsystem.R as DesignR
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpScreen as FaqKey
import app.help.HelpService as FaqPathProvider
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import flow.FlowPage
import flow.NavDirection
import paths.FlowPath
import com.squareup.leakcanary.RefWatcher
import instrumentformat.InstrumentFormatter
import instrumentsapi.InstrumentRequests
import navigation.ErrorHandlingPage
import app.ui.FlowHost as NavigationListener
import paymentpaths.PaymentMethodPathCopyable
import paymentprefs.InstrumentUtils
import paymentprefs.PaymentMethodPresenter
import paymentprefs.PaymentMethodPresenter.PageData
import paymentprefs.R
import results.PageResult
import screens.TrackingScreens
import tracking.TrackingGateway
import trackingkeys.CollectionStringFormatter
import uiutils.ViewUtils
import kotlin.LazyThreadSafetyMode
import androidx.viewbinding.ViewBindings

/**
 * Lint's ViewConstructor check is suppressed because the constructor takes injected dependencies
 * in addition to Context and AttributeSet.
 */
@SuppressLint("ViewConstructor")
class PaymentMethodPage(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: PaymentMethodPresenter.Factory,
    private val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    override val affirmCopyParser: AffirmCopyParser,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val contextualFAQList: ContextualFaqList,
    private val faqPathProvider: FaqPathProvider,
    private val casingUtils: CasingUtils
) : LoadingLayout(context, attrs),
    NavigationListener,
    ErrorHandlingPage,
    FlowPage,
    PaymentMethodPresenter.Page {

    // Binds the page's child views, failing with the id of the first missing one
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The lazy uses LazyThreadSafetyMode.NONE, so it has no locking and must only be read from
        // one thread, the view's UI thread. missingId always holds the id currently being looked
        // up, so a failed lookup leaves behind exactly the id that the final throw reports.
        val page = this
        var missingId = R.id.actionButton
        // return@bind leaves only this labelled block and falls through to the throw below. A
        // complete binding leaves the whole lazy through return@lazy instead.
        run bind@{
            // Each lookup searches the page's descendants. A null result takes the elvis branch. A
            // view of a different class is not null, so the nullable cast throws
            // ClassCastException instead of reaching the missing-id message.
            val actionButton = ViewBindings.findChildViewById<View>(page, missingId) as Button? ?: return@bind
            missingId = R.id.addPaymentMethod
            val addPaymentMethodView = ViewBindings.findChildViewById<View>(page, missingId) as View? ?: return@bind
            // The included layout's own children are looked up inside
            // AddPaymentMethodBinding.bind, not through missingId.
            val addPaymentMethod = AddPaymentMethodBinding.bind(addPaymentMethodView)
            missingId = R.id.addPaymentMethodWrap
            val addPaymentMethodWrap = ViewBindings.findChildViewById<View>(page, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.autopaySwitch
            val autopaySwitch = ViewBindings.findChildViewById<View>(page, missingId) as SwitchCompat? ?: return@bind
            missingId = R.id.navBarBottomGuide
            // The Barrier is only checked for presence and is not passed into
            // PaymentMethodPageBinding.
            ViewBindings.findChildViewById<View>(page, missingId) as Barrier? ?: return@bind
            missingId = R.id.navbarView
            val navbarView = ViewBindings.findChildViewById<View>(page, missingId) as NavBar? ?: return@bind
            missingId = R.id.paymentMethodBody
            val paymentMethodBody = ViewBindings.findChildViewById<View>(page, missingId) as TextView? ?: return@bind
            missingId = R.id.paymentMethodDisclosure
            val paymentMethodDisclosure = ViewBindings.findChildViewById<View>(page, missingId) as TextView? ?: return@bind
            missingId = R.id.paymentMethodDivider
            val paymentMethodDivider = ViewBindings.findChildViewById<View>(page, missingId) as View? ?: return@bind
            missingId = R.id.paymentMethodError
            val paymentMethodError = ViewBindings.findChildViewById<View>(page, missingId) as TextView? ?: return@bind
            missingId = R.id.paymentMethodSuperTitle
            val paymentMethodSuperTitle = ViewBindings.findChildViewById<View>(page, missingId) as TextView? ?: return@bind
            missingId = R.id.paymentMethodTitle
            val paymentMethodTitle = ViewBindings.findChildViewById<View>(page, missingId) as TextView? ?: return@bind
            missingId = R.id.paymentWrap
            val paymentWrap = ViewBindings.findChildViewById<View>(page, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.selectPaymentMethodWrap
            val selectPaymentMethodWrap = ViewBindings.findChildViewById<View>(page, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.selectedPaymentMethod
            val selectedPaymentMethodView = ViewBindings.findChildViewById<View>(page, missingId) as View? ?: return@bind
            // The nested layout has its own counter so that its error names the child id, resolved
            // through that view's resources.
            var missingChildId = R.id.selectedPaymentMethodChevron
            // A missing child returns null from the labelled block, and the elvis below throws at
            // once. This failure therefore never reaches the outer throw at the end of the lazy.
            val selectedPaymentMethod = run selected@{
                // The chevron and the icon are only checked for presence. Only the number and
                // title views are kept in the nested binding.
                ViewBindings.findChildViewById<View>(selectedPaymentMethodView, missingChildId) as ImageView? ?: return@selected null
                missingChildId = R.id.selectedPaymentMethodIcon
                ViewBindings.findChildViewById<View>(selectedPaymentMethodView, missingChildId) as ImageView? ?: return@selected null
                missingChildId = R.id.selectedPaymentMethodNumber
                val number = ViewBindings.findChildViewById<View>(selectedPaymentMethodView, missingChildId) as TextView?
                    ?: return@selected null
                missingChildId = R.id.selectedPaymentMethodTitle
                val title = ViewBindings.findChildViewById<View>(selectedPaymentMethodView, missingChildId) as TextView?
                    ?: return@selected null
                // The root of the nested layout must be a ConstraintLayout. Any other type throws
                // ClassCastException here.
                SelectedPaymentMethodBinding(selectedPaymentMethodView as ConstraintLayout, number, title)
            } ?: throw NullPointerException(
                "Missing required view with ID: " +
                    selectedPaymentMethodView.resources.getResourceName(missingChildId)
            )
            missingId = R.id.titleWrap
            // titleWrap, like the Barrier, is required to exist but is not kept.
            ViewBindings.findChildViewById<View>(page, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.tooltip
            val tooltip = ViewBindings.findChildViewById<View>(page, missingId) as MessageTextView? ?: return@bind
            // Reaching this return means every required id was found, so the throw below only runs
            // after a return@bind.
            return@lazy PaymentMethodPageBinding(
                page,
                actionButton,
                addPaymentMethod,
                addPaymentMethodWrap,
                autopaySwitch,
                navbarView,
                paymentMethodBody,
                paymentMethodDisclosure,
                paymentMethodDivider,
                paymentMethodError,
                paymentMethodSuperTitle,
                paymentMethodTitle,
                paymentWrap,
                selectPaymentMethodWrap,
                selectedPaymentMethod,
                tooltip
            )
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(missingId))
    }

    /**
     * Built on the first read of presenter. This lambda reads supportedInstrumentClasses, which is
     * safe because init has assigned it by the time any method can touch presenter.
     */
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Each path type is mapped to its PageData variant. The two installment variants also
        // carry path.autopayOption. Any other path throws RuntimeException on first access.
        val pageData = when (val path = FlowNavigationProvider.pathOf(context)) {
            is SplitPayAutopayPaymentMethodPath -> PageData.SplitPayAutopay(
                path.checkoutAri,
                path.checkoutFlow,
                path.checkoutState,
                supportedInstrumentClasses,
                path.response,
                path.instrumentsScope,
                path.trackingData
            )

            is InstallmentAutopayPaymentMethodPath -> PageData.InstallmentAutopay(
                path.checkoutAri,
                path.checkoutFlow,
                path.checkoutState,
                supportedInstrumentClasses,
                path.response,
                path.instrumentsScope,
                path.autopayOption,
                path.trackingData
            )

            is AutoPayInstallmentsConfirmationPath -> PaymentMethodPresenter.AutopayInstallmentsConfirmation(
                path.checkoutAri,
                path.checkoutFlow,
                path.checkoutState,
                supportedInstrumentClasses,
                path.response,
                path.instrumentsScope,
                path.autopayOption,
                path.trackingData
            )

            is DownpaymentPaymentMethodPath -> PageData.Downpayment(
                path.checkoutAri,
                path.checkoutFlow,
                path.checkoutState,
                supportedInstrumentClasses,
                path.response,
                path.instrumentsScope,
                path.trackingData
            )

            else -> throw RuntimeException("Unsupported path: $path")
        }
        // The factory receives the chosen PageData, and every later branch on presenter.pageData
        // depends on which variant this was.
        presenterFactory.create(pageData)
    }

    /**
     * The first read runs the lookups in bindingLazy. Later reads reuse that same binding object.
     */
    private val binding get() = bindingLazy.value

    /**
     * Has no initializer and is assigned exactly once in init. onAddPaymentMethodClick later tests
     * this set, through pageData.supportedInstruments, for Ach, Pad and CreditCard.
     */
    private val supportedInstrumentClasses: Set<Class<out Instrument>>

    /**
     * Re-reads the path on every access and returns the path itself, since each of the four path
     * types is a PaymentMethodPathCopyable. It serves as the return target for the add-card,
     * add-bank and selection flows.
     */
    private val defaultPaymentInstrumentPath: PaymentMethodPathCopyable
        get() = when (val path = FlowNavigationProvider.pathOf(context)) {
            is SplitPayAutopayPaymentMethodPath -> path
            is InstallmentAutopayPaymentMethodPath -> path
            is DownpaymentPaymentMethodPath -> path
            is AutoPayInstallmentsConfirmationPath -> path
            else -> throw RuntimeException("Unsupported path: $path -> Must implement DefaultPaymentInstrumentPath")
        }

    /**
     * A delegated property, so each use of presenter reads presenterLazy.value.
     */
    private val presenter by presenterLazy

    /**
     * Runs while the view is constructed. An unsupported path therefore fails here, before the
     * view is ever attached.
     */
    init {
        when (val path = FlowNavigationProvider.pathOf(context)) {
            is SplitPayAutopayPaymentMethodPath -> {
                // The same conversion repeats in each branch because every path type exposes
                // response.data.instruments.supportedTypes through its own type.
                supportedInstrumentClasses =
                    InstrumentUtils.toInstrumentClasses(path.response.data.instruments.supportedTypes)
            }

            is InstallmentAutopayPaymentMethodPath -> {
                supportedInstrumentClasses =
                    InstrumentUtils.toInstrumentClasses(path.response.data.instruments.supportedTypes)
            }

            is DownpaymentPaymentMethodPath -> {
                supportedInstrumentClasses =
                    InstrumentUtils.toInstrumentClasses(path.response.data.instruments.supportedTypes)
            }

            is AutoPayInstallmentsConfirmationPath -> {
                supportedInstrumentClasses =
                    InstrumentUtils.toInstrumentClasses(path.response.data.instruments.supportedTypes)
            }

            else -> throw RuntimeException("Unsupported path: $path")
        }
    }

    /**
     * Order matters here. The presenter gets its page before the request starts, because the
     * doOnSubscribe/doFinally hooks and onInstrumentsLoaded reach the view through presenter.page.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val presenter = presenter
        presenter.page = this
        // One shown event and one impression are recorded per variant. The when is a statement, so
        // a variant not listed here records nothing.
        when (presenter.pageData) {
            is PageData.SplitPayAutopay -> {
                val tracking = presenter.trackingGateway
                tracking.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SPLIT_PAY_AUTOPAY_SHOWN)
                tracking.trackImpression(TrackingScreens.SPLIT_PAY_AUTOPAY)
            }

            is PageData.InstallmentAutopay -> {
                val tracking = presenter.trackingGateway
                tracking.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_INSTALLMENT_AUTOPAY_SHOWN)
                tracking.trackImpression(TrackingScreens.INSTALLMENT_AUTOPAY)
            }

            is PageData.Downpayment -> {
                val tracking = presenter.trackingGateway
                tracking.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_DOWNPAYMENT_SHOWN)
                tracking.trackImpression(TrackingScreens.DOWNPAYMENT)
            }

            is PaymentMethodPresenter.AutopayInstallmentsConfirmation -> {
                val tracking = presenter.trackingGateway
                tracking.track(AnalyticsEvent2.INSTALLMENT_AUTOPAY_CONFIRMATION_SHOWN)
                tracking.trackImpression(TrackingScreens.INSTALLMENT_AUTOPAY_CONFIRMATION)
            }
        }
        // Load the user's instruments, showing the loader while the request runs
        val instruments = InstrumentRequests.getInstruments(
            presenter.instrumentsApi,
            request = GetInstrumentsRequest(presenter.pageData.instrumentsScope, false)
        ).subscribeOn(presenter.ioScheduler).observeOn(presenter.mainScheduler)
        // doOnSubscribe runs on the thread that subscribes, which here is this UI callback.
        // doFinally runs after success, error or disposal, so the loader is hidden in every case.
        // Errors are only printed, and onInstrumentsLoaded is not called for them.
        val disposable = instruments.doOnSubscribe { presenter.page.showLoading(true) }
            .doFinally { presenter.page.showLoading(false) }.subscribe(
            { result -> presenter.onInstrumentsLoaded(result) },
            { error -> error.printStackTrace() },
            Functions.EMPTY_ACTION
        )
        // The subscription is kept in presenter.disposables, the same container that
        // onDetachedFromWindow and the help-center call use.
        presenter.disposables.add(disposable)
        // Only split-pay shows the tooltip (when the copy has one) and gets the SPAA_AUTOPAY help
        // action. The confirmation variant gets the AMOUNT help action. The installment and
        // downpayment variants hide the nav bar action.
        when (val pageData = presenter.pageData) {
            is PageData.SplitPayAutopay -> {
                val tooltip = pageData.response.data.copy.tooltip
                if (tooltip != null) {
                    showTooltip(tooltip)
                }
                setUpNavBarActionButtonClick(FaqKey.SPAA_AUTOPAY)
            }

            is PageData.InstallmentAutopay -> binding.navbarView.setActionVisible(false)

            is PaymentMethodPresenter.AutopayInstallmentsConfirmation -> setUpNavBarActionButtonClick(FaqKey.AMOUNT)

            is PageData.Downpayment -> binding.navbarView.setActionVisible(false)
        }
        // Both the secondary action and the navigation icon go through onBackPressed, so they exit
        // to the same server-provided back path.
        binding.navbarView.setOnSecondaryActionClicked { onBackPressed() }
        binding.navbarView.setOnNavigationClick { onBackPressed() }
        binding.actionButton.setOnClickListener { onActionButtonClick() }
        // Copy is rendered per path. The two installment paths also fill and show the super title
        // and the autopay switch. This method leaves the switch's visibility alone for split-pay
        // and downpayment.
        when (val path = FlowNavigationProvider.pathOf(context)) {
            is SplitPayAutopayPaymentMethodPath -> {
                val uiKey =
                    path.response.data.copy
                setUpDisclosure(binding.paymentMethodDisclosure, uiKey.disclosure) {
                    presenter.onDisclosureLinkClicked(it)
                }
                affirmCopyParser.renderTo(binding.paymentMethodTitle, uiKey.title)
                affirmCopyParser.renderTo(binding.paymentMethodBody, uiKey.body)
                affirmCopyParser.renderTo(binding.actionButton, uiKey.actionButton)
            }

            is InstallmentAutopayPaymentMethodPath -> {
                val uiKey =
                    path.response.data.copy
                setUpDisclosure(binding.paymentMethodDisclosure, uiKey.disclosure) {
                    presenter.onDisclosureLinkClicked(it)
                }
                affirmCopyParser.renderTo(binding.paymentMethodTitle, uiKey.title)
                affirmCopyParser.renderTo(binding.paymentMethodSuperTitle, uiKey.superTitle)
                affirmCopyParser.renderTo(binding.paymentMethodBody, uiKey.body)
                affirmCopyParser.renderTo(binding.actionButton, uiKey.actionButton)

                binding.paymentMethodSuperTitle.visibility = View.VISIBLE
                binding.autopaySwitch.visibility = View.VISIBLE
                // The listener only fires on later changes. The next line therefore seeds the
                // presenter with the switch's current state, so the two agree before the user
                // touches it.
                binding.autopaySwitch.setOnCheckedChangeListener { _, isChecked ->
                    presenter.onAutopayToggled(isChecked)
                }
                presenter.setAutopayEnabled(binding.autopaySwitch.isChecked)
            }
            is AutoPayInstallmentsConfirmationPath -> {
                val uiKey =
                    path.response.data.copy
                setUpDisclosure(binding.paymentMethodDisclosure, uiKey.disclosure) {
                    presenter.onDisclosureLinkClicked(it)
                }
                affirmCopyParser.renderTo(binding.paymentMethodTitle, uiKey.title)
                affirmCopyParser.renderTo(binding.paymentMethodSuperTitle, uiKey.superTitle)
                affirmCopyParser.renderTo(binding.paymentMethodBody, uiKey.body)
                affirmCopyParser.renderTo(binding.actionButton, uiKey.actionButton)

                binding.paymentMethodSuperTitle.visibility = View.VISIBLE
                binding.autopaySwitch.visibility = View.VISIBLE
                // Same as the installment branch: listen first, then seed the presenter with the
                // initial checked state.
                binding.autopaySwitch.setOnCheckedChangeListener { _, isChecked ->
                    presenter.onAutopayToggled(isChecked)
                }
                presenter.setAutopayEnabled(binding.autopaySwitch.isChecked)
            }

            is DownpaymentPaymentMethodPath -> {
                val uiKey =
                    path.response.data.copy
                setUpDisclosure(binding.paymentMethodDisclosure, uiKey.disclosure) {
                    presenter.onDisclosureLinkClicked(it)
                }
                affirmCopyParser.renderTo(binding.paymentMethodTitle, uiKey.title)
                affirmCopyParser.renderTo(binding.paymentMethodBody, uiKey.body)
                affirmCopyParser.renderTo(binding.actionButton, uiKey.actionButton)
            }

            else -> throw RuntimeException("Unsupported path: $path")
        }
    }

    /**
     * presenter.disposables.d() is called before the page is handed to refWatcher with the tag
     * "Page", and super runs last.
     */
    override fun onDetachedFromWindow() {
        presenter.disposables.d()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Builds a SelectPaymentMethodPath from the current path's ari, supported types and scope. The
     * PfType is fixed per path type, for example AUTOPAY_SPLIT_PAY for a split-pay path. The path
     * is appended, with returnPath as where to come back to.
     */
    override fun showSelectPaymentMethod(returnPath: PaymentMethodPathCopyable) {
        when (val path = FlowNavigationProvider.pathOf(context)) {
            is SplitPayAutopayPaymentMethodPath -> navigate(
                SelectPaymentMethodPath(
                    path.checkoutAri,
                    returnPath,
                    path.response.data.instruments.supportedTypes,
                    path.instrumentsScope,
                    CheckoutPfResponse.PfType.AUTOPAY_SPLIT_PAY
                ),
                NavDirection.APPEND
            )

            is InstallmentAutopayPaymentMethodPath -> navigate(
                SelectPaymentMethodPath(
                    path.checkoutAri,
                    returnPath,
                    path.response.data.instruments.supportedTypes,
                    path.instrumentsScope,
                    CheckoutPfResponse.PfType.AUTOPAY_INSTALLMENTS
                ),
                NavDirection.APPEND
            )

            is AutoPayInstallmentsConfirmationPath -> navigate(
                SelectPaymentMethodPath(
                    path.checkoutAri,
                    returnPath,
                    path.response.data.instruments.supportedTypes,
                    path.instrumentsScope,
                    CheckoutPfResponse.PfType.AUTOPAY_INSTALLMENTS_CONFIRMATION
                ),
                NavDirection.APPEND
            )

            is DownpaymentPaymentMethodPath -> navigate(
                SelectPaymentMethodPath(
                    path.checkoutAri,
                    returnPath,
                    path.response.data.instruments.supportedTypes,
                    path.instrumentsScope,
                    CheckoutPfResponse.PfType.ADAPTIVE_DOWNPAYMENT
                ),
                NavDirection.APPEND
            )

            else -> throw RuntimeException("Unsupported path: $path")
        }
    }

    /**
     * Lint's SetTextI18n check is suppressed because the number line below is built by string
     * concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun showSelectedInstrument(instrument: Instrument) {
        // The heading copy for the selected instrument row comes from the response of whichever of
        // the four paths is current.
        val selectedPaymentMethodCopy =
            when (val path = FlowNavigationProvider.pathOf(context)) {
                is SplitPayAutopayPaymentMethodPath -> path.response.data.copy.selectedPaymentMethod
                is InstallmentAutopayPaymentMethodPath -> path.response.data.copy.selectedPaymentMethod
                is DownpaymentPaymentMethodPath -> path.response.data.copy.selectedPaymentMethod
                is AutoPayInstallmentsConfirmationPath -> path.response.data.copy.selectedPaymentMethod
                else -> throw RuntimeException("Unsupported path: $path")
            }

        affirmCopyParser.renderTo(
            binding.selectedPaymentMethod.selectedPaymentMethodTitle,
            selectedPaymentMethodCopy
        )

        binding.selectPaymentMethodWrap.visibility = View.VISIBLE
        // The display name and the formatted suffix come from two helpers. The number text joins
        // them with one space, so name "A" and suffix "B" show as "A B".
        val maskedInstrument = InstrumentUtils.getDisplayName(
            context,
            casingUtils,
            instrument,
            false
        )
        val exp =
            InstrumentFormatter.format(
                instrument,
                true
            )
        binding.selectedPaymentMethod.selectedPaymentMethodNumber.text = "$maskedInstrument $exp"
        // Tapping the selected row reopens selection through onSelectPaymentMethodClick, which
        // builds the same kind of path as showSelectPaymentMethod.
        binding.selectedPaymentMethod.root.setOnClickListener { onSelectPaymentMethodClick() }
    }

    override fun showAddPaymentMethod(isBank: Boolean) {
        binding.addPaymentMethodWrap.visibility = View.VISIBLE
        // isBank picks the bank or credit-card icon from the design-system theme attributes of
        // this context.
        val icon =
            if (isBank) {
                ViewUtils.getIcon(
                    DesignR.attr.icon_bank,
                    context
                )
            } else {
                ViewUtils.getIcon(
                    DesignR.attr.icon_credit_card,
                    context
                )
            }
        binding.addPaymentMethod.addPaymentMethodIcon.setImageDrawable(icon)
        // The label text comes from the current path's response copy, and a tap goes to
        // onAddPaymentMethodClick.
        val addPaymentMethodText = when (val path = FlowNavigationProvider.pathOf(context)) {
            is SplitPayAutopayPaymentMethodPath -> path.response.data.copy.addPaymentMethod
            is InstallmentAutopayPaymentMethodPath -> path.response.data.copy.addPaymentMethod
            is DownpaymentPaymentMethodPath -> path.response.data.copy.addPaymentMethod
            is AutoPayInstallmentsConfirmationPath -> path.response.data.copy.addPaymentMethod
            else -> throw RuntimeException("Unsupported path: $path")
        }
        affirmCopyParser.renderTo(binding.addPaymentMethod.addPaymentMethodTitle, addPaymentMethodText)
        binding.addPaymentMethod.root.setOnClickListener { onAddPaymentMethodClick() }
    }

    override fun showPaymentWrap() {
        binding.paymentWrap.visibility = View.VISIBLE
    }

    override fun hidePaymentWrap() {
        binding.paymentWrap.visibility = View.GONE
    }

    override fun hideDisclosure() {
        binding.paymentMethodDisclosure.visibility = View.GONE
    }

    /**
     * Shows the error copy and swaps the divider background to the error drawable. Nothing in this
     * class resets either of them.
     */
    override fun showMissingInstrumentError() {
        val errorText = when (val path = FlowNavigationProvider.pathOf(context)) {
            is SplitPayAutopayPaymentMethodPath -> path.response.data.copy.error
            is InstallmentAutopayPaymentMethodPath -> path.response.data.copy.error
            is DownpaymentPaymentMethodPath -> path.response.data.copy.error
            is AutoPayInstallmentsConfirmationPath -> path.response.data.copy.error
            else -> throw RuntimeException("Unsupported path: $path")
        }
        val errorBackground = ViewUtils.getDrawable(R.drawable.payment_method_list_error_divider, context)
        binding.paymentMethodError.visibility = View.VISIBLE
        affirmCopyParser.renderTo(binding.paymentMethodError, errorText)
        binding.paymentMethodDivider.background = errorBackground
    }

    /**
     * Forwards explicitly to the ErrorHandlingPage implementation through
     * super<ErrorHandlingPage>.
     */
    override fun handleActionEvent(event: PageResult.ActionEvent) =
        super<ErrorHandlingPage>.handleActionEvent(event)

    override fun handleErrorEvent(event: PageResult.ErrorEvent<ErrorResponse>) =
        super<ErrorHandlingPage>.handleErrorEvent(event)

    /**
     * Any call throws NullPointerException at once. This page's own navigation goes through
     * navigate.
     */
    override fun navigateAll(paths: List<FlowPath>) {
        throw NullPointerException()
    }

    /**
     * Forwards to the NavigationListener implementation. Every navigation started from this page
     * passes NavDirection.APPEND.
     */
    override fun navigate(path: FlowPath?, direction: NavDirection) =
        super<NavigationListener>.navigate(path, direction)

    /**
     * Maps the presenter's loading flag onto LoadingLayout.setLoading.
     */
    override fun showLoading(isLoading: Boolean) = setLoading(isLoading)

    /**
     * Every variant exits to response.navigation.back.path through the presenter. Returning true
     * reports that the back press was handled.
     */
    override fun onBackPressed(): Boolean {
        val presenter = presenter
        when (val supportedCampaigns = presenter.pageData) {
            is PageData.SplitPayAutopay -> presenter.exitTo(supportedCampaigns.response.navigation.back.path)
            is PageData.InstallmentAutopay -> presenter.exitTo(supportedCampaigns.response.navigation.back.path)
            is PageData.Downpayment -> presenter.exitTo(supportedCampaigns.response.navigation.back.path)
            is PaymentMethodPresenter.AutopayInstallmentsConfirmation ->
                presenter.exitTo(supportedCampaigns.response.navigation.back.path)
        }
        return true
    }

    /**
     * Chooses where "add payment method" leads, using supportsBank and
     * InstrumentUtils.instrumentMode. With {Ach, CreditCard} and a mode other than 4, it shows the
     * selection page. With {CreditCard} and a mode other than 4, it goes to add-card with
     * allowCredit true. With a bank class and mode 4, it goes to add-bank. With mode 4 and no bank
     * class, it throws.
     */
    private fun onAddPaymentMethodClick() {
        val presenter = presenter
        val returnPath = defaultPaymentInstrumentPath
        val tracking = presenter.trackingGateway
        tracking.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_ADD_PAYMENT_METHOD_CLICKED)
        tracking.trackClick(TrackingEventNames.ADD_PAYMENT_METHOD)
        val supportedInstruments = presenter.pageData.supportedInstruments
        val supportsBank = supportedInstruments.contains(Ach::class.java) || supportedInstruments.contains(Pad::class.java)
        // The mode is computed here and again in the next line from the same set, so both calls
        // give the same value.
        if (!supportsBank || InstrumentUtils.instrumentMode(supportedInstruments) == 4) {
            if (InstrumentUtils.instrumentMode(supportedInstruments) != 4) {
                // allowCredit is true only when CreditCard is in the supported set. It is passed
                // to addCardPath along with the current path as return target.
                val allowCredit = presenter.pageData.supportedInstruments.contains(CreditCard::class.java)
                presenter.page.navigate(
                    presenter.paymentPathProvider.addCardPath(
                        returnPath,
                        allowCredit,
                        presenter.pageData.instrumentsScope
                    ),
                    NavDirection.APPEND
                )
                // Each branch tracks the same event, and the value under
                // CollectionStringFormatter.key(15) names the destination page.
                presenter.trackingGateway.track(
                    AnalyticsEvent2.ADAPTIVE_CHECKOUT_NAVIGATE_TO_ADD_PAYMENT_METHOD,
                    mapOf(CollectionStringFormatter.key(15) to "AddCardPaymentPage")
                )
            } else {
                if (!supportsBank) {
                    throw RuntimeException("Don't have any supported instruments")
                }
                presenter.page.navigate(
                    presenter.paymentPathProvider.addBankPath(returnPath, presenter.pageData.instrumentsScope),
                    NavDirection.APPEND
                )
                presenter.trackingGateway.track(
                    AnalyticsEvent2.ADAPTIVE_CHECKOUT_NAVIGATE_TO_ADD_PAYMENT_METHOD,
                    mapOf(CollectionStringFormatter.key(15) to "AddAchPaymentPage")
                )
            }
        } else {
            // When bank instruments are supported and the mode is not 4, the user picks the kind
            // of method on the selection page instead.
            presenter.page.showSelectPaymentMethod(returnPath)
            presenter.trackingGateway.track(
                AnalyticsEvent2.ADAPTIVE_CHECKOUT_NAVIGATE_TO_ADD_PAYMENT_METHOD,
                mapOf(CollectionStringFormatter.key(15) to "SelectPaymentMethodPage")
            )
        }
    }

    /**
     * The guard throws for unsupported paths, which makes the cast below safe. The instrument
     * types and PfType come from presenter.pageData, matching the mapping in
     * showSelectPaymentMethod.
     */
    private fun onSelectPaymentMethodClick() {
        val path = FlowNavigationProvider.pathOf(context)
        if (path !is SplitPayAutopayPaymentMethodPath && path !is InstallmentAutopayPaymentMethodPath &&
            path !is DownpaymentPaymentMethodPath && path !is AutoPayInstallmentsConfirmationPath
        ) {
            throw RuntimeException("Unsupported path: $path")
        }
        val presenter = presenter
        val returnPath = path as PaymentMethodPathCopyable
        val pageData = presenter.pageData
        val instrumentTypes = when (pageData) {
            is PageData.SplitPayAutopay -> pageData.response.data.instruments.supportedTypes
            is PageData.InstallmentAutopay -> pageData.response.data.instruments.supportedTypes
            is PageData.Downpayment -> pageData.response.data.instruments.supportedTypes
            is PaymentMethodPresenter.AutopayInstallmentsConfirmation ->
                pageData.response.data.instruments.supportedTypes
        }
        val pfType = when (pageData) {
            is PageData.SplitPayAutopay -> CheckoutPfResponse.PfType.AUTOPAY_SPLIT_PAY
            is PageData.InstallmentAutopay -> CheckoutPfResponse.PfType.AUTOPAY_INSTALLMENTS
            is PageData.Downpayment -> CheckoutPfResponse.PfType.ADAPTIVE_DOWNPAYMENT
            is PaymentMethodPresenter.AutopayInstallmentsConfirmation ->
                CheckoutPfResponse.PfType.AUTOPAY_INSTALLMENTS_CONFIRMATION
        }
        presenter.page.navigate(
            SelectPaymentMethodPath(
                presenter.pageData.checkoutAri,
                returnPath,
                instrumentTypes,
                presenter.pageData.instrumentsScope,
                pfType
            ),
            NavDirection.APPEND
        )
    }

    /**
     * Submits the choice. A declined autopay submits with null instrument and screenshot.
     * Otherwise a selected instrument is required. Without one the missing-instrument error is
     * shown and nothing is submitted.
     */
    private fun onActionButtonClick() {
        // Autopay counts as declined only when the switch is shown and left unchecked
        val autopayDeclined =
            binding.autopaySwitch.visibility != View.GONE && !binding.autopaySwitch.isChecked
        // The screenshot is captured before branching, so it is taken even when it ends up unused.
        val screenshot = ViewUtils.takeScreenshot(context)
        val presenter = presenter
        if (autopayDeclined) {
            presenter.submit(null, null)
        } else {
            val instrument = presenter.selectedInstrument
            if (instrument == null) {
                presenter.page.showMissingInstrumentError()
            } else {
                presenter.submit(instrument, screenshot)
            }
        }
    }

    override fun showDisclosure() {
        binding.paymentMethodDisclosure.visibility = View.VISIBLE
    }

    /**
     * For split-pay, the help tap is tracked with the AUTOPAY_SPLIT_PAY name. When faqsFor has no
     * entry for the key, the help center opens and its subscription joins presenter.disposables.
     * Otherwise the contextual FAQ path opens, with an extra string only for SPAA_AUTOPAY.
     */
    override fun setUpNavBarActionButtonClick(faqKey: FaqKey) {
        binding.navbarView.setOnActionClick {
            if (presenter.pageData is PageData.SplitPayAutopay) {
                val tracking = presenter.trackingGateway
                tracking.track(
                    AnalyticsEvent2.ADAPTIVE_CHECKOUT_HELP_BUTTON_CLICKED,
                    mapOf(CollectionStringFormatter.key(6) to CheckoutPfResponse.PfType.AUTOPAY_SPLIT_PAY.name)
                )
                tracking.trackClick(TrackingEventNames.HELP_BUTTON)
            }
            val contextualFaq: List<ContextualFAQ.FAQ>? = contextualFAQList.faqsFor(faqKey)
            if (contextualFaq == null) {
                val presenter = presenter
                presenter.openHelpCenter().addTo(presenter.disposables)
                presenter.trackingGateway.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_OPENED_HELP_CENTER)
            } else {
                flowNavigation.open(
                    context,
                    faqPathProvider.faqPath(
                        faqKey,
                        if (faqKey == FaqKey.SPAA_AUTOPAY)
                            context.getString(R.string.split_pay_learn_more_autopay) else null
                    )
                )
            }
        }
    }

    /**
     * Called from onAttachedToWindow only when the split-pay copy has a tooltip. The view is made
     * visible after its body is set.
     */
    fun showTooltip(tooltip: AffirmCopy) {
        binding.tooltip.setMessageBody(tooltip)
        binding.tooltip.visibility = View.VISIBLE
    }

    /**
     * Passes the link callback to renderCopyWithLinks. Every caller in this class sends link
     * clicks to presenter.onDisclosureLinkClicked.
     */
    fun setUpDisclosure(view: TextView, disclosure: AffirmCopy, onDisclosureLinkClick: (String) -> Unit) {
        renderCopyWithLinks(view, disclosure, onDisclosureLinkClick)
    }
}
