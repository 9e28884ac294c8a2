package app.scaffold

import androidx.compose.runtime.Composable
import p0.m4_2

/**
 * Builds the button slot of a dialog: the confirm action alone, or the confirm
 * and dismiss actions together when a dismiss action is provided.
 */
internal fun DialogSlotLambda(
    confirmAction: @Composable (() -> Unit),
    dismissAction: (@Composable () -> Unit)?,
): @Composable () -> Unit = if (dismissAction == null) {
    { m4_2.d(confirmAction) }
} else {
    { m4_2.c(confirmAction, dismissAction) }
}
