package app.pelreno.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldarix.savings.v2.network.atm.CashWithdrawalLimits
import strings.R as StringR

/**
 * The cash withdrawal limits (its title, then the 24-hour and 7-day windows), shown while [show]
 * is true; closing it calls [onDismiss].
 */
@Composable
fun PelreNoDialog(show: Boolean, limits: CashWithdrawalLimits, onDismiss: () -> Unit) {
  if (!show) return
  AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(limits.title) },
    text = {
      Column {
        Text("${limits.field_24HourWindow.title}: ${limits.field_24HourWindow.subTitle}")
        Text("${limits.field_7DayWindow.title}: ${limits.field_7DayWindow.subTitle}")
      }
    },
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(StringR.string.close)) } },
  )
}
