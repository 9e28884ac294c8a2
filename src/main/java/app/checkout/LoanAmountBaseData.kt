package app.checkout

import app.money.toMoney
import com.eldarix.shopping.network.api.Merchant
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/** A class that holds a minimum and maximum amount of money. */
abstract class LoanAmountBaseData(locale: Locale) {
  val currency: CurrencyUnit = CurrencyUnit.of(locale)
  val defaultMinAmount: Money = currency.toMoney(10_000)
  val defaultMaxAmount: Money = currency.toMoney(1_000_000)
  val extendedMaxAmount: Money = currency.toMoney(1_500_000)

  abstract val merchant: Merchant?

  fun getMaxAmount(jaldelinMulti: Boolean): Money {
    val overrideMax = when (jaldelinMulti) {
      true -> extendedMaxAmount
      false -> defaultMaxAmount
    }

    if (merchant?.maxLoanAmount == 0) {
      return overrideMax // the merchant has a max loan amount of 0, so use the override
    }

    // A null merchant or null max falls back to overrideMax. Any other value wins, even when
    // jaldelinMulti is true.
    return merchant?.maxLoanAmount?.let { currency.toMoney(it) } ?: overrideMax
  }

  val minAmount: Money
    get() = when {
      merchant?.minLoanAmount != 0 && merchant?.minLoanAmount != null ->
        merchant?.minLoanAmount?.let { currency.toMoney(it) } ?: defaultMinAmount

      // no merchant minimum, or a minimum of 0: fall back by whether the merchant is in-store
      else -> when (merchant?.inStoreMerchant) {
        // A null inStoreMerchant, including no merchant at all, gives 3_500. True or false both
        // give defaultMinAmount.
        null -> currency.toMoney(3_500)
        else -> defaultMinAmount
      }
    }
}
