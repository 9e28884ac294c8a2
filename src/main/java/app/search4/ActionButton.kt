/*
 * Renders one shop label as row content, coloured and styled from the theme. The tap callback, the
 * selected value and the label are bundled into a MerchantSelectHandler. That handler is
 * remembered across recompositions and attached through onSeen, so it is rebuilt only when one of
 * those three inputs changes.
 */
package app.search4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import locationsearch.MapSearchAction
import app.capture.onSeen
import theme.LocalColors as LocalThemeColors
import theme.LocalTypography as LocalThemeTypography

class ActionButton(
    @JvmField val selected: Int,
    @JvmField val shopLabel: String,
    @JvmField val tapCallback: (MapSearchAction) -> Unit
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        // When the caller's flags and the composer allow skipping, the previously emitted text is
        // kept and nothing is read or remembered.
        if ((p3 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val colorsHandler = composer.consume(LocalThemeColors).contentNeutral
        val typography2 = composer.consume(LocalThemeTypography).bodyRegular
        val decoratorHolder = Modifier
        composer.startReplaceGroup(-373219406)
        val address = this@ActionButton.tapCallback
        val callbackChanged = composer.changed(address)
        val list = this@ActionButton.shopLabel
        // Uses or instead of || so every changed() call runs each time, keeping the composer's
        // slot reads in a fixed order; a new label with the same callback still yields true.
        val displayName = callbackChanged or composer.changed(list)
        val value = this@ActionButton.selected
        val byteRate = displayName or composer.changed(value)
        val refreshAction = composer.rememberedValue()
        var mutableDataSource = refreshAction
        run {
            // A new handler is built on first composition, when the slot still holds
            // Composer.Empty, or when any of the three inputs changed; otherwise the stored
            // instance is reused.
            if (byteRate || refreshAction === Composer.Empty) {
                val handler = MerchantSelectHandler(value, list, address)
                composer.updateRememberedValue(handler)
                mutableDataSource = handler
            }
        }
        val spinnerAdapter = mutableDataSource as () -> Unit
        composer.endReplaceGroup()
        val seenModifier = decoratorHolder.onSeen(spinnerAdapter)
        Text(this@ActionButton.shopLabel,
            seenModifier,
            colorsHandler,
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
            53240)
    }

}
