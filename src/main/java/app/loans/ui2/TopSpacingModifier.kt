/*
 * Adds top padding to the given modifier, treating topPadding as a number of dp, so 8f gives 8.dp.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class TopSpacingModifier(@JvmField val topPadding: Float) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(top = Dp(topPadding))
    }
}
