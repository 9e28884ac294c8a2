/*
 * Handles each new home feed state model. It first triggers a use-case refresh, then stores the
 * loaded installment info on the presenter. When the guarantee decision maps to 1 or 2, it may
 * subscribe to the virtual card streams and derives a ConfettiScope from the approved loan types.
 * When both installment and repayment data are Loaded, it builds a HomeNotificationResponse by
 * classifying each loan and then derives a LoanDisplayState from the filled slots.
 */
package app.home

import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import app.homefeed.state.LoadState
import app.loans.util.LoanStatusHelper
import com.eldarix.guarantee.network.api.response.Guarantee
import com.eldarix.guarantee.network.api.response.GuaranteeDecision
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.superapp.api.models.HomeNotification
import com.eldarix.superapp.api.models.HomeNotificationResponse
import com.eldarix.superapp.implementation.models.JaldelinType
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

class HomeStateConsumer<T>(@JvmField val presenter: IAHomeFeedPresenter) : Consumer<HomeFeedDataStateModel> {

    override fun accept(stateModel: HomeFeedDataStateModel) {
        presenter.iaHomeFeedUseCase.refresh()
        val installmentState = stateModel.installmentInfo
        val loadedInstallment = if (installmentState is LoadState.Loaded) installmentState else null
        // installmentInfo becomes null whenever the installment state is not Loaded, so a
        // non-loaded state clears any earlier value.
        presenter.installmentInfo = loadedInstallment?.data
        if (loadedInstallment != null) {
            val info = loadedInstallment.data
            val guaranteeDecisionResponse = info.guaranteeDecisionResponse
            val decisionState = guaranteeDecisionResponse?.decisionState()
            // A missing decision response or state maps to -1. Otherwise the decision state's
            // ordinal indexes switchMap, and only mapped values 1 and 2 enter the branch below.
            val mappedState = if (decisionState == null) -1 else IAHomeFeedPresenter.EnumMappings.switchMap[decisionState.ordinal]
            if (mappedState != 1 && mappedState != 2) {
                val confettiScope = ConfettiScope.Confetti
            } else {
                // The subscription is made only when the virtual card flag is on and the
                // installment info carries a vcn. Its results go to VirtualCardConsumer.
                if (presenter.featureFlags.isVirtualCardEnabled() && info.vcn != null) {
                    val virtualCardUseCase = presenter.virtualCardUseCase
                    val disposable = virtualCardUseCase.observeVcnError()
                        .G(1L)
                        .d(virtualCardUseCase.getCardStatus())
                        .A(presenter.uiScheduler)
                        .E(presenter.ioScheduler)
                        .subscribe(VirtualCardConsumer(presenter))
                    // The subscription is kept in the presenter's disposables rather than in a
                    // local.
                    presenter.disposables += disposable
                }
                // Both !! rely on a mapped state of 1 or 2 coming with a decision response that
                // has a guarantee; if either is null this throws NullPointerException.
                val guarantee = guaranteeDecisionResponse!!.guarantee!!
                val approvedLoanTypes = guarantee.approvedLoanTypes
                val jaldelinType = if (approvedLoanTypes != null) {
                    // Confetti is chosen only when the approved types equal the one-element list
                    // exactly. A null list, an empty list, extra entries or a different type all
                    // give Anywhere.
                    if (approvedLoanTypes == listOf(Guarantee.ApprovedLoanType.affirm_go_v3)) JaldelinType.Confetti else JaldelinType.Anywhere
                } else {
                    JaldelinType.Anywhere
                }
                // Both JaldelinType values map to ConfettiScope.Confetti.
                val confettiScope = when (jaldelinType) {
                    JaldelinType.Anywhere -> ConfettiScope.Confetti
                    JaldelinType.Confetti -> ConfettiScope.Confetti
                }
            }
        }
        val repaymentState = stateModel.repaymentResponse
        val loadedRepayment = if (repaymentState is LoadState.Loaded) repaymentState else null
        if (loadedRepayment != null) {
            // Notifications are built only when the repayment and installment states are both
            // Loaded; otherwise nothing below runs.
            if (loadedInstallment != null) {
                val initial = HomeNotificationResponse.initial
                val clock = presenter.clock
                val locale = presenter.locale
                val repayment = loadedRepayment.data
                val installmentInfo = loadedInstallment.data
                val loans = repayment.loans
                // The first loan with CHARGED_OFF status, if any, picks the branch below, and one
                // such loan is enough.
                val chargedOffLoan = loans.firstOrNull { LoanStatusHelper.hasLoanStatus(it, Loan.LoanStatus.CHARGED_OFF) }
                var response: HomeNotificationResponse
                // A charged-off loan leaves every loan notification empty.
                if (!loans.isEmpty() && chargedOffLoan == null) {
                    val noNotification = HomeNotification.NoNotification
                    // All three slots start as NoNotification, which is the marker the loop
                    // compares against to find an unfilled slot.
                    response = initial.copy(
                        loanDueNotification = noNotification,
                        loanOverdueNotification = noNotification,
                        loanProcessingNotification = noNotification
                    )
                    for (summary in loans) {
                        val date = summary.date
                        val merchantName = summary.merchantName()
                        val notification: HomeNotification.LoanNotification = when {
                            // The cases are tested in order, so an overdue loan wins over every
                            // other case. For example, a loan amount of 300 with a next due amount
                            // of 100 gives an overdue amount of 200. The !! assumes an overdue
                            // loan always has a next due amount.
                            summary.needsOverduePayment(locale) -> HomeNotification.LoanNotification.OverdueLoan(
                                summary.id,
                                merchantName,
                                summary.loanAmount(locale).minus(summary.nextDueAmount(locale)!!)
                            )
                            // A loan without a date becomes LoanProcessing if it is PENDING and is
                            // ignored otherwise.
                            date == null ->
                                if (LoanStatusHelper.hasLoanStatus(summary, Loan.LoanStatus.PENDING)) {
                                    HomeNotification.LoanNotification.LoanProcessing(summary.id, merchantName)
                                } else {
                                    HomeNotification.LoanNotification.NotRelevant
                                }
                            // A LoanSummary whose autopay date is due soon gives NotRelevant, even
                            // if its own date is also due soon.
                            summary is Loan.LoanSummary && summary.autopayDate != null &&
                                LoanStatusHelper.isDueSoon(clock, summary.autopayDate!!) ->
                                HomeNotification.LoanNotification.NotRelevant
                            // Any loan that reaches this case with a due-soon date yields LoanDue,
                            // carrying the full loan amount and that date.
                            LoanStatusHelper.isDueSoon(clock, date) -> HomeNotification.LoanNotification.LoanDue(
                                summary.id,
                                merchantName,
                                summary.loanAmount(locale),
                                date
                            )
                            else -> HomeNotification.LoanNotification.NotRelevant
                        }
                        // Only the first notification of each kind is kept.
                        response = when (notification) {
                            is HomeNotification.LoanNotification.OverdueLoan ->
                                if (response.loanOverdueNotification == HomeNotification.NoNotification) {
                                    // The decision check does not depend on the loan. So when it
                                    // is DECLINED with reason OVERDUE, the slot stays
                                    // NoNotification and every later overdue loan is suppressed
                                    // the same way.
                                    val state = installmentInfo.guaranteeDecisionResponse?.decisionState()
                                    val decision = installmentInfo.guaranteeDecisionResponse?.decision
                                    if (state == GuaranteeDecision.DecisionState.DECLINED &&
                                        decision?.decisionReason == GuaranteeDecision.DecisionReason.OVERDUE
                                    ) {
                                        response
                                    } else {
                                        response.copy(loanOverdueNotification = notification)
                                    }
                                } else {
                                    response
                                }
                            is HomeNotification.LoanNotification.LoanDue ->
                                if (response.loanDueNotification == HomeNotification.NoNotification) {
                                    // A later LoanDue cannot overwrite this slot once it is
                                    // filled.
                                    response.copy(loanDueNotification = notification)
                                } else {
                                    response
                                }
                            is HomeNotification.LoanNotification.LoanProcessing ->
                                if (response.loanProcessingNotification == HomeNotification.NoNotification) {
                                    response.copy(loanProcessingNotification = notification)
                                } else {
                                    response
                                }
                            is HomeNotification.LoanNotification.NotRelevant -> response
                        }
                    }
                } else {
                    // This branch runs both for an empty loan list and for a list with a
                    // charged-off loan.
                    val noNotification = HomeNotification.NoNotification
                    response = initial.copy(
                        loanDueNotification = noNotification,
                        loanOverdueNotification = noNotification,
                        loanProcessingNotification = noNotification
                    )
                }
                // The checks go overdue, then due, then processing. Every branch, including else,
                // gives LoanDisplayState.LoanDue.
                val loanDisplayState = when {
                    response.loanOverdueNotification is HomeNotification.LoanNotification.OverdueLoan -> LoanDisplayState.LoanDue
                    response.loanDueNotification is HomeNotification.LoanNotification.LoanDue -> LoanDisplayState.LoanDue
                    response.loanProcessingNotification is HomeNotification.LoanNotification.LoanProcessing -> LoanDisplayState.LoanDue
                    else -> LoanDisplayState.LoanDue
                }
            }
        }
    }
}
