/*
 * Draws one financing-offer summary as a rounded, clickable row. The row holds a remotely loaded
 * icon, a header and description column, and a trailing chevron. The caller supplies the click
 * behaviour, and all colours and sizes other than the chevron's come from the theme.
 */
package affirm.ui.modal

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import designsystem.R
import androidx.compose.ui.res.painterResource
import app.images.placeholderPainter
import theme.colors
import theme.dimensions
import theme.typography

@Composable
fun FinancingOfferSection(
    offer: MerchantDataV2.FinancingOffersSummarySection,
    onClick : (() -> Unit)? = null
) {

    // A null onClick becomes a no-op, so the row is still clickable but does nothing.
    val onClickHandler = onClick ?: { }

    // Clip precedes background so the surface colour follows the rounded shape. Padding is applied
    // last, keeping it inside the clickable area.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensions.cornerRadius))
            .background(colors.surfaceSecondary)
            .clickable { onClickHandler() }
            .padding(dimensions.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The placeholder painter shows until the image at iconUrl loads. The null content
        // description leaves the icon unannounced by accessibility services.
        AsyncImage(
            model = offer.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(dimensions.iconSize),
            placeholder = placeholderPainter()
        )

        Spacer(Modifier.width(dimensions.spacingXSmall))

        // Weight 1f gives the text column all width left after the icon and chevron, keeping the
        // chevron pinned at the row's end.
        Column(
            Modifier
                .weight(1f)
        ) {

            Text(
                offer.header,
                color = colors.textPrimary,
                style = typography.bodyMedium
            )

            Spacer(Modifier.height(dimensions.spacingXSmall))

            Text(
                offer.description,
                color = colors.textPrimary,
                style = typography.bodySmall
            )
        }
        // The chevron uses a fixed 24dp size and black tint rather than the theme values used
        // elsewhere in the row.
        Icon(
            painter = painterResource(R.drawable.icon_single_chevron_right),
            contentDescription = "Arrow Right",
            modifier = Modifier.size(24.dp),
            tint = Color.Black,
        )
    }
}
