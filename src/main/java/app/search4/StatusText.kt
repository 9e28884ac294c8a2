/*
 * Shows a filter's display text as a single Text in row content, coloured by error state. The
 * string comes from the view model's filterDisplayValue resource with one empty-string format
 * argument. The body is skipped entirely when the caller's flags and the composer allow it.
 */
package app.search4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import locationsearch.FilterViewModel
import theme.LocalColors as LocalThemeColors
import theme.LocalTypography as LocalThemeTypography

class StatusText(
    @JvmField val state: FilterViewModel,
    @JvmField val isError: Boolean
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        if ((p3 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val formatArgs = arrayOf<Any>("")
        val str = stringResource(this@StatusText.state.filterDisplayValue, formatArgs, p2)
        val color4: Color
        // Each colour branch runs in its own replace group, so flipping isError between
        // recompositions swaps groups instead of reusing the other branch's slots. True selects
        // contentCriticalHover and false selects contentNeutral.
        if (this.isError) {
            composer.startReplaceGroup(1316632975)
            val obj = composer.consume(LocalThemeColors).contentCriticalHover
            composer.endReplaceGroup()
            color4 = obj
        } else {
            composer.startReplaceGroup(1316724983)
            val obj2 = composer.consume(LocalThemeColors).contentNeutral
            composer.endReplaceGroup()
            color4 = obj2
        }
        val typography2 = composer.consume(LocalThemeTypography).bodyRegular
        // No modifier is passed, so the text keeps its default size and placement within the row.
        Text(str,
            null,
            color4,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            typography2,
            composer,
            0,
            3456,
            53242)
    }

}
