/*
 * Function object that adds equal padding on every side, taking the amount as a Float in dp.
 */
package app.merchant.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PaddingModifierFunction(val padding: Float) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier = modifier.padding(padding.dp)
}
