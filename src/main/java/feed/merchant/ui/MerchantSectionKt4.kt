/*
 * Lays out a titled section of merchant cards sized by how many merchants there are. Exactly one
 * merchant gets a card spanning the width between two margins. Any other count, including zero,
 * uses two columns with a third margin between them. The width and heights are worked out from the
 * box's max width before titledItems draws each merchant, and each card reports its index to the
 * seen and click callbacks.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import affirm.theme.LocalCustomDimensions
import app.resources2.Dimens
import app.capture.onSeen
import app.feed.action.MerchantUi
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MerchantSection(
    title: String,
    subtitle: String?,
    merchants: ImmutableList<MerchantUi>,
    onNavigateUp: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    onMerchantSeen: (Int, MerchantUi) -> Unit, onMerchantClick: (Int, MerchantUi) -> Unit,
) {
    BoxWithConstraints {
        val dimens = LocalCustomDimensions.current
        val screenMargins = dimens.screenHorizontalMargin
        // Anything but a single merchant is laid out as a two-column grid
        val (merchantCardWidth, heroImageHeight, cardHeight) = if (merchants.size != 1) {
            // With a 360 max width and margins of 16, each card is (360 - 48) / 2 = 156 wide.
            val width = (maxWidth.value - (screenMargins * 3)) / 2
            val height = Dimens.logo_hero_grid_image_height_multiple
            val cardHeightRes = Dimens.merchant_multiple_card_height
            Triple(width, dimensionResource(height), dimensionResource(cardHeightRes))
        } else {
            // With the same numbers a single card is 360 - 32 = 328 wide.
            val width = maxWidth.value - (screenMargins * 2)
            val height = Dimens.logo_hero_grid_image_height_single
            val cardHeightRes = Dimens.merchant_single_card_height
            Triple(width, dimensionResource(height), dimensionResource(cardHeightRes))
        }

        titledItems(
            title = title, items = merchants, onNavigateUp = onNavigateUp, onDismiss = onDismiss, subtitle = subtitle, itemWidth = merchantCardWidth,
        ) { index, item ->
            val merchantModifier = Modifier
                .width(merchantCardWidth.dp)
                .onSeen {
                    // Each card reports its own index through onSeen when it becomes visible.
                    onMerchantSeen(index, item)
                }

            renderMerchant(
                merchant = item,
                modifier = merchantModifier,
            ) {
                onMerchantClick(index, item)
            }
        }
    }
}
