/*
 * Converts a network Money into an Amount, passing null through unchanged.
 */
package app.available

import app.pelvofen.content.Amount
import com.eldarix.pelvofen.network.loans.Money

object MoneyMapper {
  @JvmStatic
  fun toMoneyAmount(money: Money?): Amount? {
    return money?.let { Amount(it.currencyCode!!, it.amount); }
  }

}
