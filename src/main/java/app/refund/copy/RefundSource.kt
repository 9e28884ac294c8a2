/*
 * Lists the refund sources, each paired with a lowercase snake_case string value.
 */
package app.refund.copy

enum class RefundSource(val value: String) {
    AchTransfer("ach_transfer"),
    CardTransaction("card_transaction"),
    Refund("refund");

    companion object
}
