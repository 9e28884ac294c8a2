/*
 * Shows one checkout step where the user confirms how a payment is made, for three kinds of
 * navigation path: split pay with autopay, installments with autopay, and down payment. Each
 * member looks up the current path again through resolvePath(context) and branches on its type, so
 * any other path type throws a RuntimeException. The presenter is created lazily from that path
 * when the page is first attached. On attach the presenter is bound first, then the navigation-bar
 * callbacks, then the server copy. The presenter then drives the view through the
 * PaymentMethodView callbacks, and user clicks are sent back to it.
 */
package com.eldarix.checkout.implementation.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isGone

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.instruments.network.api.models.Instrument

import databinding.PaymentMethodBinding

import db.formatInstrument

import dialogs.DialogManager

import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen as FaqType

import flow.BackstackAware
import navigation3.NavigationHost
import flow.resolvePath

import id.loadBytes
import id.loadDrawable
import id.loadIconDrawable

import instruments.DefaultPaymentInstrumentPath

import com.squareup.leakcanary.RefWatcher as LeakWatcher

import app.copy.render.CopyRenderer as AffirmCopyParser

import presentation.PaymentMethodPresenter
import presentation.instrumentLabel
import presentation.toInstrumentClasses

import res.R

import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable

import tracking.TrackingGateway

import util.exhaustive

/**
 * All collaborators come in through the constructor, so the view has no standard inflation
 * constructor; the lint suppression covers that. It is meant to be built by a factory that
 * supplies the AttributeSet.
 */
@SuppressLint("ViewConstructor")
class PaymentMethodPage(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: PaymentMethodPresenter.Factory,
    private val refWatcher: LeakWatcher,
    override val flowNavigation: NavigationHost,
    private val affirmCopyParser: AffirmCopyParser,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val contextualFAQList: ContextualFaqList,
    private val faqPathProvider: FaqPathProvider
) : LoadingLayout(context, attrs), Navigable, DependencyHost, BackstackAware,
    PaymentMethodPresenter.PaymentMethodView {

    /**
     * The binding targets this view's own children, so it is only valid once they are inflated.
     * NONE skips locking, which assumes every access comes from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PaymentMethodBinding.bind(this) }

    // Instrument types accepted by the path this page was opened with
    private val instrumentClasses: Set<Class<out Instrument>> = when (val path = resolvePath(context)) {
        is SplitPayAutopayPaymentMethodPath -> path.response.details.instruments.names.toInstrumentClasses()
        is InstallmentAutopayPaymentMethodPath -> path.response.details.instruments.names.toInstrumentClasses()
        is DownpaymentPaymentMethodPath -> path.response.details.instruments.names.toInstrumentClasses()
        else -> throw RuntimeException("Unsupported path: $path")
    }.exhaustive

    /**
     * The getter resolves the path again on every read instead of caching it. That works because
     * all three path types carry a response with an ari.
     */
    private val checkoutAri: String
        get() = when (val path = resolvePath(context)) {
            is SplitPayAutopayPaymentMethodPath -> path.response.ari
            is InstallmentAutopayPaymentMethodPath -> path.response.ari
            is DownpaymentPaymentMethodPath -> path.response.ari
            else -> throw RuntimeException("Unsupported path: $path")
        }.exhaustive

    /**
     * All three accepted path types are themselves DefaultPaymentInstrumentPath, so the resolved
     * path is returned unchanged. This is what later lets the selection flow come back to this
     * page.
     */
    private val defaultPaymentInstrumentPath: DefaultPaymentInstrumentPath
        get() = when (val path = resolvePath(context)) {
            is SplitPayAutopayPaymentMethodPath -> path
            is InstallmentAutopayPaymentMethodPath -> path
            is DownpaymentPaymentMethodPath -> path
            else -> throw RuntimeException("Unsupported path: $path -> Must implement DefaultPaymentInstrumentPath")
        }.exhaustive

    /**
     * This is built on the first access, which happens in onAttachedToWindow. The Params variant
     * matches the path type.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        // The coordinator fills two argument positions in every variant. Only InstallmentAutopay
        // also receives the path's autopayTerms.
        val params = when (val path = resolvePath(context)) {
            is SplitPayAutopayPaymentMethodPath -> PaymentMethodPresenter.Params.SplitPayAutopay(
                path.checkoutPfCoordinator,
                path.checkoutFlow,
                path.checkoutPfCoordinator,
                instrumentClasses,
                path.response,
                path.checkoutPfCoordinator.userLabels,
                path.entryPoint
            )
            is InstallmentAutopayPaymentMethodPath -> PaymentMethodPresenter.Params.InstallmentAutopay(
                path.checkoutPfCoordinator,
                path.checkoutFlow,
                path.checkoutPfCoordinator,
                instrumentClasses,
                path.response,
                path.checkoutPfCoordinator.userLabels,
                path.entryPoint,
                path.autopayTerms
            )
            is DownpaymentPaymentMethodPath -> PaymentMethodPresenter.Params.Downpayment(
                path.checkoutPfCoordinator,
                path.checkoutFlow,
                path.checkoutPfCoordinator,
                instrumentClasses,
                path.response,
                path.checkoutPfCoordinator.userLabels,
                path.entryPoint
            )
            else -> throw RuntimeException("Unsupported path: $path")
        }.exhaustive
        // The factory gets params that already contain instrumentClasses, which the path resolved
        // when the view was constructed.
        presenterFactory.create(params)
    }

    /**
     * The order matters. attach creates and binds the presenter before bindCopy calls
     * presenter.initAutopay on the installment path.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
        bindSecondaryActions()
        bindCopy()
    }

    /**
     * The presenter is detached first, so it stops calling back into this view. Only then is the
     * page handed to the leak watcher, which reports it if it is still reachable after detaching.
     */
    override fun onDetachedFromWindow() {
        presenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * This builds a SelectPaymentMethodPath from the current path's coordinator, instrument names
     * and user labels, and appends it to navigation. The product type comes from the path type;
     * for example, an InstallmentAutopay path maps to AUTOPAY_INSTALLMENTS. returnPath is passed
     * through so that selection can return here.
     */
    override fun onReturnPath(returnPath: DefaultPaymentInstrumentPath) {
        when (val path = resolvePath(context)) {
            is SplitPayAutopayPaymentMethodPath -> navigateTo(
                SelectPaymentMethodPath(
                    coordinator = path.checkoutPfCoordinator,
                    returnPath = returnPath,
                    instruments = path.response.details.instruments.names,
                    userLabels = path.checkoutPfCoordinator.userLabels,
                    productType = CheckoutPfResponse.ProductType.AUTOPAY_SPLIT_PAY
                ),
                NavigationEvent.APPEND
            )
            is InstallmentAutopayPaymentMethodPath -> navigateTo(
                SelectPaymentMethodPath(
                    coordinator = path.checkoutPfCoordinator,
                    returnPath = returnPath,
                    instruments = path.response.details.instruments.names,
                    userLabels = path.checkoutPfCoordinator.userLabels,
                    productType = CheckoutPfResponse.ProductType.AUTOPAY_INSTALLMENTS
                ),
                NavigationEvent.APPEND
            )
            is DownpaymentPaymentMethodPath -> navigateTo(
                SelectPaymentMethodPath(
                    coordinator = path.checkoutPfCoordinator,
                    returnPath = returnPath,
                    instruments = path.response.details.instruments.names,
                    userLabels = path.checkoutPfCoordinator.userLabels,
                    productType = CheckoutPfResponse.ProductType.ADAPTIVE_DOWNPAYMENT
                ),
                NavigationEvent.APPEND
            )
            else -> throw RuntimeException("Unsupported path: $path")
        }.exhaustive
    }

    /**
     * Forwards the presenter's loading flag to the LoadingLayout base class.
     */
    override fun setLoadingState(loading: Boolean) {
        setLoading(loading)
    }

    /**
     * This renders the server copy for the current path into the title, body, disclosure and
     * action button. It also wires the submit click.
     */
    fun bindCopy() {
        with(binding) {
            actionButton.setOnClickListener {
                // Only the installment branch makes the switch visible. On the other paths it
                // stays gone, so isAutopay is always true there. For example, a down-payment page
                // submits true even though the switch was never checked.
                val isAutopay = switch.isGone || switch.isChecked
                // The token and the switch state are read when the click happens, not when the
                // copy is bound.
                presenter.submit(
                    token = context.loadBytes(),
                    isAutopay = isAutopay
                )
            }

            // The three branches differ only for installments. That branch also renders a super
            // title and shows the autopay switch.
            when (val path = resolvePath(context)) {
                is SplitPayAutopayPaymentMethodPath -> {
                    val copy = path.response.details.copy
                    affirmCopyParser.renderTo(paymentMethodDisclosure, copy.disclosure)
                    affirmCopyParser.renderTo(paymentMethodTitle, copy.title)
                    affirmCopyParser.renderTo(paymentMethodBody, copy.body)
                    affirmCopyParser.renderTo(actionButton, copy.actionButton)
                }

                is InstallmentAutopayPaymentMethodPath -> {
                    val copy = path.response.details.copy
                    affirmCopyParser.renderTo(paymentMethodDisclosure, copy.disclosure)
                    affirmCopyParser.renderTo(paymentMethodTitle, copy.title)
                    affirmCopyParser.renderTo(paymentMethodSuperTitle, copy.superTitle)
                    affirmCopyParser.renderTo(paymentMethodBody, copy.body)
                    affirmCopyParser.renderTo(actionButton, copy.actionButton)
                    // These views are made visible only here, so on the other paths they keep the
                    // visibility the layout gives them.
                    paymentMethodSuperTitle.visibility = View.VISIBLE
                    switch.visibility = View.VISIBLE
                    // The listener is registered before initAutopay, so every later toggle of the
                    // switch reaches the presenter.
                    switch.setOnCheckedChangeListener { _, isChecked ->
                        presenter.onCheckedChanged(isChecked)
                    }

                    // Gives the presenter the switch's starting state, because the listener does
                    // not fire for that initial value.
                    presenter.initAutopay(isAutopayChecked = switch.isChecked)
                }

                is DownpaymentPaymentMethodPath -> {
                    val copy = path.response.details.copy
                    affirmCopyParser.renderTo(paymentMethodDisclosure, copy.disclosure)
                    affirmCopyParser.renderTo(paymentMethodTitle, copy.title)
                    affirmCopyParser.renderTo(paymentMethodBody, copy.body)
                    affirmCopyParser.renderTo(actionButton, copy.actionButton)
                }

                else -> throw RuntimeException("Unsupported path: $path")
            }.exhaustive
        }
    }

    /**
     * If the FAQ list has an SPAA_AUTOPAY entry, the action button opens that FAQ screen with the
     * learn-more title. Otherwise the presenter handles the click.
     */
    override fun bindActionClick() {
        binding.navigationBar.setOnActionClick {
            if (contextualFAQList.find(FaqType.SPAA_AUTOPAY) == null) {
                presenter.onActionClick()
            } else {
                this.flowNavigation.navigate(
                    context = context,
                    path = faqPathProvider.pathFor(
                        FaqType.SPAA_AUTOPAY,
                        context.getString(R.string.split_pay_learn_more_autopay)
                    )
                )
            }
            // This runs after either branch, so the presenter hears that the action was handled
            // whichever way the click went.
            presenter.onActionHandled()
        }
    }

    override fun showLoadingIndicator() {
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        binding.loadingIndicator.visibility = View.GONE
    }

    /**
     * isBank picks the bank icon. Otherwise the credit-card icon is used.
     */
    override fun showAddPaymentMethod(isBank: Boolean) {
        binding.addPaymentMethodLayout.visibility = View.VISIBLE

        binding.addPaymentMethod.addPaymentMethodIcon.setImageDrawable(
                context.loadIconDrawable(
                        if (isBank) R.attr.icon_bank else R.attr.icon_credit_card
                )
        )

        val copy = when (val path = resolvePath(context)) {
            is SplitPayAutopayPaymentMethodPath -> path.response.details.copy.addPaymentMethod
            is InstallmentAutopayPaymentMethodPath -> path.response.details.copy.addPaymentMethod
            is DownpaymentPaymentMethodPath -> path.response.details.copy.addPaymentMethod
            else -> throw RuntimeException("Unsupported path: $path")
        }.exhaustive

        affirmCopyParser.renderTo(binding.addPaymentMethod.addPaymentMethodTitle, copy)

        // The default path and the ari are resolved again when the user clicks, not captured when
        // this method ran.
        binding.addPaymentMethod.root.setOnClickListener {
            presenter.addPaymentMethod(defaultPaymentInstrumentPath, checkoutAri)
        }
    }

    /**
     * The displayed name is built by string concatenation rather than from a localized format
     * resource, which is why this lint check is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun showSelectedInstrument(instrument: Instrument) {
        val copy = when (val path = resolvePath(context)) {
            is SplitPayAutopayPaymentMethodPath -> path.response.details.copy.selectedPaymentMethod
            is InstallmentAutopayPaymentMethodPath -> path.response.details.copy.selectedPaymentMethod
            is DownpaymentPaymentMethodPath -> path.response.details.copy.selectedPaymentMethod
            else -> throw RuntimeException("Unsupported path: $path")
        }.exhaustive

        affirmCopyParser.renderTo(binding.selectedPaymentMethod.selectedPaymentMethodTitle, copy)

        binding.selectedPaymentMethodLayout.visibility = View.VISIBLE

        // instrumentLabel returns a leading label, called icon here, which is joined to the
        // formatted instrument details with a single space.
        val icon = instrumentLabel(context, instrument, false)
        val instrumentInfo = formatInstrument(instrument, true)

        binding.selectedPaymentMethod.selectedPaymentMethodName.text = "$icon $instrumentInfo"
        binding.selectedPaymentMethod.root.setOnClickListener {
            // The current path is passed in so that the presenter can navigate to selection and
            // later come back here through onReturnPath.
            presenter.selectPaymentMethod(
                when (val path = resolvePath(context)) {
                    is SplitPayAutopayPaymentMethodPath -> path
                    is InstallmentAutopayPaymentMethodPath -> path
                    is DownpaymentPaymentMethodPath -> path
                    else -> throw RuntimeException("Unsupported path: $path")
                }.exhaustive
            )
        }
    }

    /**
     * The tooltip copy is set before the tooltip is made visible.
     */
    override fun showTooltip(tooltip: AffirmCopy) {
        binding.tooltip.setMessageBody(tooltip)
        binding.tooltip.visibility = View.VISIBLE
    }

    override fun hideActionButton() {
        binding.navigationBar.setActionVisible(false)
    }

    /**
     * This shows the path's error copy and gives the reset container the error divider drawable.
     * Nothing in this class switches those back.
     */
    override fun showPaymentMethodError() {
        val copy = when (val path = resolvePath(context)) {
            is SplitPayAutopayPaymentMethodPath -> path.response.details.copy.error
            is InstallmentAutopayPaymentMethodPath -> path.response.details.copy.error
            is DownpaymentPaymentMethodPath -> path.response.details.copy.error
            else -> throw RuntimeException("Unsupported path: $path")
        }.exhaustive

        val background = context.loadDrawable(R.drawable.payment_method_list_error_divider)

        binding.paymentMethodError.visibility = View.VISIBLE
        affirmCopyParser.renderTo(binding.paymentMethodError, copy)
        binding.resetPageButtonContainer.background = background
    }

    override fun showDisclosure() {
        binding.paymentMethodDisclosure.visibility = View.VISIBLE
    }

    override fun hideDisclosure() {
        binding.paymentMethodDisclosure.visibility = View.GONE
    }

    /**
     * PaymentMethodView asks the view, and the answer comes entirely from the presenter's state.
     */
    override fun canContinue(): Boolean {
        return presenter.canContinue()
    }

    /**
     * This is called on each attach, so the callbacks are set again every time the page returns to
     * a window.
     */
    fun bindSecondaryActions() {
        binding.navigationBar.setOnSecondaryActionClicked {
            presenter.onSecondaryAction()
        }
        // The lambda's result is the value of canContinue(), so the presenter decides what the
        // navigation bar gets back.
        binding.navigationBar.setOnNavigationClick {
            canContinue()
        }
    }
}
