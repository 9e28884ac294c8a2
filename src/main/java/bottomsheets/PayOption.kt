package bottomsheets

/** The pay-over-time row of the choose-how-to-pay sheet; each option runs its action on tap. */
sealed class PayOption {
    abstract val action: () -> Unit

    data class PayWithAffirm(override val action: () -> Unit) : PayOption()

    data class PayOverTime(override val action: () -> Unit) : PayOption()

    data class GetPrequalified(override val action: () -> Unit) : PayOption()

    data class CannotHelp(override val action: () -> Unit) : PayOption()
}

/** The cash-back row of the choose-how-to-pay sheet. A null text shows the default title. */
sealed class PayOptionCashBack {
    data class EarnCashBack(val text: String?, val action: () -> Unit) : PayOptionCashBack()

    data class PayNowEarnCashBack(val text: String?, val amount: String, val action: () -> Unit) : PayOptionCashBack()

    data object NoCashBack : PayOptionCashBack()
}
