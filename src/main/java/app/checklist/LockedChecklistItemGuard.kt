/*
 * Wraps a checklist click so it runs only for unlocked items whose identifier is one of six known
 * values. A locked item does nothing, and an unlocked item with any other identifier throws
 * RuntimeException.
 */
package app.checklist

import app.loan.LoanProductType
import com.eldarix.pelvofen.api.network.rewards.FTUEChecklistItem

class LockedChecklistItemGuard(
    val item: FTUEChecklistItem,
    val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (!this.item.locked) {
            when (this.item.identifier) {
                // The identifier string is compared with the value of each LoanProductType listed.
                LoanProductType.DIGITAL_WALLET.value, LoanProductType.LINKED_BANK_ACCOUNT.value, LoanProductType.PAY_NOW_TRANSACTION.value, LoanProductType.PREPURCHASE_LOAN.value, LoanProductType.TAA_DEPOSIT_FUND.value, LoanProductType.PRE_PURCHASE_EDU.value -> {
                    this.onClick.invoke()
                }
                else -> {
                    throw  RuntimeException("Unrecognized checklist identifier ${this.item.identifier}");
                }
            }
        }
    }
}
