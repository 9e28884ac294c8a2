package app.textinput

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isEditable

/**
 * Each call passes the receiver and the fixed enabled flag to the isEditable setter.
 */
internal class SemanticsEnabledSetter(val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.isEditable = enabled
        }
    }
