/*
 * Modifier transform adding 16.dp of start, end and bottom padding, wrapped in composed so the
 * padding is built when each use site composes.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

internal class MerchantHeroModifierLambda() : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier) =
        modifier.composed { padding(start = 16.dp, end = 16.dp, bottom = 16.dp) }
}
