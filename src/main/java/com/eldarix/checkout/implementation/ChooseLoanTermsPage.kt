/*
 * Shows a checkout page that lists loan terms as tappable cards and passes user actions to a
 * presenter. The presenter is built lazily from the current flow path, which must be a
 * PfSelectTermPath. It is attached when the view attaches to the window and detached when the view
 * leaves. The presenter calls back through the CheckoutView methods to toggle loading, fill the
 * card list from checkout data and enable or disable the cards. Back presses go to the presenter
 * first.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import authpage.AuthPageCallbacks
import authflow.AuthFlow
import authflow.DefaultAuthFlow
import bindings.LoanTermsBinding
import checkout.CheckoutPresenter.CheckoutView
import checkout.CheckoutPresenter.Params.Data
import checkout.CheckoutPresenter.PresenterFactory
import checkout.R
import com.eldarix.checkout.implementation.view.TermCardView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.AffirmBadge
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import app.ui.FlowHost as Navigable
import app.network.core.ErrorToastHandler as ErrorUtils
import util.childViews

@SuppressLint("ViewConstructor")
internal open class ChooseLoanTermsPage(
        context: Context,
        attrs: AttributeSet?,
      override val  flowNavigation: NavigationHost,
      override val  errorUtils: ErrorUtils,
      override val  experimentation: Experimentation,
        private val presenterFactory: PresenterFactory,
      override val  dialogManager: DialogManager,
      override val  backstackProvider: BackstackProvider,
      override val  challengeUrl: String,
      override val  signInUrl: String,
        val slingshotFaqsUrl: String,
        private val refWatcher: RefWatcher) : LoadingLayout(context, attrs), CheckoutView,
        BackstackAware,
        AuthPageCallbacks,
        Navigable {

    /**
     * Built on first access from whatever path is current at that moment; if a different path is
     * current, this throws IllegalStateException.
     */
    val presenter by lazy {
        val path = PathResolver.currentPath(context)
        if (path !is PfSelectTermPath) throw IllegalStateException("")

        val data = Data(
                coordinator = path.coordinator,
                review = path.review,
                merchantAri = path.merchantAri
        )
        presenterFactory.create(data)
    }

    /**
     * This lazy value is not synchronized, so it must only be used from the UI thread; it binds to
     * the children this view has already inflated.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoanTermsBinding.bind(this)
    }

    override val authFlow: AuthFlow
        get() = DefaultAuthFlow()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching first creates the presenter, so the path check runs even in edit mode.
        presenter.attach(this)
        // The toolbar listeners aren't needed in edit mode.
        if (isInEditMode) return

        binding.toolbar.setOnNavigationClick { onBackPressed() }
        binding.toolbar.setOnSecondaryActionClicked { presenter.onSecondaryAction() }
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        // Lets the leak watcher check that the detached page is later released.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun onBackPressed(): Boolean {
        // The presenter gets the first chance to handle back; only if it declines does the
        // navigation host go back.
        if (presenter.handleBack()) {
            return true
        }

        return flowNavigation.goBack(context)
    }

    override fun showLoading(loading: Boolean) {
        setLoading(loading)
    }

    override fun addLoanTermCards(selectLoanTermData: Data) {
        val inflater = LayoutInflater.from(context)
        val loanTerm = selectLoanTermData.checkout().response().terms().loanTerms().list()
        var position = 0
        for (term in loanTerm) {
            // The card is inflated against the wrapper without being attached, so it gets
            // LinearLayout params that can be adjusted before addView.
            val view = inflater.inflate(R.layout.term_card_view, binding.chooseLoanTermsWrapper, false) as TermCardView
            view.apply {
                // Position is the zero-based card index; with three terms the cards get 0, 1 and
                // 2, and card 2 counts as the last.
                setPositionAndColors(position)
                setMonths(term.months())
                // Each term needs at least one installment; the first installment's amount is
                // shown as the payment.
                setPayment(term.installments()[0].amount())
                setApr(term.apr())
                setFee(term.fee())
                setTotal(term.total())
                // One listener serves both the card and its info button, so either tap selects
                // this term.
                View.OnClickListener { presenter.selectTerm(term, selectLoanTermData.checkout()) }.apply {
                    setOnClickListener(this)
                    setOnInfoClickListener(this)
                }
                // The last card gets a bottom margin equal to its top margin.
                if (position == loanTerm.size - 1) {
                    val oldParams = layoutParams as LinearLayout.LayoutParams
                    val newParams = LinearLayout.LayoutParams(oldParams)
                    newParams.setMargins(oldParams.leftMargin, oldParams.topMargin, oldParams.rightMargin, oldParams.topMargin)
                    layoutParams = newParams
                }
            }
            binding.chooseLoanTermsWrapper.addView(view)
            position += 1
        }
        // The presenter gets the full list only after every card has been added.
        presenter.setLoanTerms(loanTerm)
    }

    override fun setCardsEnabled(enabled: Boolean) {
        // Each wrapper child must hold a termCard that contains an installmentsBadge; both are
        // enabled or disabled together.
        binding.chooseLoanTermsWrapper.childViews().forEach { child ->
            val termCardView = child.findViewById<TermCardView>(R.id.termCard)
            val installmentsBadge = termCardView.findViewById<AffirmBadge>(R.id.installmentsBadge)
            termCardView.apply { isEnabled = enabled }
            installmentsBadge.apply { isEnabled = enabled }
        }
    }
}
