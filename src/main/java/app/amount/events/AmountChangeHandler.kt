package app.amount.events

import keyboard.KeyboardKey
import events.UiEventHandler

internal class AmountChangeHandler(
    private val amountState: AmountInputState,
    private val errorState: AmountValidationState,
    private val eventDispatcher: UiEventHandler<Any>
) :
    (KeyboardKey) -> Unit {
    override fun invoke(key: KeyboardKey) {
        val oldValueShim = amountState.amountText.value

        // Do not let user type a new character beyond this length of 5
        val digitsOnlyLength =
            oldValueShim.trimStart(*charArrayOf()).replace(",", "").length

        val keyboardKey: KeyboardKey = key

        // swallow decimal point key callbacks and prevent typing in more than 5 digits
        if (key is KeyboardKey.Dot || (digitsOnlyLength >= 5 && keyboardKey !is KeyboardKey.Delete)) return

        // reset error to default
        if (errorState.amountError == AmountError.MIN_AMOUNT) errorState.amountError = AmountError.NONE
        eventDispatcher.handle(AmountEntryEvent.KeyboardButtonClick(keyboardKey))
    }
}
