/*
 * Function object that adds equal start and end padding to whatever modifier it is given.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class HorizontalPaddingModifier(
  val horizontalPadding: Dp,
) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier = modifier.padding(horizontal = horizontalPadding)
}
