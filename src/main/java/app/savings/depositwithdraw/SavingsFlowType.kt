/*
 * Tells apart the two savings form flows: deposit and transfer out.
 */
package app.savings.depositwithdraw

enum class SavingsFlowType {
    DEPOSIT,
    TRANSFER_OUT
}
