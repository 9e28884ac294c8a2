/*
 * Holds a half-sheet's content, height, alignment, visibility flag and three callbacks, and hands
 * them unchanged to ContentLayout when invoked during composition.
 */
package app.loan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.pelvofen.content.HalfSheetInfo

class ModalSheetContent(
    private val content: HalfSheetInfo,
    private val onDismiss: () -> Unit,
    private val onBack: () -> Unit,
    private val onDone: () -> Unit,
    private val sheetHeight: Int,
    private val alignment: Alignment.Horizontal,
    private val isVisible: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The callbacks are passed on as given, so ContentLayout and its callers decide what
        // dismiss, back and done do.
        ContentLayout(
            content = content,
            sheetHeight = sheetHeight,
            alignment = alignment,
            isVisible = isVisible,
            onBack = onBack,
            onDone = onDone,
            onDismiss = onDismiss,
        )
    }
}
