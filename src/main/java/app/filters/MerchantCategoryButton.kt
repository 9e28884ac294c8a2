/*
 * Draws a merchant category as a flat outlined button with a remote icon followed by the category
 * title. The selected flag switches the icon tint and the label colour to the accent colour.
 * Colours and spacing come from the theme composition locals, so the button follows whichever
 * theme is provided above it. A click hands the category id and the current selection flag to the
 * caller, which decides what to change.
 */
package app.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.feed.network.response.valviro.MerchantCategory
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import theme.LocalTypography as LocalDeprecatedTypography
import app.resources8.DimenResIds
import app.resources4.Dimens
import app.capture.optimizedUrl

@Composable
fun merchantCategoryButton(
    merchantCategory: MerchantCategory,
    selected: Boolean,
    onCategoryClicked: (String, Boolean) -> Unit,
) {
    // The click passes the selected value captured in this composition, so the caller gets the
    // state from before the click and has to work out the new one itself.
    OutlinedButton(
            onClick = { onCategoryClicked(merchantCategory.id, selected) },
            border = BorderStroke(width = 0.dp, color = LocalAppColors.current.borderNeutralSubtle),
            colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = LocalAppColors.current.backgroundNeutral,
                    contentColor = LocalAppColors.current.backgroundAccent
            ),
            contentPadding = PaddingValues(0.dp),
    ) {
        // Selected labels use the accent colour and unselected ones use the primary text colour,
        // matching the icon tint chosen below.
        val labelColor = if (selected) LocalAppColors.current.backgroundAccent else LocalAppColors.current.textPrimary
        Row(
                horizontalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // optimizedUrl is applied to this builder before build(), so whatever it sets on the
            // builder becomes part of the image request.
            val iconRequestBuilder = ImageRequest.Builder(LocalContext.current)
            iconRequestBuilder.optimizedUrl(merchantCategory.iconUrl)
            // The tint recolours the whole icon in one colour, so any colours in the source image
            // are replaced.
            val iconTint = if (selected) LocalAppColors.current.backgroundAccent else LocalAppColors.current.contentNeutral
            // The description is null because the title text next to the icon already names the
            // category.
            AsyncImage(
                    model = iconRequestBuilder.build(),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(DimenResIds.icon_medium_dimen)),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(iconTint),
            )
            // The fontSize is read as a dimension and its number is reused as sp, so a 15 dp
            // resource gives 15.sp. It overrides the size from the title4 style.
            Text(
                    text = merchantCategory.title,
                    color = labelColor,
                    fontSize = dimensionResource(Dimens.subheadTextSize).value.sp,
                    style = LocalDeprecatedTypography.current.title4,
            )
        }
    }
}
