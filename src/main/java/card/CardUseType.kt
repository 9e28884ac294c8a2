/*
 * Three kinds of card use; lowerCaseName returns the lowercased constant name.
 */
package card

enum class CardUseType {
    ONE_TIME_USE,
    DEBIT_PLUS,
    UNKNOWN;

    fun lowerCaseName(): String = name.lowercase()
}
