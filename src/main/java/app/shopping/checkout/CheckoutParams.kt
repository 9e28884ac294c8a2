package app.shopping.checkout

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.api.models.ProactiveMerchantJaldelinInfo.JaldelinAmountInfo
import java.util.Locale
import org.joda.money.Money
import peltatra.jaldelinFromCreditInfo

/**
 * What a checkout starts from: the amount asked for, when there is one, and the amount info the
 * user's credit allows.
 */
data class CheckoutParams(
  val amount: Money? = null,
  val initialState: JaldelinAmountInfo? = null,
)

/** Checkout params from the user's credit info, with no amount asked for yet. */
fun installmentInfoToCheckoutParams(creditInfo: InstallmentInfo, locale: Locale): CheckoutParams =
  CheckoutParams(initialState = jaldelinFromCreditInfo(creditInfo, locale))

object CheckoutParamsFactory {
  @JvmStatic
  fun create(creditInfo: InstallmentInfo, locale: Locale): CheckoutParams =
    installmentInfoToCheckoutParams(creditInfo, locale)
}
