/*
 * Cleans each income edit to digits without leading zeros ("0,12a5" becomes "125"), ignores
 * results over seven digits, and shows the message when the amount fails validation.
 */
package app.income.ui

internal class IncomeInputFilter(
    private val incomeState: IncomeState,
    private val messageState: VisibilityState
) : Function1<String, Unit> {

    override fun invoke(input: String) {
        val value = input.filter { it.isDigit() }
            .trimStart('0')

        if (value.length > 7) return

        incomeState.incomeState.value = value

        messageState.visible.value =
            !isValidIncomeAmount(value)
    }
}
