/*
 * A custom-view page where the user enters a gross income, adapting its copy and submit behaviour
 * to whichever of three flow paths is current. On attach it makes itself the presenter's view,
 * wires the field and button listeners, then renders copy for the current path in setupUi.
 * submitIncome rejects a zero amount. It then either navigates to a confirm path (the two verify
 * paths) or submits through the presenter's guarantee coordinator (the collect path). The view
 * binding and the presenter are both created lazily on first use, and the presenter's disposables
 * are disposed on detach, cancelling pending submit, skip and back calls.
 */
package com.eldarix.auth.implementation.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.network.models.Income
import com.eldarix.ui.widget.AutoTextInputLayout
import com.eldarix.ui.widget.InfoMessageTextView
import com.eldarix.validator.MoneyFormattedEditText
import app.copy.render.CopyRenderer as AffirmCopyParser
import copy.Target
import copytext.toDisplayText
import databinding.ProvideIncomeBinding
import analytics.events5.AnalyticsEvent2
import flow.FlowListener
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import inputs.showError
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import app.ui.FlowHost as NavigationListener
import paths.FlowPath
import presenters.ProvideIncomePresenter
import presenters.ProvideIncomePresenter.ProvideIncomeData
import resources.R
import tracking.TrackingGateway
import views.ViewFinder

/**
 * The only constructor needs extra dependencies beyond (Context, AttributeSet), which is what
 * Android's ViewConstructor lint check flags, so that check is suppressed. The page acts as its
 * presenter's View and takes back events through handleBack.
 */
@SuppressLint("ViewConstructor")
class ProvideIncomeSimplePage(
    context: Context,
    attr: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
    private val affirmCopyParser: AffirmCopyParser,
    val presenterFactory: ProvideIncomePresenter.Factory
) : LoadingLayout(context, attr),
    ProvideIncomePresenter.View,
    NavigationListener,
    FlowListener {

    // Binds the page's views, failing with the name of the first missing one
    private val bindingLazy: Lazy<ProvideIncomeBinding> =
        lazy {
            // Runs on the first getBinding call, which onAttachedToWindow makes, so the child
            // views must already be inflated under this layout by then. Each lookup runs only
            // after the previous view was found.
            var id = R.id.grossIncomeEditText
            val grossIncomeEditText = ViewFinder.findChildViewById(id, this) as MoneyFormattedEditText?
            if (grossIncomeEditText != null) {
                id = R.id.grossIncomeEditTextWrap
                val grossIncomeEditTextWrap = ViewFinder.findChildViewById(id, this) as AutoTextInputLayout?
                if (grossIncomeEditTextWrap != null) {
                    id = R.id.provideIncomeContinue
                    val provideIncomeContinue = ViewFinder.findChildViewById(id, this) as Button?
                    if (provideIncomeContinue != null) {
                        id = R.id.provideIncomeExplanationText
                        val provideIncomeExplanationText =
                            ViewFinder.findChildViewById(id, this) as InfoMessageTextView?
                        if (provideIncomeExplanationText != null) {
                            id = R.id.provideIncomeHelpText
                            val provideIncomeHelpText = ViewFinder.findChildViewById(id, this) as TextView?
                            if (provideIncomeHelpText != null) {
                                id = R.id.provideIncomeHelpTextPlain
                                val provideIncomeHelpTextPlain =
                                    ViewFinder.findChildViewById(id, this) as TextView?
                                if (provideIncomeHelpTextPlain != null) {
                                    id = R.id.provideIncomeNav
                                    val nav = ViewFinder.findChildViewById(id, this) as NavBar?
                                    if (nav != null) {
                                        // Reached only when all seven views were found; the
                                        // binding keeps them together with this page as its root.
                                        return@lazy ProvideIncomeBinding(
                                            this,
                                            grossIncomeEditText,
                                            grossIncomeEditTextWrap,
                                            provideIncomeContinue,
                                            provideIncomeExplanationText,
                                            provideIncomeHelpText,
                                            provideIncomeHelpTextPlain,
                                            nav
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a lookup returned null; getResourceName turns that ID into its
            // package:type/name form for the exception message.
            val resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

    /**
     * The initializer runs on the first getPresenter call and picks the presenter's data from the
     * flow path current at that moment; every later call reuses the same presenter.
     */
    private val presenterLazy: Lazy<ProvideIncomePresenter> =
        lazy(ProvideIncomeSimplePagePresenterInitializer(context, this))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is set before any listener is wired, since the submit and back chains call
        // view?.showLoading and other presenter callbacks through it.
        getPresenter().run {
            view = this@ProvideIncomeSimplePage
        }

        getBinding().run {
            // The explanation is shown only while the field has focus, and never on the collect-income path
            grossIncomeEditText.setOnFocusChangeListener { _, hasFocus ->
                val isCollectIncome = FlowNavigationProvider.currentPath(
                    this@ProvideIncomeSimplePage.context
                ) is GuaranteePfCollectIncomePath
                // The current path is read again on every focus change rather than captured once
                // at attach.
                provideIncomeExplanationText.visibility = if (!isCollectIncome && hasFocus) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The keyboard's done action submits just as the continue button does; returning true
            // consumes it, while any other action returns false and keeps its default handling.
            grossIncomeEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitIncome()
                    true
                } else {
                    false
                }
            }

            provideIncomeContinue.setOnClickListener {
                submitIncome()
            }
        }

        // Runs after the listeners are wired, so path copy replaces the inflated defaults; a path
        // that matches no branch leaves the layout as inflated.
        setupUi(FlowNavigationProvider.currentPath(this@ProvideIncomeSimplePage.context))
    }

    override fun onDetachedFromWindow() {
        // Disposing the presenter's disposables cancels in-flight submit, skip and back
        // subscriptions so their callbacks stop reaching a detached page.
        getPresenter().disposables.dispose()
        // Asks LeakCanary to watch this page so a report appears if it is still retained after
        // detach; super runs last, after both steps.
        refWatcher.watch(this, "Page")

        super.onDetachedFromWindow()
    }

    override fun showLoading(show: Boolean) {
        // Called from the submit chain through view?.showLoading, both on subscribe and in
        // doFinally.
        setLoading(show)
    }

    /**
     * Shared by the continue button and the keyboard's done action. It reads the field's raw
     * amount, refuses zero, tracks the submit, then branches on the current flow path. A path
     * matching none of the three branches does nothing after the tracking event.
     */
    fun submitIncome() {
        val income = getBinding().grossIncomeEditText.raw

        when {
            // A zero amount shows an inline error on the field and returns before tracking,
            // navigating or submitting, so the analytics event is sent only for nonzero amounts.
            income.amountMinorInt == 0 -> {
                getBinding().grossIncomeEditText.run {
                    showError(R.string.verify_income_amount_error)
                }
                return
            }
            else -> {
                trackingGateway.track(AnalyticsEvent2.SIMPLE_INCOME_VERIFICATION_SUBMIT)
            }
        }
        // Both verify paths navigate forward to their own confirm path, wrapping the amount as a
        // yearly Income and passing on the path's underwriting URL and coordinator. For example,
        // an amountMinorInt of 5000000 becomes Income(5000000, YEARLY).
        when (val flowPath = FlowNavigationProvider.currentPath(context)) {
            is GuaranteePfVerifyIncomePath -> {
                flowNavigation.navigate(
                    context,
                    GuaranteePfConfirmIncomePath(
                        Income(
                            income.amountMinorInt, Income.IncomeFrequency.YEARLY
                        ),
                        flowPath.startUnderwritingUrl,
                        flowPath.confirmIncomeCoordinator
                    ),
                    1
                )
            }
            is CoreJaldelinPfVerifyIncomePath -> {
                flowNavigation.navigate(
                    context,
                    CoreJaldelinPfConfirmIncomePath(
                        Income(income.amountMinorInt, Income.IncomeFrequency.YEARLY),
                        flowPath.startUnderwritingUrl,
                        flowPath.confirmIncomeCoordinator
                    ),
                    1
                )
            }
            is GuaranteePfCollectIncomePath -> {
                // The collect path posts the income itself instead of navigating, using the
                // presenter's data, which the initializer builds as GuaranteeData when the
                // presenter is created on this path.
                with(getPresenter()) {
                    when (data) {
                        is ProvideIncomeData.GuaranteeData -> {
                            val guaranteeData = data as ProvideIncomeData.GuaranteeData
                            // The submit URL comes from the stored response's URLs, not from a
                            // field of the flow path.
                            val submitUrl = guaranteeData.pfResponse.urls.submitIncomeUrl
                            // Work runs on ioScheduler and results arrive on uiScheduler. Loading
                            // is shown on subscribe and hidden in doFinally, so it clears on
                            // success, on error and on dispose. The subscription joins the
                            // presenter's disposables, which onDetachedFromWindow disposes.
                            guaranteeData.provideIncomeCoordinator
                                .submit(
                                    Income(income.amountMinorInt, Income.IncomeFrequency.YEARLY),
                                    submitUrl
                                )
                                .subscribeOn(ioScheduler)
                                .observeOn(uiScheduler)
                                .doOnSubscribe { view?.showLoading(true) }
                                .doFinally { view?.showLoading(false) }
                                .subscribeBy(
                                    onError = { handleError(it) },
                                    onSuccess = { onIncomeSubmitted(it) }
                                )
                                .addTo(disposables)
                        }

                        is ProvideIncomeData.LegacyData -> {
                            // Legacy data has no submit call on this page, so the tap throws here.
                            throw RuntimeException("Legacy data is not supported")
                        }

                        else -> {
                            throw RuntimeException(
                                "Submitting income from this page is not supported for this data: ${data}"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only jaldelin data handles back here, through the coordinator's onBack. true consumes the
     * event, and onBackCompleted runs when it completes. Other data returns false and leaves back
     * unhandled here.
     */
    override fun handleBack(): Boolean {
        // The decision rests on the presenter's data alone, not the current path, so a
        // GuaranteePfVerifyIncomePath, whose data is LegacyData, returns false.
        with(getPresenter()) {
            when (data) {
                is ProvideIncomeData.JaldelinData -> {
                    (data as ProvideIncomeData.JaldelinData).confirmIncomeCoordinator
                        .onBack()
                        .subscribeBy(
                            onError = { handleError(it) },
                            onComplete = { onBackCompleted() }
                        )
                        .addTo(disposables)
                    return true
                }

                else -> {
                    return false
                }
            }
        }
    }

    /**
     * Every branch fills the same slots from its own copy: the title into the nav bar, the body
     * into the help text, a tooltip or prompt as the field's hint, and the button text on
     * continue. The branches differ in the nav action view, the source of the explanation text and
     * whether the plain help text is shown. A null or unmatched path changes nothing.
     */
    private fun setupUi(flowPath: FlowPath?) {
        when (flowPath) {
            is GuaranteePfVerifyIncomePath -> {
                getBinding().nav.setShowActionView(false)
                val flowCopy = flowPath.flowCopy
                getBinding().nav.setNavTitle(flowCopy.title)
                affirmCopyParser.renderTo(getBinding().provideIncomeHelpText, flowCopy.body)
                affirmCopyParser.bindTo(
                    object : Target {
                        override fun setSpannable(spannable: Spannable) {
                            getBinding()
                                .grossIncomeEditTextWrap.setHint(spannable)
                        }

                        override fun dismiss() {
                            /* NOP */
                        }

                        override fun getContext(): Context =
                            getBinding()
                                .grossIncomeEditTextWrap.context
                    }, flowCopy.tooltip
                )
                affirmCopyParser.renderTo(
                    getBinding().provideIncomeExplanationText, flowCopy.explanation
                )
                affirmCopyParser.renderTo(getBinding().provideIncomeContinue, flowCopy.buttonText)
            }
            is GuaranteePfCollectIncomePath -> {
                // Copy here comes from the response stored on the path rather than from fields of
                // the path itself.
                val flowCopy = flowPath.pfResponse.data.flowCopy
                getBinding().nav.setNavTitle(flowCopy.title)
                // Only the collect path shows the nav action, labelled with actionText and wired
                // to skip the income step.
                getBinding().nav.setActionButtonText(toDisplayText(flowCopy.actionText))
                getBinding().nav.setShowActionView(true)
                getBinding().nav.setOnActionClick {
                    // Skip uses the presenter's guarantee coordinator on the same schedulers as
                    // submit; success goes to onIncomeSkipped, errors go to handleError, and the
                    // subscription is disposed on detach.
                    with(getPresenter()) {
                        when (data) {
                            is ProvideIncomeData.GuaranteeData -> {
                                (data as ProvideIncomeData.GuaranteeData).provideIncomeCoordinator
                                    .skip()
                                    .subscribeOn(ioScheduler)
                                    .observeOn(uiScheduler)
                                    .subscribeBy(
                                        onError = { handleError(it) },
                                        onSuccess = { onIncomeSkipped(it) }
                                    )
                                    .addTo(disposables)
                            }
                            is ProvideIncomeData.LegacyData -> {
                                // Legacy data has no skip call here, so the action click throws.
                                throw RuntimeException("Legacy data is not supported")
                            }
                            else -> {
                                throw RuntimeException(
                                    "Skip is not supported for this data: ${this.data}"
                                )
                            }
                        }
                    }
                }
                affirmCopyParser.renderTo(getBinding().provideIncomeHelpText, flowCopy.body)
                affirmCopyParser.bindTo(
                    object : Target {
                        override fun setSpannable(spannable: Spannable) {
                            getBinding()
                                .grossIncomeEditTextWrap.setHint(spannable)
                        }

                        override fun dismiss() {
                            /* NOP */
                        }

                        override fun getContext(): Context =
                            getBinding().grossIncomeEditTextWrap.context
                    }, flowCopy.tooltip
                )
                // Only this path fills and reveals the plain help text; the other branches leave
                // it with its inflated visibility.
                affirmCopyParser.renderTo(getBinding().provideIncomeHelpTextPlain, flowCopy.helpText)
                affirmCopyParser.renderTo(getBinding().provideIncomeContinue, flowCopy.buttonText)
                getBinding().provideIncomeHelpTextPlain.visibility = View.VISIBLE
            }
            is CoreJaldelinPfVerifyIncomePath -> {
                getBinding().nav.setShowActionView(false)
                // The title and the rest of the copy are read directly from fields of this path.
                getBinding().nav.setNavTitle(flowPath.title)
                // The nav button goes through handleBack, so the jaldelin coordinator's onBack runs
                // instead of a direct pop.
                getBinding().nav.setOnNavigationClick {
                    handleBack()
                }
                affirmCopyParser.renderTo(getBinding().provideIncomeHelpText, flowPath.body)
                // Here fieldPrompt becomes the field's hint, and the path's tooltip fills the
                // explanation text, which the focus listener shows while the field has focus.
                affirmCopyParser.bindTo(
                    object : Target {
                        override fun setSpannable(spannable: Spannable) {
                            getBinding()
                                .grossIncomeEditTextWrap.setHint(spannable)
                        }

                        override fun dismiss() {
                            /* NOP */
                        }

                        override fun getContext(): Context =
                            getBinding()
                                .grossIncomeEditTextWrap.context
                    }, flowPath.fieldPrompt
                )
                affirmCopyParser.renderTo(
                    getBinding().provideIncomeExplanationText,
                    flowPath.tooltip
                )
                affirmCopyParser
                    .apply(getBinding().provideIncomeContinue, flowPath.buttonText)
            }
            else -> {
                // NOP
            }
        }
    }

    /**
     * Forces the binding on first call; it throws if any required child view is missing.
     */
    private fun getBinding(): ProvideIncomeBinding = bindingLazy.value

    /**
     * Forces the presenter on first call, which fixes its data from the flow path current at that
     * moment.
     */
    private fun getPresenter(): ProvideIncomePresenter = presenterLazy.value
}
