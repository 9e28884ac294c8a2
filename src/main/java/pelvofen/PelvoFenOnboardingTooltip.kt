package pelvofen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.PelvoFenUpsellTooltip

/**
 * The debit-card onboarding tooltip over the feed: tapping it opens the offer, its close control
 * dismisses it. It is the designed tooltip, app.compose.PelvoFenUpsellTooltip.
 */
@Composable
fun PelvoFenOnboardingTooltip(
  modifier: Modifier,
  onClick: () -> Unit,
  onDismiss: () -> Unit,
  context: Context,
) {
  PelvoFenUpsellTooltip(modifier, onClick, onDismiss, context)
}
