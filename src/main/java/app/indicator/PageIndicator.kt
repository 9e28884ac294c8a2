package app.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalColors

/**
 * One dot per page, the dot of [selected] in the accent colour and the others in the border
 * colour; a [selected] outside 0 until [count] highlights none.
 */
@Composable
fun PageIndicator(
  count: Int,
  selected: Int,
  modifier: Modifier = Modifier,
) {
  val colors = LocalColors.current
  Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
    for (index in 0 until count) {
      Box(
        modifier = Modifier
          .size(6.dp)
          .background(
            color = if (index == selected) colors.contentAccent else colors.borderDefault,
            shape = CircleShape,
          ),
      )
    }
  }
}
