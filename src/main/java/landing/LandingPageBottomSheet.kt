package landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.lookup.api.LandingPageData

/**
 * A promotional landing page's sheet: its title and disclosure, a button with its call to action
 * ([onCtaClicked]) and one that closes it ([onClose]).
 */
@Composable
fun LandingPageBottomSheet(
    data: LandingPageData.PromotionalLandingPageBottomSheet,
    onClose: () -> Unit,
    onCtaClicked: () -> Unit,
) {
  Column(Modifier.fillMaxWidth().padding(16.dp)) {
    Text(data.title.value)
    Text(data.disclosureText.value, Modifier.padding(top = 8.dp))
    Button(onClick = onCtaClicked, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(data.ctaCopy) }
    TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
      Text(LocalContext.current.getString(android.R.string.cancel))
    }
  }
}
