/*
 * Shows the user's loans as a list and lets them refund the funds left on a loan's VCN. Attaching
 * registers the page with the presenter and subscribes to loan changes from its use case, and
 * detaching clears those subscriptions and hands the view to the leak watcher. render maps each
 * LoansState onto a shimmer, a subtitle and the list. Adapter callbacks drive the rest: a loan tap
 * logs analytics and may navigate, while a VCN tap opens a confirmation dialog whose positive
 * option hands the loan to UnloadVcnRefundListener.
 */
package com.eldarix.loans.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.LoansUnloadVcnPageBinding
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.analytics.UserInteractsLoanElementMetadata
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.virtualcard.network.api.models.VCNDetails
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import app.ui.FlowHost
import app.ui.ListView
import app.ui.PdfHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import app.loans.ui3.LoanPathMapper
import app.loans.ui3.StringResIds
import app.loans.ui3.UnloadVcnPresenter
import app.loans.ui3.UnloadVcnRefundListener
import app.loans.ui3.UnloadVcnPageViewBinder
import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse
import app.money.MoneyFormatter2
import navigation3.NavigationHost
import navigation3.NavigationMode
import org.joda.money.Money
import dialogs.DialogPresenter
import app.loans.handlers.LoansState
import java.util.Locale

/**
 * Loans screen to unload VCN
 * Displays a list of the user's loans
 */
class LoansUnloadVcnPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    internal val presenter: UnloadVcnPresenter,
    private val refWatcher: RefWatcher,
    private val errorUtils: ErrorToastHandler,
    private val locale: Locale,
    private val moneyFormatter: MoneyFormatter2,
    override val dialogManager: DialogCallbacks,
    override val applicationId: String,
    val experimentation: ExperimentRegistry
) : ConstraintLayout(context, attrs), ListView, FlowHost, LoanVcnAdapter.LoanVcnCallbacks, PdfHost {

    /**
     * Created on first use with this page as its callback target, so taps come back to
     * onLoanClicked and onVcnClicked; NONE skips locking, which holds only while it is read from
     * the main thread.
     */
    private val loansAdapter by lazy(LazyThreadSafetyMode.NONE) { LoanVcnAdapter(this) }

    /**
     * Deferred so the view lookup happens when the binding is first read, not while the
     * constructor runs.
     */
    private val binding: LoansUnloadVcnPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        UnloadVcnPageViewBinder(this).invoke()
    }

    override fun onLoanClicked(loanSummary: Loan.LoanSummary) {
        // Track

        val userInteractsLoanCardTapped =
            mapOf<String, Any>("loan_id" to loanSummary.id)

        // A single tap records two events, card tapped and schedule tapped, and each is sent to
        // both logEvent and trackEvent with the same loan id.
        presenter.trackingGateway.logEvent(AnalyticsEvent2.LOAN_CARD_TAPPED, userInteractsLoanCardTapped)

        presenter.trackingGateway.trackEvent(
            "consumer_loan_card_tapped",
            metadata = UserInteractsLoanElementMetadata(loanId = loanSummary.id)

        )

        presenter.trackingGateway.logEvent(AnalyticsEvent2.LOAN_SCHEDULE_TAPPED, userInteractsLoanCardTapped)

        presenter.trackingGateway.trackEvent(
            "consumer_loan_schedule_tab_tapped",
            metadata = UserInteractsLoanElementMetadata(loanId = loanSummary.id)

        )

        // Navigate

        LoanPathMapper.pathFor(loanSummary)?.also {
            // Navigation happens only when LoanPathMapper yields a path for this loan; on null the
            // tap still counts in analytics but the page stays put.
            presenter.page.showItem(it, NavigationMode.APPEND)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set before subscribing, so the presenter holds its page before any loan result arrives;
        // onLoanClicked also navigates through this field.
        presenter.page = this
        // Loans load on the io scheduler and render on main, since render changes views: each
        // result goes into the presenter's state holder, whose changes render the page. The
        // subscription is kept in disposables so detaching can end it.
        presenter.disposables +=
            presenter
                .currentLoansUseCase
                .observeChanges()
                .subscribeOn(presenter.schedulers.io)
                .observeOn(presenter.schedulers.main)
                .subscribeBy(
                    onComplete = { },
                    onNext = {
                        // Each loan's own details (its card's funds) are read before the list is shown.
                        app.savings.welcome.DispatchingCallback(presenter, 1).invoke(it)
                    }
                )

        // Configure UI
        binding.recyclerView.adapter = loansAdapter
        binding.titleText.text = resources.getString(StringResIds.unload_vcn_dialog_description_purchasing)
    }

    override fun onDetachedFromWindow() {
        // Ends the subscription made on attach so no result reaches a detached view; clear, unlike
        // dispose, keeps the container usable for the next attach.
        presenter.disposables.clear()

        // Runs after the subscriptions are cleared, so the leak watcher checks that the page can
        // be collected once it is off screen.
        refWatcher.watch(this, "Page")

        super.onDetachedFromWindow()
    }

    /**
     * Each handled state leaves one of the three views visible: empty shows the subtitle, ready
     * the list, loading the shimmer.
     */
    fun render(model: LoansState) {
        when (model) {
            is LoansState.LoansEmptyState -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE

                binding.recyclerView.visibility = View.GONE
            }
            is LoansState.LoansReadyState -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE

                binding.recyclerView.visibility = View.VISIBLE
                // The adapter gets the same list twice: its loans field keeps a direct reference,
                // and submitList passes it on for display.
                loansAdapter.loans = model.currentLoans
                loansAdapter.submitList(model.currentLoans)
            }
            is LoansState.LoansLoadingState -> {
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE

                binding.recyclerView.visibility = View.GONE
            }
            is LoansState.LoansErrorState -> { }
        }
    }

    fun showError(e: Throwable) {
        // Dismisses any dialog held by dialogManager, such as the refund confirmation from
        // onVcnClicked, before the error goes to the toast handler.
        DialogOptions.DialogHelper.dismiss(dialogManager)

        errorUtils.handleError(e)
    }

    override fun onVcnClicked(loanSummary: Loan.LoanSummary) {
        // Track
        presenter.trackingGateway.logEvent(AnalyticsEvent2.REFUND_UNUSED_FUNDS_TAPPED)

        // Show Dialog
        val vcnDetails: VCNDetails? = loanSummary.vcnDetails
        // Null when the loan has no VCN details; this one value feeds both the message and the
        // button label, so the two always show the same amount.
        val fundsRemaining: Money? = vcnDetails?.getFundsRemaining(locale)

        val message: String = resources.getString(
            StringResIds.refund_unload_vcn_text_purchasing,
            moneyFormatter.format(fundsRemaining)
        )

        val actionText: String = resources.getString(
            StringResIds.refund_unload_vcn_btn,
            moneyFormatter.format(fundsRemaining)
        )

        // Cancelling the dialog, like the neutral option, just closes it; only the positive option
        // calls UnloadVcnRefundListener with this loan.
        val builder = DialogOptions.DialogHelper.createBuilder(context, dialogManager)
        builder.cancelable = true
        builder.setTitleResource(StringResIds.refund_unload_vcn_title)
        builder.setMessage(message)
        DialogPresenter.showWithOptions(
            builder,
            DialogOptions.DialogOption(
                textResource = StringResIds.refund_loan_confirm,
                text = actionText,
                type = DialogOptions.DialogOption.OptionType.POSITIVE,
                dialogOptionClickListener = UnloadVcnRefundListener(this, loanSummary),
                dismissOnClick = true
            ),
            DialogOptions.DialogOption(
                textResource = StringResIds.refund_unload_vcn_go_back,
                type = DialogOptions.DialogOption.OptionType.NEUTRAL,
                dialogOptionClickListener = DialogOptions.DISMISS_LISTENER,
                dismissOnClick = true
            )
        )
    }
}
