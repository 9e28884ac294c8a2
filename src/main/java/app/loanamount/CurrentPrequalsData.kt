/*
 * Holds whether current prequals can be shown, with optional amount, boosted-from amount and
 * loading flag.
 */
package app.loanamount

data class CurrentPrequalsData(
    val canShowCurrentPrequals: Boolean,
    val amount: Int? = null,
    val boostedFromAmount: Int? = null,
    val isLoading: Boolean = false
) {
    companion object {
        @JvmField
        val placeholders = listOf("", "", "")
    }
}
