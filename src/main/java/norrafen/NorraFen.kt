package norrafen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.action.MerchantUi
import kotlinx.collections.immutable.ImmutableList

/**
 * The merchants of a merchant-grid section, one tile each; a tile reports itself shown once and
 * clicked with its position in the section.
 */
@Composable
fun NorraFen(
  merchants: ImmutableList<MerchantUi>,
  onMerchantShown: (Int, MerchantUi) -> Unit,
  onMerchantClick: (Int, MerchantUi) -> Unit,
  modifier: Modifier?,
) {
  Column((modifier ?: Modifier).fillMaxWidth()) {
    merchants.forEachIndexed { position, merchant ->
      LaunchedEffect(merchant) { onMerchantShown(position, merchant) }
      Text(
        merchant.title,
        Modifier.fillMaxWidth().clickable { onMerchantClick(position, merchant) }.padding(vertical = 8.dp),
      )
    }
  }
}
