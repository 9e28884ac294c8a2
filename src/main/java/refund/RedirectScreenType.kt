/*
 * Lists the three screen kinds a loaded refund match state can name.
 */
package refund

enum class RedirectScreenType {
  AchTransfer,
  CardTransaction,
  Refund,
  ;

  companion object
}
