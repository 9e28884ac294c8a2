/*
 * Draws a text button's label inside a row, aligned to the start and styled from the current
 * Material typography.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.conversation.menu

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer

/**
 * Content display function for a TextButton
 */
class TextButtonContent(
    val text: String
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // When the caller left the scope bits (mask 0xe) unset, this records 4 if rowScope differs
        // from last time and 2 if it matches.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changedInstance(rowScope)) 4 else 2) else changed
        // Skips only when dirty masked with 0x5b equals 18; for example, changed 16 with an
        // unchanged scope gives dirty 18 and skips while the composer is skipping, whereas changed
        // 0 gives 2 and redraws.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = rowScope.b(
                Modifier,
                1.0f
            )
            val style: TextStyle = (composer.consume(androidx.compose.material3.LocalTypography) as Typography).k
            val textAlign = androidx.compose.ui.text.style.TextAlign.Start
            TextKt.b(text, modifier, 0L, 0L, 0L, textAlign, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020)
        }
    }
}
