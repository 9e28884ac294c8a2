/*
 * Lays out a merchant section as a column with a title, an optional subtitle, a MerchantList and
 * an optional view-all link. The merchants argument chooses the list state. A non-null list is
 * shown as loaded with the caller's click handlers, while null shows a loading state with no
 * handlers. The link is composed only when onSeeAllClick is given.
 */
package feed.merchant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources8.R
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import kotlinx.collections.immutable.ImmutableList
import merchant.browser.filter.MerchantsState
import app.feed.action.MerchantUi

@Composable
fun paymentForwardSection(
    title: String,
    subtitle: String?,
    merchants: ImmutableList<MerchantUi>?,
    modifier: Modifier,
    onItemClick: ((Int, MerchantUi) -> Unit)?,
    onMerchantClick: (Int, MerchantUi) -> Unit,
    onSeeAllClick: (() -> Unit)?
) {
    // Every text row takes its horizontal padding from these dimensions, so all the texts start at
    // the same offset.
    val dimensions = getDimensions()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // title
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = dimensions.contentPadding,
                    top = dimensions.sectionSpacing,
                    end = dimensions.contentPadding,
                    bottom = dimensions.titleSpacing
                ),
            style = getDeprecatedTypography().title
        )
        // subtitle
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    start = dimensions.contentPadding,
                    end = dimensions.contentPadding,
                    bottom = dimensions.sectionSpacing
                ),
                style = getDeprecatedTypography().body
            )
        }
        // merchants
        if (merchants != null) {
            // onMerchantClick is wired as the long-click handler, not the plain click. onItemClick
            // may itself be null.
            MerchantList(
                merchantListState = MerchantsState.Loaded(merchants),
                onItemClick = onItemClick,
                onItemLongClick = onMerchantClick
            )
        } else {
            // Loading(0) is passed with both handlers null, so the placeholder list offers no
            // click actions.
            MerchantList(
                merchantListState = MerchantsState.Loading(0),
                onItemClick = null,
                onItemLongClick = null
            )
        }
        // see all button
        if (onSeeAllClick != null) {
            val viewAll = stringResource(R.string.view_all)
            // remember keeps the interaction source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // The wrapper lambda is rebuilt only when onSeeAllClick changes identity.
            val onClick = remember(onSeeAllClick) { { onSeeAllClick() } }
            // Padding is split around clickable. The outer padding is reduced by 4.dp and the
            // inner padding adds 4.dp back, so the ripple reaches 4.dp past the text while the
            // text keeps the title's offset. For example, with contentPadding at 16.dp the touch
            // area starts at 12.dp and the text at 16.dp.
            Text(
                text = viewAll,
                modifier = Modifier
                    .padding(
                        start = dimensions.contentPadding - 4.dp,
                        top = dimensions.actionSpacing - 4.dp,
                        end = dimensions.contentPadding - 4.dp,
                        bottom = dimensions.sectionSpacing - 4.dp
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(color = getColors().ripple),
                        onClick = onClick
                    )
                    .padding(4.dp),
                style = getDeprecatedTypography().body.copy(color = getColors().colorTextLink)
            )
        }
    }
}
