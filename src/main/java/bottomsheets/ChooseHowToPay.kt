package bottomsheets

/** What the choose-how-to-pay sheet shows. */
interface ChooseHowToPay {
    open class Selection(val payOption: PayOption, val cashBack: PayOptionCashBack)
}
