/*
 * A modifier transform that adds top padding, reading the raw float as a dp value.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class TopPaddingModifier2(@JvmField val topPadding: Float) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(top = Dp(topPadding))
    }
}
