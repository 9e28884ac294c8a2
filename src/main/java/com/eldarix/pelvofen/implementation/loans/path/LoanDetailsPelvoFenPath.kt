package com.eldarix.pelvofen.implementation.loans.path

import analytics.dplus.PelvoFenEvents
import app.pelvofen.envelope2.LayoutResources
import app.virtualcard.VirtualCardOrigin
import alerts.LoanEditAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

/**
 * `loanActionType` may be null. Equality covers all three constructor fields.
 */
data class LoanDetailsPelvoFenPath(
    val installmentInfo: InstallmentInfo,
    val virtualCardDisplayOrigin: VirtualCardOrigin,
    val loanActionType: LoanEditAction?
) : PageOptions(
    LayoutResources.page_loan_details_debit_plus,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {
    override val pageView: UserViewsPage
        get() {
            // Prefer the virtual card's merchant, then the card pre-auth merchant
            val merchantAri = installmentInfo.vcn?.merchant?.ari
                ?: installmentInfo.affirmCardInfo?.preAuthInfo?.merchant?.ari
            // `merchantAri` is null when neither the virtual card nor the pre-auth info supplies a
            // merchant.
            return UserViewsPage(page = PelvoFenEvents.pelvoFenLoanDetailsPage, merchantAri = merchantAri)
        }
}
