/*
 * Lists the user actions and events the loan detail screen can emit, as a sealed hierarchy so a
 * when-expression over it can cover every case. Data classes carry the tapped action, banner name,
 * tab index, analytics event or VCN details, and data objects stand for actions with no payload.
 */
package com.eldarix.loans.implementation.details

import analytics.constants.AnalyticsEvent2
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import app.ui2.VcnDetails

sealed class LoanDetailAction {

    /**
     * Both fields are nullable, so a handler must cope with a tap that carries no tracking event,
     * no action, or neither.
     */
    data class CtaTapped(
        val interaction: InteractionTrackerEvent?,
        val action: Action?,
    ) : LoanDetailAction()
    

    /**
     * @property detailAction The [Action] that was tapped.
     */
    data class DetailActionTapped(val detailAction: Action) : LoanDetailAction()


    data class CtaCloseButtonTapped(val bannerName: String) : LoanDetailAction()

    data class LoanDetailTrackingEvent(val event: AnalyticsEvent2) : LoanDetailAction()

    /**
     * The index is taken as given, with no range check here.
     */
    data class LoanDetailTabTapped(val index: Int) : LoanDetailAction()

    data class HelpCenterTapped(val isVcnLoan: Boolean) : LoanDetailAction()

    data object SupportTapped : LoanDetailAction()

    data object RefreshTriggered : LoanDetailAction()

    data object CloseTapped : LoanDetailAction()

    /**
     * Asks to show the VCN transactions of a loan.
     */
    data class ViewVcnTransactions(
        val loanAri: String,
        val vcn: VcnDetails
    ) : LoanDetailAction()
}
