package app.search3

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.web.nav.WebViewActionRunner
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

class FocusChangeHandler(
    val callback: Function1<Boolean, Unit>,
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // kind selects the role: 0 expects a FocusState input and a MutableState target, any
        // other kind expects a Modifier and an ImpressionTrackerEvent. A mismatch throws at the
        // cast.
        return when (kind) {
            0 -> {
                val focusState = input as FocusState
                callback(focusState.isFocused)
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = focusState.isFocused
                Unit
            }

            else -> {
                val modifier = input as Modifier
                modifier.onSeen {
                    WebViewActionRunner(1, callback, target as ImpressionTrackerEvent).invoke()
                }
            }
        }
    }
}
