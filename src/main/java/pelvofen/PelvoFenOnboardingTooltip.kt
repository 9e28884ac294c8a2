package pelvofen

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldarix.central.R

/**
 * The debit-card onboarding tooltip over the feed: tapping it opens the offer, its close control
 * dismisses it. (app.compose.PelvoFenUpsellTooltip is the designed tooltip; it joins once its
 * resources compile.)
 */
@Composable
fun PelvoFenOnboardingTooltip(
  modifier: Modifier,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  context: Context,
) {
  Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
    Text(context.getString(R.string.learn_more), Modifier.weight(1f))
    TextButton(onClick = onDismiss) { Text("×") }
  }
}
