/*
 * Which card kinds a screen accepts, as getCardSupportType derives from supported instrument
 * classes.
 */
package addcard.ui

enum class CardSupportType {
    CREDIT_OR_DEBIT,
    CREDIT_ONLY,
    DEBIT_ONLY,
    NONE
}
