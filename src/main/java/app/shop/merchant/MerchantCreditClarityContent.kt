/*
 * Lays out a merchant row. On the left is a single-line title with an optional offer line built
 * from the credit info. On the right is a circular, bordered image loaded from imageUrl. The title
 * column takes whatever width the spacer and fixed-size image leave over. The offer line is left
 * out entirely when no offer text results.
 */
package app.shop.merchant

import affirm.resources.R
import theme.AppTheme as ThemeAccessors
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.capture.applyImageUrl
import feed.merchant.ui.ClarityIconText
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo

@Composable
fun MerchantCreditClarityContent(imageUrl: String, title: String, creditInfo: MerchantCreditClarityInfo?) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ThemeAccessors.dimensions.spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1.0f gives the column all the leftover width, so a long title is ellipsized
        // instead of pushing the image off the row.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = title,
                color = ThemeAccessors.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ThemeAccessors.typography.heading,
            )
            // Offer text followed by the secondary offer text, separated by a middle dot when both are present
            var text = ""
            if (creditInfo != null) {
                // A null offer text becomes empty so that the concatenation below never produces
                // the word null.
                var offerText = creditInfo.offerText ?: ""
                val secondaryOfferText = creditInfo.secondaryOfferText
                // The secondary text is added only when it is non-null and non-empty, so a missing
                // secondary leaves the offer text unchanged.
                if (secondaryOfferText != null && secondaryOfferText.length != 0) {
                    val offerText1 = creditInfo.offerText
                    // For example, "A" and "B" give "A · B", a null or empty offer with "B" gives
                    // just "B", and "A" with no secondary gives "A".
                    offerText += if (offerText1 != null && offerText1.length != 0) {
                        " \u00b7 " + creditInfo.secondaryOfferText
                    } else {
                        creditInfo.secondaryOfferText
                    }
                }
                text = offerText
            }
            // Nothing is drawn when creditInfo is null or both texts are empty, so the column then
            // shows only the title.
            if (text.length > 0) {
                ClarityIconText(null, text, ThemeAccessors.colors.textSecondary, 1, false)
            }
        }
        Spacer(Modifier.width(ThemeAccessors.dimensions.spacing))
        // The same size drives both the image request and the drawn AsyncImage, so the loaded
        // image matches its slot.
        val iconSize = dimensionResource(R.dimen.icon_large_dimen)
        val builder = ImageRequest.Builder(LocalContext.current)
        // The builder must get the URL, size and transformations before build(); later changes
        // would not reach the request.
        applyImageUrl(builder, imageUrl, iconSize)
        builder.b()
        // The circular crop matches the CircleShape border below, so the outline follows the
        // cropped image.
        builder.transformations(CircleCropTransformation())
        val request = builder.build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .border(ThemeAccessors.dimensions.borderWidth, ThemeAccessors.colors.border, CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}
