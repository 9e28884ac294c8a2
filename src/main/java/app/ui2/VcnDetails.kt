/*
 * Groups the VCN screen's data into one value type with structural equality: heading copy, card
 * info, amount and action lists, plan length and transactions.
 */
package app.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.CardInfo
import com.eldarix.loans.network.purchaseManagement.VCNAmount
import com.eldarix.loans.network.purchaseManagement.VCNTransactions

data class VcnDetails(
    val heading: AffirmCopy,
    val cardInfo: CardInfo,
    val amounts: List<VCNAmount>,
    val actions: List<Action>,
    val planLength: Int,
    val transactions: VCNTransactions,
)
