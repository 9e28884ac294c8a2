/*
 * Renders a scrollable checklist sheet: a card image header with an optional countdown badge, then
 * optional title, description and terms from the page copy, then one row per checklist item.
 * showChecklist lays out the column and passes each item to showChecklistItem with a click
 * handler, whether it is the item named by pageName, and whether spacing follows it. Item rows
 * choose their icons and text style from the completed and locked flags, and the small helpers
 * apply shared theme padding and typography.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.assets.R
import badge.BadgeComposable
import badge.BadgeStyle
import badge.BadgeSize
import app.capture.toAnnotatedString
import app.copy.mapping.toIconResource
import ui.copy.AffirmCopyText as CopyText
import app.pelvofen.state.FtueChecklistState.FtueChecklistPageCopy
import app.card.HomeEvent
import events.UiEventHandler
import icons.iconPainter as rememberIconPainter
import app.network.status.Either
import app.resources.R as IconsR
import theme.AppTheme
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.api.network.rewards.FTUEChecklistItem
import com.eldarix.ui.components.row.RowComponent
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing
import kotlinx.collections.immutable.ImmutableList

@Composable
fun showChecklist(
    uiEventHandler: UiEventHandler<HomeEvent>,
    checklistItems: ImmutableList<FTUEChecklistItem>,
    pageCopy: FtueChecklistPageCopy?,
    pageName: String?,
    animationComplete: () -> Unit,
    modifier: Modifier,
) {
    // Padding comes before verticalScroll, so the insets stay fixed while the content inside them
    // scrolls.
    Column(
        modifier =
            modifier
                .background(AppTheme.colors.surface)
                .padding(
                    start = AppTheme.dimensions.spacingMedium,
                    top = AppTheme.dimensions.sheetTopPadding,
                    end = AppTheme.dimensions.spacingMedium,
                    bottom = AppTheme.dimensions.sheetBottomPadding,
                ).verticalScroll(rememberScrollState())
                .testTag("checklist_bottom_sheet"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image and badge share a full-width Box so the badge can overlap the image's
        // top-right corner. The badge appears only when the page copy has a countdown.
        Box(modifier = Modifier.fillMaxWidth()) {
            showCardIcon()
            pageCopy?.countdown?.let {
                BadgeComposable(
                    text = it,
                    style = BadgeStyle.NEUTRAL,
                    size = BadgeSize.LARGE,
                    modifier = Modifier.align(Alignment.TopEnd),
                    icon = IconsR.drawable.icon_clock,
                )
            }
        }
        // Each text block is shown only if both pageCopy and that field are non-null, so a null
        // pageCopy leaves just the image and the item rows.
        pageCopy?.title?.let { showTitle(it) }
        pageCopy?.description?.let { showSubtitle(it) }
        pageCopy?.terms?.let { showCopy(it) }

        Spacer(
            modifier =
                Modifier
                    .padding(top = AppTheme.dimensions.spacingMedium),
        )
        // The animation flag is true only for the item whose identifier equals pageName, and with
        // Kotlin's nullable equals a null pageName matches only a null identifier.
        // shouldShowTopDivider is false just for the last index: with three items, indices 0 and 1
        // get full spacing and 2 gets none. An empty list draws no rows.
        checklistItems.forEachIndexed { index, item ->
            item.showChecklistItem(
                ChecklistItemAction(0, item, uiEventHandler),
                pageName.equals(item.identifier),
                animationComplete,
                shouldShowTopDivider = (checklistItems.lastIndex != index),
            )
        }
    }
}

@Composable
fun FTUEChecklistItem.showChecklistItem(
    handleItemClicked: () -> Unit,
    showAnimation: Boolean,
    animationComplete: () -> Unit,
    shouldShowTopDivider: Boolean,
) {
    // Completed items get no leading painter because the checkmark raw resource is used instead.
    // Otherwise the item's icon is mapped to a resource, falling back to the add icon when the
    // mapping returns null.
    val iconRes =
        if (completed) {
            null
        } else if (icon.toIconResource() != null) {
            Either.Right(rememberIconPainter(icon.toIconResource()!!))
        } else {
            Either.Right(rememberIconPainter(IconsR.drawable.icon_add))
        }
    // For the trailing icon, an incomplete locked item shows a lock and an incomplete unlocked
    // item shows a disclosure arrow. A completed item shows none, whether or not it is locked.
    RowComponent(
        modifier =
            Modifier
                .testTag("checklist_item_$identifier"),
        leadingIcon = iconRes,
        iconSize = AppTheme.dimensions.iconSize,
        iconResource = if (completed) R.raw.checkmark_complete else null,
        iconModifier = Modifier.size(AppTheme.dimensions.iconSize),
        label = action.message?.toAnnotatedString(),
        labelTextStyle =
            if (completed) {
                (AppTheme.typography.bodyRegular.copy(textDecoration = TextDecoration.LineThrough))
            } else {
                AppTheme.typography.label
            },
        labelColor =
            if (completed) {
                AppTheme.colors.text.tertiary
            } else {
                AppTheme.colors.text.primary
            },
        rowSpacing = if (shouldShowTopDivider) RowSpacing.FULL else RowSpacing.NONE,
        trailingIcon =
            if (!completed && locked) {
                Either.Right(rememberIconPainter(IconsR.drawable.icon_lock))
            } else if (!completed && !locked) {
                Either.Right(rememberIconPainter(IconsR.drawable.icon_disclosure_right))
            } else {
                null
            },
        cornerRadius = AppTheme.dimensions.rowCornerRadius,
        isLoading = false,
        onClick = {
            // Locked items ignore clicks
            if (!locked) {
                handleItemClicked()
            }
        },
    )

    // The callback is invoked directly during composition, so no animation runs here, and it fires
    // on every recomposition while showAnimation stays true.
    if (showAnimation) {
        animationComplete()
    }
}

@Composable
fun showSubtitle(value: String) {
    Text(
        text = value,
        modifier =
            Modifier
                .padding(top = AppTheme.dimensions.spacingMedium),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyRegular,
    )
}

@Composable
fun showCopy(value: AffirmCopy) {
    // Terms are rendered from the copy object through CopyText in smaller secondary-colored text,
    // centered like the subtitle.
    CopyText(
        copy = value,
        modifier =
            Modifier
                .padding(top = AppTheme.dimensions.spacingMedium),
        style = AppTheme.typography.bodySmall.copy(color = AppTheme.colors.text.secondary),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun BoxScope.showCardIcon() {
    Image(
        painterResource(R.drawable.card_v7),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopCenter),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun showTitle(value: String) {
    // Unlike the subtitle and terms, no textAlign is set, so a multi-line title uses start
    // alignment inside the centered column.
    Text(
        text = value,
        modifier =
            Modifier
                .padding(top = AppTheme.dimensions.spacingMedium),
        style = AppTheme.typography.heading,
    )
}
