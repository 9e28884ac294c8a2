package incentivesui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import activation.AnimationState
import ui.copy.AffirmCopyText

/**
 * The incentive reminder over the feed: the incentive's amount, tappable; its close control
 * dismisses it. Once the state turns to closing, the close is reported finished.
 * (app.incentives.ui.LoanReminder is the animated banner; it joins once its views compile.)
 */
@Composable
fun GardaRoReminder(
  modifier: Modifier,
  state: AnimationState.Visible,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  onCloseFinished: () -> Unit,
) {
  if (state is AnimationState.Visible.CloseAnimation) {
    LaunchedEffect(state) { onCloseFinished() }
    return
  }
  Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
    AffirmCopyText(state.incentive.promoAmount, Modifier.weight(1f))
    TextButton(onClick = onDismiss) { Text("×") }
  }
}
