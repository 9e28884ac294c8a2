/*
 * Builds fixed sample values for the detail screens: a list of DetailItem title/value pairs and a
 * fully populated VcnDetails whose card network comes from the caller. Every text is wrapped in
 * AffirmCopy.AffirmPlainText, so all values are plain strings. Both functions create new objects
 * on each call and read no other state, so repeated calls give equal data.
 */
package app.detail

import app.ui2.VcnDetails
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.CancelVirtualCard
import com.eldarix.loans.network.purchaseManagement.CancelVirtualCardData
import com.eldarix.loans.network.purchaseManagement.CardInfo
import com.eldarix.loans.network.purchaseManagement.CardNetwork
import com.eldarix.loans.network.purchaseManagement.DetailItem
import com.eldarix.loans.network.purchaseManagement.Method
import com.eldarix.loans.network.purchaseManagement.Path
import com.eldarix.loans.network.purchaseManagement.VCNAmount
import com.eldarix.loans.network.purchaseManagement.VCNTransaction
import com.eldarix.loans.network.purchaseManagement.VCNTransactionType
import com.eldarix.loans.network.purchaseManagement.VCNTransactions

/**
 * Each DetailItem gets its title and value by name, followed by two positional nulls. The first
 * and fourth entries carry the same title and value, so the list holds four items but only three
 * distinct titles.
 */
fun sampleDetailItems(): List<DetailItem> = listOf(
    DetailItem(
        title = AffirmCopy.AffirmPlainText("Intake Date"),
        value = AffirmCopy.AffirmPlainText("Jan 15, 2024"),
        null,
        null
    ),
    DetailItem(
        title = AffirmCopy.AffirmPlainText("Dispute Amount"),
        value = AffirmCopy.AffirmPlainText("$1149.00"),
        null,
        null
    ),
    DetailItem(
        title = AffirmCopy.AffirmPlainText("Dispute Reason"),
        value = AffirmCopy.AffirmPlainText("Refund Requested"),
        null,
        null
    ),
    DetailItem(
        title = AffirmCopy.AffirmPlainText("Intake Date"),
        value = AffirmCopy.AffirmPlainText("Jan 15, 2024"),
        null,
        null
    )
)


/**
 * cardNetwork is the only input, so the same card can be rendered once per network while every
 * other field stays constant.
 */
fun sampleVirtualCard(cardNetwork: CardNetwork): VcnDetails {
    // amounts has three entries, so VirtualCardDetails draws three label/value rows. The
    // transactions block is a separate VCNTransactions value whose total and used figures are
    // their own constants rather than sums of those rows. Its third constructor argument is passed
    // positionally as null, and its single transaction is marked pending with type CREATION.
    return VcnDetails(
        heading = AffirmCopy.AffirmPlainText("Virtual Card"),
        cardInfo = CardInfo(
            status = AffirmCopy.AffirmPlainText("Used"),
            number = "4111 1111 1111 1111",
            expiry = "11/23",
            cvv = "123",
            network = cardNetwork
        ),
        amounts = listOf(
            VCNAmount(
                label = AffirmCopy.AffirmPlainText("Used Amount"),
                value = AffirmCopy.AffirmPlainText("$0.00")
            ),
            VCNAmount(
                label = AffirmCopy.AffirmPlainText("Unused Amount (Adjusted)"),
                value = AffirmCopy.AffirmPlainText("$380.00")
            ),
            VCNAmount(
                label = AffirmCopy.AffirmPlainText("Pending Amount"),
                value = AffirmCopy.AffirmPlainText("$0.00")
            )
        ),
        cancelCard = listOf(
            CancelVirtualCard(
                endpoint = CancelVirtualCardData(
                    path = Path(
                        "",
                        method = Method.GET
                    ),
                    cardAri = "cardAri"
                )
            )
        ),
        expiryInDays = 12,
        transactions = VCNTransactions(
            label = AffirmCopy.AffirmPlainText("Card ending in 1111"),
            totalAmount = VCNAmount(
                label = AffirmCopy.AffirmPlainText("Total Amount"),
                value = AffirmCopy.AffirmPlainText("$150.00")
            ),
            null,
            usedAmount = VCNAmount(
                label = AffirmCopy.AffirmPlainText("Used Amount"),
                value = AffirmCopy.AffirmPlainText("$100.00")
            ),
            transactions = listOf(
                VCNTransaction(
                    date = "Mar 3, 2023",
                    description = AffirmCopy.AffirmPlainText("Card approved"),
                    amount = AffirmCopy.AffirmPlainText("$150.00"),
                    pending = true,
                    type = VCNTransactionType.CREATION
                )
            )
        )
    )
}
