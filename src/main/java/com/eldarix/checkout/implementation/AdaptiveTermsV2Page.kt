/*
 * A custom view that shows the adaptive payment terms for a checkout and submits the one the user
 * picks. When attached, it reads the current AdaptiveTermsPathV2 from the navigation context. It
 * then fills the nav bar, the description with its disclaimer link and the purchase summary, and
 * merges split-pay and core terms into one list that it passes to showTerms. The presenter is
 * built lazily from the same path and holds the selected term, schedulers, tracking and a
 * disposable bag; the page sets itself as presenter.page before any presenter callback runs.
 * Tapping a row stores that term on the presenter, continue submits it through the coordinator,
 * and detaching clears pending subscriptions.
 */
package com.eldarix.checkout.implementation

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import checkout.AdaptiveTermsPresenter
import checkout.R
import checkout.TermsListAdapter
import checkoutanalytics.AdaptiveTermsAnalytics
import com.eldarix.checkout.api.network.response.TermBody
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import app.copy.render.CopyRenderer as AffirmCopyParser
import databinding.AdaptiveTermsV2Binding
import designsystem.R as DesignR
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import dialog.DialogButton
import dialog.DialogButtonType
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import app.ui.ErrorHost as ActionHandler
import app.ui.FlowHost as NavigationListener
import spans.SpannableFormatter
import spans.TextAppearance
import spans.TextLinkSpan
import tracking.TrackingGateway
import views.ViewFinder

/**
 * The lint warning is suppressed because the constructor takes injected collaborators besides
 * context and attrs, unlike the standard view constructors.
 */
@SuppressLint("ViewConstructor")
class AdaptiveTermsV2Page(
    context: Context,
    attrs: AttributeSet,
    val presenterFactory: AdaptiveTermsPresenter.Factory,
    val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    val affirmCopyParser: AffirmCopyParser,
    val contextualFAQList: ContextualFaqList,
    val faqPathProvider: FaqPathProvider,
) : LoadingLayout(context, attrs), NavigationListener, ActionHandler,
    AdaptiveTermsPresenter.Page {

    /**
     * This is set only in showTerms, and showProgress and hideProgress read it, so those two must
     * not run before showTerms has been called.
     */
    lateinit var termsListAdapter: TermsListAdapter

    // region lifecycle
    private val binding: AdaptiveTermsV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        // Looks up every required view; the id of the first missing one is reported
        var id = R.id.bagIcon
        // The labelled run block lets each failed lookup jump out with return@missing, which
        // leaves id holding the view that was not found; bagIcon, errorMessage, purchaseAmountWrap
        // and termsCardWrap are only checked for presence and are not passed to the binding.
        run missing@{
            if ((ViewFinder.findChildViewById(id, this) as ImageView?) == null) return@missing
            id = R.id.continueButton
            val continueButton = ViewFinder.findChildViewById(id, this) as AppCompatButton? ?: return@missing
            id = R.id.description
            val description = ViewFinder.findChildViewById(id, this) as TextView? ?: return@missing
            id = R.id.errorMessage
            if ((ViewFinder.findChildViewById(id, this) as TextView?) == null) return@missing
            id = R.id.errorMessageContainer
            val errorMessageContainer = ViewFinder.findChildViewById(id, this) as LinearLayout? ?: return@missing
            id = R.id.navbarView
            val navbarView = ViewFinder.findChildViewById(id, this) as NavBar? ?: return@missing
            id = R.id.paymentAmount
            val paymentAmount = ViewFinder.findChildViewById(id, this) as TextView? ?: return@missing
            id = R.id.paymentMethodTitle
            val paymentMethodTitle = ViewFinder.findChildViewById(id, this) as TextView? ?: return@missing
            id = R.id.promoMessage
            val promoMessage = ViewFinder.findChildViewById(id, this) as TextView? ?: return@missing
            id = R.id.purchaseAmountWrap
            if ((ViewFinder.findChildViewById(id, this) as ConstraintLayout?) == null) return@missing
            id = R.id.termsCardWrap
            if ((ViewFinder.findChildViewById(id, this) as LinearLayout?) == null) return@missing
            id = R.id.termsList
            val termsList = ViewFinder.findChildViewById(id, this) as RecyclerView? ?: return@missing
            // return@lazy leaves the lazy lambda with the finished binding, so the throw below is
            // skipped.
            return@lazy AdaptiveTermsV2Binding(
                this,
                continueButton,
                description,
                errorMessageContainer,
                navbarView,
                paymentAmount,
                paymentMethodTitle,
                promoMessage,
                termsList
            )
        }
        // This is reached only when a lookup returned null; for example, if promoMessage is
        // absent, id is R.id.promoMessage and the message names that resource.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The presenter is built once from the path's fields; any other path type throws, so this page
     * works only under AdaptiveTermsPathV2.
     */
    private val presenter: AdaptiveTermsPresenter by lazy(LazyThreadSafetyMode.NONE) {
        val path = FlowNavigationProvider.getPath(context)
        if (path !is AdaptiveTermsPathV2) {
            throw UnsupportedOperationException("Unsupported path: $path")
        }
        presenterFactory.create(
            AdaptiveTermsPresenter.Params(
                path.checkoutPfCoordinator,
                path.pfResponse,
                path.selectedTermAri,
                path.merchantAri,
                path.origin
            )
        )
    }

    /**
     * Every attach re-reads the path, rebinds all text and rebuilds the terms adapter, so the list
     * selection is reset from the path or the single-term rule each time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // region setupTheme
        binding.navbarView.setOnActionClick { onContinueClicked() }
        // The secondary nav action and the link in the description both open the same disclaimer
        // dialog.
        binding.navbarView.setOnSecondaryActionClicked { showDisclaimerDialog() }

        // The type check comes before any read of pfResponse, so any other path type fails here
        // with UnsupportedOperationException.
        val adaptiveTermsSdkPath = FlowNavigationProvider.getPath(context)
        if (adaptiveTermsSdkPath !is AdaptiveTermsPathV2) {
            throw UnsupportedOperationException("Unsupported path: $adaptiveTermsSdkPath")
        }

        val header = adaptiveTermsSdkPath.pfResponse.data.presentationalData.header

        binding.navbarView.setNavTitle(context.getString(R.string.adaptive_checkout_terms_title))

        // The header copy is assembled here but not shown
        ArrayList<Any>()
        val headerBuilder = StringBuilder()
        val headerText = header.body.text
        if (headerBuilder.isNotEmpty()) {
            headerBuilder.append(" ")
        }
        headerBuilder.append(headerText)

        val description = context.getString(R.string.adaptive_checkout_terms_description)
        val linkText = context.getString(R.string.adaptive_checkout_terms_title_link_text)
        val linkStyles = TextAppearance.linkStyles(context) { showDisclaimerDialog() }
        val link = TextLinkSpan("title_link_text", linkText, linkStyles)
        val formattedDescription: SpannableString = SpannableFormatter.format(description, link)
        // Clickable spans only get taps with LinkMovementMethod set; without it the link would
        // show but do nothing.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.description.text = formattedDescription
        // endregion setupTheme

        // region setupDetails
        val adaptiveTermsPath = FlowNavigationProvider.getPath(context)
        if (adaptiveTermsPath !is AdaptiveTermsPathV2) {
            throw UnsupportedOperationException("Unsupported path: $adaptiveTermsPath")
        }

        val pfSummary = adaptiveTermsPath.pfResponse.data.presentationalData.purchaseSummary

        binding.paymentMethodTitle.text = pfSummary.title
        binding.paymentAmount.text = pfSummary.amount
        // promoMessage is made visible only when a promo message exists; otherwise it keeps the
        // visibility it has in the layout.
        pfSummary.promoMessage?.let { inline ->
            affirmCopyParser.renderTo(binding.promoMessage, inline)
            binding.promoMessage.visibility = VISIBLE
        }
        // endregion setupDetails

        presenter.page = this
        // The terms come from the presenter's params, which are built from the same path as the
        // summary above.
        val terms = presenter.params.pfResponse.data.presentationalData.terms
        val termsList = ArrayList<TermBody>()
        val splitPay = terms.splitPay
        // Split-pay terms go in first and core terms after them, and a null group is skipped
        // together with its analytics events; for example, 2 split-pay and 3 core terms give a
        // five-item list with split-pay at indices 0–1.
        if (splitPay != null) {
            presenter.trackingGateway.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SHOW_SPLIT_PAY_TERMS)
            presenter.trackingGateway.logEvent(AdaptiveTermsAnalytics.SHOW_SPLIT_PAY_TERMS)
            termsList.addAll(splitPay.terms)
        }
        val core = terms.core
        if (core != null) {
            presenter.trackingGateway.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SHOW_CORE_TERMS)
            presenter.trackingGateway.logEvent(AdaptiveTermsAnalytics.SHOW_CORE_TERMS)
            termsList.addAll(core.terms)
        }
        // A single term is always preselected; otherwise the path's selection is used
        val selectedTermAri =
            if (termsList.size == 1) termsList[0].ari else presenter.params.selectedTermAri
        // This goes through presenter.page, which was set to this page just above.
        presenter.page.showTerms(selectedTermAri, termsList)
    }

    /**
     * Clearing the bag disposes in-flight submissions so their callbacks no longer touch this
     * view, and the view is then handed to LeakCanary's RefWatcher, which reports it if it is not
     * garbage collected.
     */
    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
    // endregion lifecycle

    private fun onContinueClicked() {
        // With no term selected, continue shows the error container and flags the rows, and
        // nothing is submitted.
        if (presenter.selectedTerm == null) {
            presenter.page.showProgress()
        }
        val selectedTerm = presenter.selectedTerm
        if (selectedTerm != null) {
            val params = presenter.params
            // submitTerm runs on the io scheduler and delivers results on the ui scheduler;
            // loading is turned on at subscribe and off in doFinally, which runs after success,
            // error or disposal, and success also hides the error state.
            val disposable = params.checkoutPfCoordinator
                .submitTerm(selectedTerm, params.pfResponse.checkoutInfo.checkout.ari)
                .subscribeOn(presenter.ioScheduler)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe { presenter.page.showLoading(true) }
                .doFinally { presenter.page.showLoading(false) }
                .subscribe({ presenter.page.hideProgress() }, { })
            // The subscription is kept in the presenter's bag so onDetachedFromWindow can dispose
            // it.
            presenter.disposables.add(disposable)
        }
    }

    /**
     * This builds a dialog with a start-aligned title and body, a gray90 background and a single
     * positive button that carries only text and a type.
     */
    override fun showDisclaimerDialog() {
        val dialogBuilder = DialogBuilder(context, this, null)
        dialogBuilder.description =
            dialogBuilder.context.getString(R.string.adaptive_checkout_bottom_sheet_body_text)
        dialogBuilder.titleGravity(Gravity.START)
        dialogBuilder.descriptionGravity(Gravity.START)
        dialogBuilder.backgroundColor(DesignR.attr.gray90)
        dialogBuilder.addButton(
            DialogButton(
                text = context.getString(R.string.adaptive_checkout_bottom_sheet_button_text),
                type = DialogButtonType.POSITIVE,
            )
        )
        dialogBuilder.build().show()
    }

    /**
     * This hands straight off to LoadingLayout's setLoading.
     */
    override fun showLoading(loading: Boolean) {
        setLoading(loading)
    }

    /**
     * This shows the error state: the container becomes visible, the adapter's showError flag is
     * set, and a full data refresh redraws every row with that flag.
     */
    override fun showProgress() {
        binding.errorMessageContainer.visibility = VISIBLE
        termsListAdapter.showError = true
        termsListAdapter.notifyDataSetChanged()
    }

    /**
     * This undoes showProgress's container visibility and adapter flag, and it runs after a
     * successful submit and on every row selection.
     */
    override fun hideProgress() {
        binding.errorMessageContainer.visibility = GONE
        termsListAdapter.showError = false
    }

    /**
     * Each call replaces the layout manager and adapter, and the row callback stores the tapped
     * term on the presenter and clears the error state.
     */
    override fun showTerms(selectedTermAri: String?, termsList: ArrayList<TermBody>) {
        binding.termsList.apply {
            layoutManager = LinearLayoutManager(context)
            termsListAdapter = TermsListAdapter(termsList) { term ->
                presenter.selectedTerm = term
                hideProgress()
            }
            // Preselect the term whose ari matches the given one
            val selectedTerm = termsListAdapter.terms.firstOrNull { it.ari == selectedTermAri }
            if (selectedTerm != null) {
                // Calling onTermSelected runs the same callback as a tap, so
                // presenter.selectedTerm is set before the user touches anything; with ari "b" in
                // terms a, b, c, selectedPosition becomes 1.
                termsListAdapter.onTermSelected.invoke(selectedTerm)
                termsListAdapter.selectedPosition =
                    termsListAdapter.terms.indexOfFirst { it.ari == selectedTermAri }
            }
            // The continue button uses the same handler as the nav bar action and is wired only
            // after the adapter exists.
            binding.continueButton.setOnClickListener { onContinueClicked() }
            // The adapter is attached last, so selectedPosition is already set when the rows are
            // first bound.
            adapter = termsListAdapter
        }
    }
}
