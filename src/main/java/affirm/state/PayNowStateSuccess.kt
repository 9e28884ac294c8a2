/*
 * Successful Pay Now state carrying whether Pay Now is enabled.
 */
package affirm.state

data class PayNowStateSuccess(
    val payNowState: PayNowEnablement,
) : PayNowState()
