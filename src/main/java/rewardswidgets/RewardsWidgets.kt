/*
 * Two hub widgets in Compose: an alert for the hub's current dialog and an animated banner about
 * expiring points. Both only draw and report taps; the caller decides what is open or visible and
 * what a tap does.
 */
package rewardswidgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.rewards.implementation.RewardsHubDialog

/** The hub's open dialog, if any; its button and dismissing it both call [onAction]. */
@Composable
fun DialogsWidget(dialog: RewardsHubDialog?, onAction: () -> Unit) {
  // A null dialog draws nothing, so callers can pass the state's dialog as it is.
  if (dialog == null) return
  // Dismissing the alert and pressing its button both call onAction, so the caller cannot tell the
  // two apart.
  AlertDialog(
    onDismissRequest = onAction,
    title = { Text(dialog.title) },
    text = { Text(dialog.message) },
    confirmButton = { TextButton(onClick = onAction) { Text(stringResource(R.string.got_it)) } },
  )
}

/** The banner telling of points about to expire; shown while [visible]. */
@Composable
fun PointBalanceExpirationBanner(
  modifier: Modifier,
  title: AffirmCopy,
  copy: AffirmCopy,
  onClick: () -> Unit,
  visible: Boolean,
) {
  // The banner animates in and out as visible changes, and a tap anywhere on the card calls
  // onClick.
  AnimatedVisibility(visible = visible, modifier = modifier) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
      Column(modifier = Modifier.padding(16.dp)) {
        Text(title.value, fontWeight = FontWeight.Bold)
        Text(copy.value)
      }
    }
  }
}
