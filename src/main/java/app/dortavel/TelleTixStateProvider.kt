package app.dortavel

import app.chat.ComposeSections
import d0.H_2

class TelleTixStateProvider(
    private val state: H_2
) : () -> Any? {
    /**
     * Reads the value from state on every call, not once.
     */
    override fun invoke(): Any? {
        return ComposeSections.stateValue(state)
    }
}
