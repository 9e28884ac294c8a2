/*
 * Semantics block that writes one property from a stored payload chosen by an integer kind. The
 * payload is cast to the type that kind needs, so a payload of the wrong type throws
 * ClassCastException when the block runs.
 */
package app.telletix

import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.foundation.text.selection.s_2
import androidx.compose.foundation.text.Handle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ModifierDispatcher(
    private val payload: Any,
    private val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        // Kind 0 sets the payload as content description; any other kind marks the cursor handle.
        when (kind) {
            0 -> {
                scope.contentDescription = payload as String
            }
            else -> {
                // The handle position comes from calling a() on the payload; the anchor is Middle
                // and the last flag is true.
                scope.b(androidx.compose.foundation.text.selection.SelectionHandleInfoKey, SelectionHandleInfo(Handle.Cursor, (payload as s_2).a(), SelectionHandleAnchor.Middle, true))
            }
        }
    }
}
