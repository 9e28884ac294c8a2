/*
 * Chains a composed modifier onto the input, with ClipHelper.info as inspector info and
 * RowPaddingModifier.instance as the factory.
 */
package row

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import clip.ClipHelper
import com.eldarix.ui.components.row.RowPaddingModifier

internal class RowDefaultModifier: (Modifier) -> Modifier {
    override fun invoke(m: Modifier): Modifier {
        return m.composed(
            ClipHelper.info,
            RowPaddingModifier.instance
        )
    }
}
