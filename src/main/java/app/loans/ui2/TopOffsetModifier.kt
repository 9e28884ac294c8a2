package app.loans.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

class TopOffsetModifier(private val metrics: PaddingValues, private val offset: Float) : (RowScope) -> Modifier {
  override fun invoke(scope: RowScope): Modifier {
    return with(scope) {
      // The same amount is added above and below. If the top padding of metrics were 4 and offset 2, that gives
      // 6.dp on each side.
      Modifier.align(Alignment.Top).padding(vertical = (metrics.calculateTopPadding().value + offset).dp)
    }
  }
}
