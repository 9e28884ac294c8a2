/*
 * Pairs a currency code with an integer amount; neither may be null.
 */
package app.pelvofen.content

data class Amount(
  val currencyCode: String,
  val amount: Int
)
