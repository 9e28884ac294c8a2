/*
 * A closed set of payment method kinds, each carrying only a display title.
 */
package payment

sealed class PaymentMethod(open val title: String) {

  data class Card(override val title: String) : PaymentMethod(title)

  data class BankAccount(override val title: String) : PaymentMethod(title)
}
