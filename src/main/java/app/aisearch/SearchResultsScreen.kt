/*
 * Renders a search results screen with Jetpack Compose: a row of quick filter toggles, a category
 * heading, an animated merchant list, and a closing block of disclosure text. SearchResultsContent
 * is the entry point and hands the same result mode to each child, which reads filters, the
 * category title or merchants from it. User actions go back up only through the lambdas passed in:
 * filter taps, merchant clicks and impressions, redo, and the wildcard callback. Merchant events
 * carry a list position counted while the list composes.
 */
package app.aisearch

import aisearch2.SearchAction.MerchantClicked as MerchantClickedAction
import aisearch2.SearchAction.MerchantSeen as MerchantSeenAction
import aisearch2.AiSearchMerchant
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchSearchResultMode as SearchResultMode
import aisearch2.FilterType
import app.norrafen.ItemSize
import app.norrafen.BorderBox as MerchantLogo
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.colors
import theme.dimensions
import theme.typography
import icons.iconPainter
import app.fenreto.QuickFilterButton
import app.resources4.DrawableResources
import app.capture.onSeen
import search2.Strings
import ui.copy.AffirmCopyText
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.toAffirmMark
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

@Composable
fun SearchResultsContent(
    query: String,
    modeInfo: SearchResultMode,
    copy: AffirmCopy?,
    onMerchantClicked: (MerchantClickedAction) -> Unit,
    onMerchantSeen: (MerchantSeenAction) -> Unit,
    onQuickFilterClicked: (String, Boolean, Any?) -> Unit,
    onRedoSearch: () -> Unit,
    onWildCardVcn: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal screen margin is set once here, so every section below lines up without its
    // own side padding.
    Column(
        modifier =
            modifier
                .padding(horizontal = LocalDimensions.current.screenHorizontalMargin),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = LocalDimensions.current.sectionSpacing),
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
        ) {
            // QuickFilters emits one button per filter straight into this Row, so spacedBy sets
            // the gaps between the buttons.
            QuickFilters(modeInfo, onQuickFilterClicked)
        }
        AddSelmeMex(onWildCardVcn)
        QueryHeader(modeInfo)
        // Children of the Column stack in call order, so the merchants sit between the heading and
        // the disclosures.
        MerchantList(modeInfo, onMerchantClicked, onMerchantSeen)
        AprDisclosure(copy, onRedoSearch)
    }
}

@Composable
fun QueryHeader(
    modeInfo: SearchResultMode,
) {
    val title = modeInfo.merchantCategory?.title
    // A null category, a null title or a title of only whitespace all fall back to the generic
    // results string.
    val queryDisplayText = if (title.isNullOrBlank()) stringResource(Strings.ai_search_search_results) else title
    Text(
        text = queryDisplayText,
        modifier =
            Modifier.padding(
                top = LocalDimensions.current.contentSpacing,
                bottom = LocalDimensions.current.contentSpacing,
            ),
        color = LocalColors.current.textColors.primary,
        style = LocalTypography.current.heading,
    )
}

@Composable
fun AprDisclosure(
    copy: AffirmCopy?,
    redoSearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.padding(top = dimensions.sectionSpacing),
    ) {
        Text(
            text = stringResource(Strings.ai_search_powered_by_ai),
            color = colors.textColors.primary,
            style = typography.caption,
        )
        // Placed after the AI caption and before the payment text, so it appears in that order in
        // both branches below.
        showRegenerateResults(redoSearch)

        // When copy is present it replaces the two hard-coded disclosure strings in the else
        // branch.
        if (copy != null) {
            AffirmCopyText(
                copy,
                Modifier.padding(bottom = dimensions.paragraphSpacing),
                style = typography.caption,
                color = colors.textColors.primary,
            )
        } else {
            Text(
                text = stringResource(Strings.ai_search_apr_disclosure),
                modifier = Modifier.padding(bottom = dimensions.sectionSpacing),
                color = colors.textColors.primary,
                style = typography.caption,
            )
            // The local payment string is converted with toAffirmMark so it renders through
            // AffirmCopyText like the copy from the network.
            AffirmCopyText(
                stringResource(Strings.ai_search_payment_disclosure).toAffirmMark(),
                Modifier.padding(bottom = dimensions.paragraphSpacing),
                style = typography.caption,
                color = colors.textColors.primary,
            )
        }
    }
}

@Composable
fun QuickFilters(
    modeInfo: SearchResultMode,
    onQuickFilterClicked: (String, Boolean, Any?) -> Unit,
) {
    modeInfo.filters.forEach { aiSearchFilter ->
        QuickFilterButton(
            title =
                when (aiSearchFilter.filterType) {
                    // This when is used as an expression, so it must cover every FilterType;
                    // adding a new type will not compile until it gets a title here.
                    FilterType.ZERO_PERCENT_APR -> stringResource(Strings.ai_search_0_apr)
                    FilterType.LONGER_TERMS -> stringResource(Strings.ai_search_more_time_to_pay)
                },
            selected = aiSearchFilter.isSelected,
            optionId = aiSearchFilter.filterType.optionsId,
            tracker = aiSearchFilter.trackerV3,
            quickFilterClicked = onQuickFilterClicked,
            modifier = Modifier,
        )
    }
}

@Composable
fun MerchantList(
    modeInfo: SearchResultMode,
    onMerchantClicked: (MerchantClickedAction) -> Unit,
    onMerchantSeen: (MerchantSeenAction) -> Unit,
) {
    // Running position of the merchant within the list; each item keeps its own value for the click and seen callbacks
    var index = 0
    Column {
        // The order of merchants here sets the positions reported in click and seen events.
        modeInfo.merchantCategory?.merchants?.map { merchant ->
            AnimatedVisibility(
                visible = merchant.isVisible.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                // A null category or visibility flag counts as visible; when the flag is false,
                // MerchantItem draws nothing for every merchant.
                val isVisible = modeInfo.merchantCategory?.isCategoryVisible?.value ?: true
                // Copies the counter into a local value so each item's callbacks keep their own
                // position and not the later, incremented counter.
                val position = index
                MerchantItem(
                    merchant,
                    isVisible,
                    Modifier.onSeen { onMerchantSeen(MerchantSeenAction(merchant.title, merchant.merchantAri, merchant.url, position, merchant.hackyAction, merchant.offerAri.value, merchant.clickId)) },
                    onClick = { onMerchantClicked(MerchantClickedAction(merchant.title, merchant.merchantAri, merchant.url, position, merchant.hackyAction, merchant.offerAri.value, merchant.clickId, merchant.offers.size)) },
                )
                // AnimatedVisibility composes this content only while the merchant is visible or
                // animating out, so hidden merchants take no position; for merchants A, B (hidden)
                // and C, A gets 0 and C gets 1. Items in a hidden category still take positions,
                // because this line runs before MerchantItem's early return has any effect.
                index++
            }
        }
    }
}

@Composable
fun MerchantItem(
    merchant: AiSearchMerchant,
    isVisible: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Returns before any remember or layout call, so nothing is drawn and no tracking modifier is
    // attached for this item.
    if (!isVisible) return
    val indication = ripple()
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on merchant, so a merchant that is not equal to the previous one replaces the held
    // state instead of keeping the old value.
    val merchantState = remember(merchant) { mutableStateOf(merchant) }
    // The caller's modifier comes first, so onSeen measures the whole item, outer padding
    // included. The vertical padding comes before the clip, so it stays outside the rounded card.
    // Clickable comes after the clip, so the ripple is cut to the rounded corners.
    Box(
        modifier =
            modifier
                .padding(vertical = dimensions.itemPadding)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick,
                ),
    ) {
        // The background is drawn inside the clipped Box, so its rectangular shape still shows
        // with the rounded corners.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colors.backgroundColors.colorBgSurfacePrimary, RectangleShape)
                    .padding(horizontal = dimensions.cardPadding, vertical = dimensions.contentSpacing),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val logoUrl = merchantState.value.logoUrl
                val title = merchantState.value.title
                // The logo gets its own lambda that calls the same onClick, so tapping the logo
                // acts like tapping the card.
                MerchantLogo(
                    title,
                    logoUrl,
                    { onClick() },
                    Modifier
                        .padding(
                            top = dimensions.itemPadding,
                            end = dimensions.cardPadding,
                            bottom = dimensions.itemPadding,
                        )
                        .border(dimensions.borderWidth, colors.borderColors.colorBorderOnsurfaceSecondary, CircleShape),
                    ItemSize.SMALL,
                    true,
                )
                Column {
                    Text(
                        text = merchantState.value.title,
                        color = colors.textColors.primary,
                        style = typography.title,
                    )
                    // The description line is left out entirely when it is null, so the title is
                    // then the only text in the column.
                    merchantState.value.description?.let {
                        Text(
                            text = it,
                            color = colors.textColors.secondary,
                            style = typography.body,
                        )
                    }
                }
                // The weighted Spacer takes all leftover width, which pushes the chevron to the
                // row's end edge whatever the length of the title.
                Spacer(Modifier.weight(1f))
                // The chevron has no content description; the merged semantics on the Box already
                // expose the text as one clickable element.
                Icon(
                    painter = iconPainter(DrawableResources.icon_single_chevron_right),
                    contentDescription = null,
                    tint = colors.iconColors.secondary,
                )
            }
        }
    }
}
