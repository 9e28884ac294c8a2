package affirm.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cashflow.R
import com.eldarix.cashflow.network.cashflow.PostCalculateResponse

/**
 * The purchasing power card shown after the cash flow calculation: the amount (with the increased
 * badge when it went up), both panels' lines and the disclosure, then the next call to action
 * ([onNextCta]) and a close action ([onClose]). [horizontalInsets] is in dp.
 */
@Composable
fun MileZaCard(
  response: PostCalculateResponse,
  horizontalInsets: Float,
  onNextCta: () -> Unit,
  onClose: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalInsets.dp, vertical = 24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    if (response.isIncreased) {
      IncreasedBadge(Modifier)
    }
    Text(text = response.mileZaAmount, style = MaterialTheme.typography.headlineLarge)
    response.panelALines.forEach { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
    response.panelBLines.forEach { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
    Text(text = response.disclosure, style = MaterialTheme.typography.bodySmall)
    Button(onClick = onNextCta, modifier = Modifier.fillMaxWidth()) {
      Text(text = response.nextCta.value)
    }
    TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
      Text(text = stringResource(R.string.cashflow_close))
    }
  }
}

/** The "increased" label above a purchasing power amount that went up. */
@Composable
fun IncreasedBadge(modifier: Modifier) {
  Text(
    text = stringResource(R.string.cashflow_increased),
    color = Color.White,
    style = MaterialTheme.typography.labelMedium,
    modifier = modifier
      .background(Color(0xFF2E7D32), RoundedCornerShape(8.dp))
      .padding(horizontal = 8.dp, vertical = 2.dp),
  )
}
