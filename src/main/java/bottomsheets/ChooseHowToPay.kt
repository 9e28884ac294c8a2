package bottomsheets

/** What the choose-how-to-pay sheet shows. */
interface ChooseHowToPay {
    interface Selection {
        val payOption: PayOption
        val cashBack: PayOptionCashBack
    }
}
