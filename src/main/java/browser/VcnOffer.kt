package browser

/** The card offer shown under a jaldelin declination. A null title shows the default text. */
sealed class VcnOffer {
    data class UnlockCashback(val title: String?, val onUnlock: () -> Unit) : VcnOffer()

    data class PayNowCashback(val title: String?, val cashbackAmount: String, val onPayNow: () -> Unit) : VcnOffer()

    data object None : VcnOffer()
}
