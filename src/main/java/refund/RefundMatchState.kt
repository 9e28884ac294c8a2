/*
 * Wraps the refund match page state, which starts as loading when none is given.
 */
package refund

data class RefundMatchState(
  val pageState: RefundMatchPageState = RefundMatchPageState.RefundMatchLoading
)
