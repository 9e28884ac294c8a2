/*
 * Wraps the refunds page state, which defaults to loading when built without arguments.
 */
package refund

data class RefundsState(val pageState: RefundsPageState = RefundsPageState.RefundsStateLoading)
