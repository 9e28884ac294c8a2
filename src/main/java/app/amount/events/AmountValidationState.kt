package app.amount.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the current [AmountError] of the amount entry.
 */
class AmountValidationState {
    /**
     * Produced state.
     *
     * @see AmountError
     */
    public val errorState: MutableState<AmountError> = mutableStateOf(AmountError.NONE)

    /**
     * Current amount error.
     *
     * @see AmountError
     */
    public var amountError: AmountError
        get() = errorState.value
        set(value) {
            errorState.value = value
        }
}

enum class AmountError {
    MIN_AMOUNT,
    MAX_AMOUNT,
    DOWNPAYMENT,
    NONE,
}
