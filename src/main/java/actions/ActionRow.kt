/*
 * Draws the add-to-wallet row as one composable. The caller owns the wallet state and the tap
 * handling. The single spacing value sets the row's vertical padding, the button's corner radius
 * and its inner padding.
 */
package actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import googlepay.R as GooglePayR
import savings.R as SavingsR

/**
 * The takeover's add-to-Google-Pay action: the Google Pay button, which reports a tap to
 * [onAddToWalletClick]; once the card is in the wallet there is nothing to add and the row is empty.
 */
@Composable
fun ActionRow(
  isCardInWallet: Boolean,
  onAddToWalletClick: () -> Unit,
  modifier: Modifier = Modifier,
  spacing: Dp,
) {
  // The row keeps its full width and vertical padding even when empty, so with the card already in
  // the wallet it still takes twice spacing of height.
  Row(
    modifier = modifier.fillMaxWidth().padding(vertical = spacing),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (!isCardInWallet) {
      // Border comes before clickable and padding, so the tap area is the whole bordered box,
      // inner padding included. For example, spacing 8.dp gives an 8 dp corner radius and an 8 dp
      // inset around the button art.
      Image(
        painter = painterResource(GooglePayR.drawable.add_to_googlepay_button_content),
        contentDescription = stringResource(SavingsR.string.add_to_google_pay),
        modifier = Modifier
          .border(1.dp, colorResource(GooglePayR.color.google_pay_stroke_color), RoundedCornerShape(spacing))
          .clickable(onClick = onAddToWalletClick)
          .padding(spacing),
      )
    }
  }
}
