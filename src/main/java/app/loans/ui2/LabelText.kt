package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LabelText(label: String, modifier: Modifier? = null) {
  // With no modifier given, the label takes no extra layout.
  showLabel(label, modifier ?: Modifier)
}
