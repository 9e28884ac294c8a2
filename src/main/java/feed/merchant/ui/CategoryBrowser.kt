/*
 * Renders merchant categories as a centered two-column grid of fixed-size rounded bubbles, each
 * with a remotely loaded icon and a one-line title. CategoryGrid splits the list into pairs and
 * draws one row per pair, handing both click callbacks down to CategoryBubble. Each bubble reports
 * its category with a row-based index. The secondary callback is optional, and when it is null no
 * extra clickable is attached.
 */
package feed.merchant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.modifier.conditional
import app.resources2.R
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import theme.LocalTypography as LocalAppTypography
import coil.compose.rememberAsyncImagePainter
import com.eldarix.feed.network.response.valviro.MerchantCategory
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CategoryBubble(
    category: MerchantCategory,
    onCategorySecondaryClick: ((Int, MerchantCategory) -> Unit)?,
    onCategoryClick: (Int, MerchantCategory) -> Unit,
    index: Int,
) {
    // Size comes before background so the rounded fill covers exactly the fixed bubble. Padding
    // comes last, so it insets only the icon and text while the click area still spans the whole
    // bubble.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .size(
                width = dimensionResource(R.dimen.category_v2_bubble_width),
                height = dimensionResource(R.dimen.category_v2_bubble_height),
            )
            .background(
                LocalAppColors.current.backgroundNeutral,
                shape = RoundedCornerShape(dimensionResource(R.dimen.category_v2_bubble_shape_radius))
            )
            .conditional(onCategorySecondaryClick != null) {
                // The safe call is needed because the parameter type stays nullable inside the
                // lambda, even though conditional only adds this clickable when the handler is
                // non-null. Both clickables receive the same index and category.
                clickable { onCategorySecondaryClick?.invoke(index, category) }
            }
            .clickable(
                indication = ripple(color = LocalAppColors.current.ripple),
                interactionSource = remember { MutableInteractionSource() },
                onClick = { onCategoryClick(index, category) },
            )
            .padding(
                start = LocalAppDimensions.current.size14,
                end = LocalAppDimensions.current.size14,
            )
    ) {
        // The painter loads iconUrl asynchronously and keeps it across recompositions, and the
        // title doubles as the accessibility description.
        Icon(
            painter = rememberAsyncImagePainter(category.iconUrl),
            contentDescription = category.title,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.iconStartPadding),
            ),
        )
        // The bubble width is fixed, so long titles are cut to one line with an ellipsis instead
        // of wrapping or growing the bubble.
        Text(
            text = category.title,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.textStartPadding),
            ),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.title3Regular,
        )
    }
}

@Composable
fun CategoryGrid(
    categories: ImmutableList<MerchantCategory>,
    onCategorySecondaryClick: ((Int, MerchantCategory) -> Unit)?,
    onCategoryClick: (Int, MerchantCategory) -> Unit,
) {
    // Pairs the categories into rows, so five categories give [[a,b],[c,d],[e]] and an empty list
    // gives no rows at all.
    val sublists = categories.chunked(2)
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.section_horizontal_padding))
            .fillMaxWidth(),
    ) {
        sublists.forEach {
            // The horizontal gap reuses the row_vertical_padding resource. Centering keeps a lone
            // last bubble in the middle of its row.
            Row(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.row_vertical_padding))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.row_vertical_padding),
                    Alignment.CenterHorizontally,
                ),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The index is a 1-based row number shared by both bubbles in a row, so c and d
                // above both report 2. indexOf matches by equality, so a pair equal to an earlier
                // pair reports that earlier row's number.
                CategoryBubble(
                    category = it.first(),
                    onCategorySecondaryClick = onCategorySecondaryClick,
                    onCategoryClick = onCategoryClick,
                    index = sublists.indexOf(it) + 1,
                )
                // For a one-element chunk first() and last() are the same category, so without
                // this size check the lone bubble would be drawn twice.
                if (it.size > 1) CategoryBubble(
                    category = it.last(),
                    onCategorySecondaryClick = onCategorySecondaryClick,
                    onCategoryClick = onCategoryClick,
                    index = sublists.indexOf(it) + 1,
                )
            }
        }
    }
}
