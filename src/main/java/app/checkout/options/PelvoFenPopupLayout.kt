/*
 * Lays out two payment option cells side by side with a vertical "or" separator between them,
 * drawing each cell as an error, loading or loaded view according to its state. renderCardTabCells
 * is the entry point; it picks a renderer per cell and routes every tap and seen event to the
 * UiEventHandler. Loaded cells build their title row through renderTitleWithInfo and wrap taps in
 * SymeDor or InfoPopup before passing them up. Each cell uses a weighted spacer so that its button
 * or label sits at the bottom of the row's shared height.
 */
package app.checkout.options

import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import theme.getColors as themeColors
import theme.getDimensions as themeDimensions
import affirm.theme.getDeprecatedTypography as themeTypography
import app.capture.onSeen
import app.copy.mapping.toNonNullableCopy
import app.pelvofen.R
import app.pelvofen.content.SymeDor
import app.pelvofen.content.InfoPopup
import app.pelvofen.state.CardTabCellState
import icons.iconPainter
import app.resources.R as ResourcesR
import app.shimmer.HorizontalDivider
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.event.UiEventHandler
import ui.copy.AffirmCopyText
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.superapp.CardTabCellButton
import com.eldarix.pelvofen.network.superapp.CardTabCellResponse
import com.eldarix.pelvofen.network.superapp.CellType
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import com.eldarix.pelvofen.network.superapp.PelvoFenPopup
import com.eldarix.ui.components.button.TextButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Draws a failed cell: a title chosen from the cell type, a fixed error headline and body, then a
 * retry button that calls onFailureClicked. The caller's modifier is extended with fillMaxWidth
 * rather than replaced, so the weight it carries still sets the cell's share of the row.
 */
@Composable
fun renderErrorCell(
    type: CellType,
    modifier: Modifier,
    onFailureClicked: () -> Unit
) {
    val colors = LocalAffirmColors.current
    val typography = LocalAffirmTypography.current
    val dimensions = LocalAffirmDimensions.current
    Column(modifier = modifier.fillMaxWidth()) {
        // This when has no else branch, so it must cover every CellType value. A new value needs
        // its own title string here or the build fails.
        val title = when (type) {
            CellType.pay_over_time -> stringResource(R.string.zts_pay_over_time_title)
            CellType.pay_in_full -> stringResource(R.string.zts_pay_in_full_title)
        }
        Text(
            text = title,
            color = colors.textColors.primary,
            style = typography.appRefresh.title,
            modifier = Modifier.padding(bottom = dimensions.spacingLarge)
        )
        Text(
            text = stringResource(R.string.zts_cell_error_main),
            color = colors.textColors.secondary,
            style = typography.headline,
            modifier = Modifier.padding(bottom = dimensions.spacingSmall)
        )
        Text(
            text = stringResource(R.string.zts_cell_error_body),
            color = colors.textColors.secondary,
            style = typography.appRefresh.body
        )
        // The weighted spacer takes whatever height the column has left inside the row, which
        // pushes the retry button down to the cell's bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        TextButton(
            text = stringResource(R.string.section_error_button_label),
            onClick = onFailureClicked,
            size = ButtonSize.SMALL,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.spacingSmall)
        )
    }
}

/**
 * Draws a loaded cell from top to bottom: the title row, the main amount, optional body copy, a
 * flexible gap, then an optional button or label. No click is handled here; each one is wrapped
 * and handed to onAction or onInfo for the caller.
 */
@Composable
fun renderCardTabCell(
    title: String,
    titleAction: PelvoFenSymeDor?,
    titleInfo: PelvoFenPopup?,
    main: String,
    mainStyle: CardTabCellResponse.MainStyle,
    copy: AffirmCopy?,
    bodyAction: PelvoFenSymeDor?,
    button: CardTabCellButton?,
    modifier: Modifier,
    onAction: (SymeDor) -> Unit,
    onInfo: (InfoPopup) -> Unit
) {
    Column(modifier = modifier) {
        renderTitleWithInfo(
            title = title,
            action = titleAction,
            popup = titleInfo,
            onAction = { onAction(it) },
            onInfo = { onInfo(it) }
        )
        val colors = LocalAffirmColors.current
        val typography = LocalAffirmTypography.current
        // The main text colour depends only on mainStyle, while the text style below also depends
        // on whether a button is present.
        val mainColor = when (mainStyle) {
            CardTabCellResponse.MainStyle.primary -> colors.textColors.primary
            CardTabCellResponse.MainStyle.secondary -> colors.textColors.secondary
        }
        // The amount is set in Calibre medium, except for a secondary cell without a button
        val textStyle = when (mainStyle) {
            CardTabCellResponse.MainStyle.primary ->
                typography.amount.copy(fontFamily = FontFamily(Font(ResourcesR.font.calibre_medium)))
            CardTabCellResponse.MainStyle.secondary ->
                if (button != null) {
                    typography.amount.copy(fontFamily = FontFamily(Font(ResourcesR.font.calibre_medium)))
                } else {
                    typography.title
                }
        }
        Text(
            text = main,
            style = textStyle,
            color = mainColor,
            modifier = Modifier.padding(bottom = themeDimensions().spacingMedium)
        )
        // With no body copy, the amount is followed directly by the spacer.
        if (copy != null) {
            // The body acts as one tap target. A tap on a link, whose argument is ignored, and a
            // tap on the plain text both send the same bodyAction. When bodyAction is null, taps
            // do nothing.
            AffirmCopyText(
                copy = copy,
                onLinkClick = { _ ->
                    bodyAction?.let { onAction(SymeDor(it)) }
                },
                onClick = {
                    bodyAction?.let { onAction(SymeDor(it)) }
                },
                style = themeTypography().appRefresh.body,
                linkStyle = themeTypography().body.copy(
                    color = themeColors().textColors.link,
                    textDecoration = TextDecoration.Underline
                ),
                color = themeColors().textColors.primary
            )
        }
        // This spacer takes the column's leftover height, so the button or label below always sits
        // at the bottom of the cell.
        Spacer(modifier = Modifier.weight(1f))
        // There are three outcomes. With no button, nothing is drawn below the spacer. A button
        // with a cta draws a tappable button that sends SymeDor(cta). A button without a cta shows
        // its message only as a static label.
        if (button != null) {
            val cta = button.cta
            if (cta != null) {
                TextButton(
                    text = button.message,
                    onClick = {
                        onAction(
                            SymeDor(cta)
                        )
                    },
                    size = ButtonSize.SMALL,
                    emphasis = when (button.buttonType) {
                        // Each ButtonType maps to the emphasis of the same name. This when has no
                        // else branch, so a new ButtonType needs a branch here.
                        CardTabCellButton.ButtonType.primary -> ButtonEmphasis.PRIMARY
                        CardTabCellButton.ButtonType.secondary -> ButtonEmphasis.SECONDARY
                        CardTabCellButton.ButtonType.tertiary -> ButtonEmphasis.TERTIARY
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = themeDimensions().spacingSmall)
                )
            } else {
                // The label case adds bottom padding that the tappable button does not have.
                Text(
                    text = button.message,
                    color = themeColors().textColors.primary,
                    style = themeTypography().appRefresh.label,
                    modifier = Modifier.padding(
                        top = themeDimensions().spacingSmall,
                        bottom = themeDimensions().spacingLarge
                    )
                )
            }
        }
    }
}

/**
 * Placeholder drawn while a cell loads: a title-height bar, four thinner line bars and another
 * title-height bar at the bottom, all full width.
 */
@Composable
fun renderLoadingCell(modifier: Modifier) {
    val dimensions = LocalAffirmDimensions.current
    Column(modifier = modifier.fillMaxWidth()) {
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = dimensions.spacingLarge)
                .height(dimensions.shimmerTitleHeight)
                .fillMaxWidth()
        )
        // The count sets how many line bars appear, and each bar gets shimmerPadding on every
        // side.
        repeat(4) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(dimensions.shimmerPadding)
                    .height(dimensions.shimmerLineHeight)
                    .fillMaxWidth()
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(top = dimensions.spacingLarge)
                .height(dimensions.shimmerTitleHeight)
                .fillMaxWidth()
        )
    }
}

/**
 * Draws the cell title followed by up to two info icons. Both icons use the same drawable, so when
 * action and popup are both set, two identical icons appear, with the action icon first. The first
 * icon wraps action in SymeDor for onAction; the second wraps popup in InfoPopup for onInfo.
 */
@Composable
fun renderTitleWithInfo(
    title: String,
    action: PelvoFenSymeDor?,
    popup: PelvoFenPopup?,
    onAction: (SymeDor) -> Unit,
    onInfo: (InfoPopup) -> Unit
) {
    val colors = LocalAffirmColors.current
    val typography = LocalAffirmTypography.current
    val dimensions = LocalAffirmDimensions.current
    Row(modifier = Modifier.padding(bottom = dimensions.spacingRegular)) {
        Text(
            text = title,
            color = colors.textColors.primary,
            style = typography.appRefresh.title,
            modifier = Modifier.padding(end = dimensions.spacingXSmall)
        )
        if (action != null) {
            // The icon is centred vertically against the title text, which may be taller than
            // iconSizeSmall.
            Icon(
                painter = iconPainter(ResourcesR.drawable.icon_circle_info),
                contentDescription = null,
                tint = colors.iconColors.primary,
                modifier = Modifier
                    .size(dimensions.iconSizeSmall)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        onAction(
                            SymeDor(action)
                        )
                    }
            )
        }
        if (popup != null) {
            Icon(
                painter = iconPainter(ResourcesR.drawable.icon_circle_info),
                contentDescription = null,
                tint = colors.iconColors.primary,
                modifier = Modifier
                    .size(dimensions.iconSizeSmall)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        onInfo(
                            InfoPopup(popup)
                        )
                    }
            )
        }
    }
}

/**
 * Vertical "or" separator placed between the two cells: a line, the word, then another line.
 */
@Composable
fun renderOrDivider(modifier: Modifier) {
    val colors = LocalAffirmColors.current
    val typography = LocalAffirmTypography.current
    val dimensions = LocalAffirmDimensions.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Both lines carry weight(1f), so they split the column's remaining height equally and
        // keep the word centred. The top line's padding gives the gap above the word, and the
        // bottom line's padding gives the gap below it.
        Divider(
            modifier = Modifier
                .width(dimensions.dividerWidth)
                .weight(1f)
                .height(dimensions.dividerHeight)
                .padding(bottom = dimensions.spacingRegular),
            color = colors.dividerColors.subtle
        )
        Text(
            text = stringResource(R.string.zts_cell_dvidier_or),
            color = colors.textColors.secondary,
            style = typography.caption,
            textAlign = TextAlign.Center
        )
        Divider(
            modifier = Modifier
                .width(dimensions.dividerWidth)
                .padding(top = dimensions.spacingRegular)
                .weight(1f),
            color = colors.dividerColors.subtle
        )
    }
}

/**
 * Builds the whole row. The left cell comes from mibeRaCell, the divider sits in the middle, and
 * the right cell comes from payInFullCell. Each cell state selects the error, loaded or loading
 * renderer.
 */
@Composable
fun renderCardTabCells(
    cardTabCells: CardTabCellState.CardTabCells,
    uiEventHandler: UiEventHandler,
    modifier: Modifier?
) {
    val colors = LocalAffirmColors.current
    val dimensions = LocalAffirmDimensions.current
    // The row is built from a plain Modifier; the passed modifier is not applied.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(horizontal = dimensions.spacingLarge, vertical = dimensions.spacingXLarge)
            .fillMaxWidth()
            .background(colors.backgroundColors.subtle, RectangleShape)
            .onSizeChanged { },
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacingXSmall)
    ) {
        // The row's height is IntrinsicSize.Max, meaning the tallest child's maximum intrinsic
        // height. This gives the weighted spacers and divider lines in each child a bounded height
        // to fill.
        when (val mibeRaCell = cardTabCells.mibeRaCell) {
            // A left-side error shows the pay-over-time title. Its retry calls onTap with no cell
            // information, the same call the right-side error makes.
            CardTabCellState.CellState.CellError -> renderErrorCell(
                CellType.pay_over_time,
                modifier = Modifier.weight(0.5f),
                onFailureClicked = { uiEventHandler.onTap() }
            )

            is CardTabCellState.CellState.CellLoaded -> {
                // Weights share the width left after the unweighted divider. With this cell at
                // 0.52 and a loaded right cell at 0.47, the left gets 0.52/0.99, about 52.5%, and
                // the right about 47.5%.
                val data = mibeRaCell.cardTabCellData
                // The onSeen callback passes the loaded state itself to onCellSeen, so the handler
                // can tell which cell was seen.
                renderCardTabCell(
                    title = data.title,
                    titleAction = data.titleAction,
                    titleInfo = data.titleInfo,
                    main = data.main,
                    mainStyle = data.mainStyle,
                    copy = data.body?.toNonNullableCopy(),
                    bodyAction = data.bodyAction,
                    button = data.cardTabCellButton,
                    modifier = Modifier
                        .weight(0.52f)
                        .onSeen { uiEventHandler.onCellSeen(mibeRaCell) },
                    onAction = { uiEventHandler.onAction(it) },
                    onInfo = { uiEventHandler.onInfo(it) }
                )
            }

            // A loading left cell takes weight 0.5. When both cells are loading, the width splits
            // evenly.
            CardTabCellState.CellState.CellLoading -> renderLoadingCell(modifier = Modifier.weight(0.5f))
        }
        // The divider has no weight, so it is measured at its own width first and the cells divide
        // what remains. Its IntrinsicSize.Max height lets its weighted lines stretch to the row
        // height.
        renderOrDivider(modifier = Modifier.height(IntrinsicSize.Max))
        when (val payInFullCell = cardTabCells.payInFullCell) {
            // A right-side error shows the pay-in-full title and takes weight 0.47.
            CardTabCellState.CellState.CellError -> renderErrorCell(
                CellType.pay_in_full,
                modifier = Modifier.weight(0.47f),
                onFailureClicked = { uiEventHandler.onTap() }
            )

            is CardTabCellState.CellState.CellLoaded -> {
                val data = payInFullCell.cardTabCellData
                // Unlike the left loaded cell, this one also applies fillMaxHeight, so it spans
                // the full row height.
                renderCardTabCell(
                    title = data.title,
                    titleAction = data.titleAction,
                    titleInfo = data.titleInfo,
                    main = data.main,
                    mainStyle = data.mainStyle,
                    copy = data.body?.toNonNullableCopy(),
                    bodyAction = data.bodyAction,
                    button = data.cardTabCellButton,
                    modifier = Modifier
                        .weight(0.47f)
                        .fillMaxHeight()
                        .onSeen { uiEventHandler.onCellSeen(payInFullCell) },
                    onAction = { uiEventHandler.onAction(it) },
                    onInfo = { uiEventHandler.onInfo(it) }
                )
            }

            // A loading right cell takes weight 0.5 rather than the 0.47 of its error and loaded
            // forms. With a loaded left cell at 0.52, the split becomes 0.52 to 0.5.
            CardTabCellState.CellState.CellLoading -> renderLoadingCell(modifier = Modifier.weight(0.5f))
        }
    }
}
