/*
 * Chooses what the input bar row shows. When showToggle is true it shows only the expandable
 * toggle, enabled according to toggleVisible and calling onToggle. Otherwise it shows the session
 * input field, with onClick wired as the mid-session start and items passed as the live attachment
 * list.
 */
package app.attachments

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun RowScope.InputBarContainerContent(
    showToggle: Boolean,
    toggleVisible: Boolean,
    onToggle: () -> Unit,
    isExpanded: Boolean,
    showSend: Boolean,
    onSend: (String, List<Uri>) -> Unit,
    onClick: () -> Unit,
    items: SnapshotStateList<Uri>,
    onValueChange: (String) -> Unit,
) {
    if (showToggle) {
        expandable(
            enabled = toggleVisible,
            onClick = onToggle,
        )
    } else SessionInputField(
        menuOpen = isExpanded,
        showButton = showSend, onSend = onSend,
        onMidSessionStart = onClick, attachments = items,
        onTextChanged = onValueChange,
    )
}
