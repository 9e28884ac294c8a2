package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import compose.NoticeRow

@Composable
fun LabelText(label: String, modifier: Modifier? = null) {
  // When no modifier is given, null is passed on to NoticeRow.
  NoticeRow(modifier, label)
}
