package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import app.view.coordinator.Alignments

public class PaddedRow : Function1<RowScope, Modifier> {
  /**
   * This matches TelleTixContentKt variant 0, but uses a fixed 16 dp top instead of theme spacing.
   */
  public override fun invoke(p1: RowScope): Modifier = with(p1) { Modifier.align(
      Alignments.rowAlignment) }.padding(top = 16.dp)
}
