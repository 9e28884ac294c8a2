package app.checkout

import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutParams
import card.CardUseType
import com.eldarix.shopping.network.api.Merchant
import java.util.Locale
import org.joda.money.Money

/**
 * A data class containing info necessary to present the loan amount page.
 */
data class LoanAmountPageData(
    val origin: ActionListener,
    val editingCardType: CardUseType?,
    val loanTypeData: CheckoutParams?,
    val scrapedCartTotal: String?,
    val remainingAmount: Money,
    val coreJaldelinAmount: Money?,
    override val merchant: Merchant?,
    val locale: Locale,
    val checkoutTypeData: CheckoutTypeData,
) : LoanAmountBaseData(locale)
