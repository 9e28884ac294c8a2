package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.button.ButtonEmphasis
import com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponseTransfersItem.TransferType
import com.eldarix.ui.components.button.TextButton
import androidx.compose.ui.res.painterResource
import events.UiEventHandler
import app.resources4.ResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.resources.savings.DimenIds
import app.resources.savings.StringIds
import app.checkout.ui.PlaceholderRenderer
import app.checkout.ui.UpsellBannerComponents
import telmetec.PelsaRioViewModel
import theme.CustomColorsHolder
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import topbar.ThemeColorsButton
import app.pelsario.PelsaRioState
import app.pelsario.TransferItem

/**
 * Bottom bar with the deposit and transfer-out actions; shown in every state, including loading
 * and error.
 */
@Composable
fun actionButtons(uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>) {
    val dimens = LocalCustomDimensions.current
    // shadow is applied before padding, so it outlines the whole bar rather than only the padded
    // content area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = dimens.shadowElevation,
                spotColor = CustomColorsHolder.localCustomColors.current.shadow,
            )
            .padding(
                start = dimens.margins.horizontal,
                top = dimens.spacing.barTop,
                end = dimens.margins.horizontal,
                bottom = dimens.spacing.barBottom,
            ),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.itemGap),
    ) {
        // Both buttons use weight(1f), so they split the width equally after the itemGap spacing.
        TextButton(
            title = stringResource(StringIds.savings_scheduled_transfers_deposit),
            ctaClickHandler = { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.DepositClicked) },
            modifier = Modifier.weight(1f),
        )

        TextButton(
            title = stringResource(StringIds.savings_scheduled_transfers_transfer_out),
            ctaClickHandler = { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.TransferOutClicked) },
            modifier = Modifier.weight(1f),
            emphasis = ButtonEmphasis.SECONDARY,
        )
    }
}

@Composable
fun transferItem(
    transferItem: TransferItem,
    uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>,
) {
    // clickable comes before padding, so the touch target spans the full width including the
    // horizontal margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.TransferClicked(transferItem)) }
            .padding(horizontal = getDimensions().margins.horizontal),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = getDimensions().spacing.rowVertical),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This `when` is an expression over the enum with no else branch, so a new
            // TransferType value fails to compile here and in the two `when`s below until each
            // maps it.
            val backgroundColor = when (transferItem.transferType) {
                TransferType.TRANSFER_OUT -> getColors().backgroundColors.subtle
                TransferType.DEPOSIT -> getColors().backgroundColors.accent
            }

            // clip precedes background so the fill is drawn as a circle; the padding that follows
            // sets the circle's size around the icon.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .padding(
                        horizontal = getDimensions().spacing.iconPadding,
                        vertical = getDimensions().spacing.lineGap,
                    ),
            ) {
                val iconResource = when (transferItem.transferType) {
                    TransferType.TRANSFER_OUT -> ResourceIds.icon_withdraw
                    TransferType.DEPOSIT -> ResourceIds.icon_deposit
                }

                val iconColor = when (transferItem.transferType) {
                    TransferType.TRANSFER_OUT -> getColors().iconColors.primary
                    TransferType.DEPOSIT -> getColors().iconColors.accent
                }

                Icon(
                    painterResource(iconResource),
                    stringResource(StringIds.savings_v2_reoccurring),
                    Modifier.size(getDimensions().transferIconSize),
                    iconColor,
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = getDimensions().spacing.itemGap),
            ) {
                Text(
                    text = transferItem.title,
                    color = getColors().textColors.primary,
                    style = getTypography().titleSmall,
                )

                Row(
                    modifier = Modifier.padding(top = getDimensions().spacing.lineGap),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = transferItem.date,
                        color = getColors().textColors.secondary,
                        style = getTypography().bodySmall,
                    )

                    // The dot, recurring icon and frequency text are shown only for a non-empty
                    // frequency; an empty string leaves the date alone on the line.
                    if (transferItem.frequency.isNotEmpty()) {
                        // Dot separating the date from the recurrence
                        Box(
                            modifier = Modifier
                                .padding(horizontal = getDimensions().spacing.dotHorizontal)
                                .size(dimensionResource(DimenIds.scheduled_transfer_dot_size))
                                .clip(CircleShape)
                                .background(getColors().textColors.secondary),
                        )
                        Icon(
                            painterResource(ResourceIds.icon_refresh),
                            stringResource(StringIds.savings_v2_reoccurring),
                            Modifier
                                .padding(end = getDimensions().spacing.iconPadding)
                                .size(getDimensions().recurringIconSize),
                            getColors().iconColors.secondary,
                        )
                        Text(
                            text = transferItem.frequency,
                            style = getTypography().bodySmall.copy(color = getColors().textColors.secondary),
                        )
                    }
                }
            }

            // A null description keeps the chevron out of accessibility output; the row's own
            // click action carries the meaning.
            Icon(
                painterResource(ResourceIds.icon_disclosure_right),
                contentDescription = null,
            )
        }

        // The divider sits inside each item, so the last row also ends with a line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(getDimensions().itemDividerHeight)
                .background(getColors().borderColors.primary),
        )
    }
}

/**
 * Screen layout from top to bottom: top bar, then state content with optional upsells, then the
 * fixed action bar.
 */
@Composable
fun pelsaRioContent(
    state: PelsaRioState,
    uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(CustomColorsHolder.localCustomColors.current.screenBackground),
    ) {
        // This inner column takes all height left after the bottom bar, so actionButtons stays
        // pinned to the bottom of the screen whatever the list length.
        Column(
            Modifier.weight(1f),
        ) {
            // Drawn first in the weighted column, so the top bar always sits above the list, empty
            // state or placeholder.
            bottomButton(uiEventHandler = uiEventHandler)

            when (state) {
                is PelsaRioState.LoadedState -> {
                    if (state.transfers.isNotEmpty()) {
                        // weight(1f) makes the list take only the space left after the upsell
                        // carousel is measured; without it the LazyColumn would claim the full
                        // remaining height and push the carousel off screen.
                        transferList(
                            modifier = Modifier
                                .weight(1f)
                                .padding(bottom = LocalCustomDimensions.current.listBottomPadding),
                            transfers = state.transfers.toImmutableList(),
                            uiEventHandler = uiEventHandler,
                        )
                    } else {
                        emptyState()
                    }

                    // Upsells appear only in the loaded state, whether or not the transfer list is
                    // empty, and are absent during loading and error.
                    if (state.upsells.isNotEmpty()) {
                        divider()

                        UpsellBannerComponents.UpsellCarousel(
                            upsellBannerList = state.upsells.toImmutableList(),
                            bannerClickHandler = { banner ->
                                uiEventHandler.onUiEvent(PelsaRioViewModel.Event.UpsellClicked(banner))
                            },
                            onCarouselSwipe = { from, to ->
                                uiEventHandler.onUiEvent(PelsaRioViewModel.Event.UpsellSwiped(from, to))
                            },
                            bannerViewedHandler = { banner, position ->
                                uiEventHandler.onUiEvent(PelsaRioViewModel.Event.UpsellViewed(banner, position))
                            },
                        )
                    }
                }

                // Error and loading both show the placeholder
                PelsaRioState.ErrorState, PelsaRioState.LoadingState -> {
                    loadingState()
                }
            }
        }

        actionButtons(uiEventHandler)
    }
}

@Composable
fun transferList(
    modifier: Modifier,
    transfers: ImmutableList<TransferItem>,
    uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        items(transfers) { item ->
            transferItem(transferItem = item, uiEventHandler = uiEventHandler)
        }
    }
}

/**
 * Shown only when the loaded state has no transfers; icon and message are centred horizontally.
 */
@Composable
fun emptyState() {
    val dimens = LocalCustomDimensions.current
    val colors = CustomColorsHolder.localCustomColors.current
    Column(
        modifier = Modifier.padding(
            horizontal = dimens.margins.content,
            vertical = dimens.margins.content,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clip(CircleShape)
                .background(colors.backgroundColors.subtle)
                .padding(
                    horizontal = dimens.spacing.circleHorizontal,
                    vertical = dimens.spacing.circleVertical,
                ),
        ) {
            Icon(
                painterResource(ResourceIds.icon_promise_to_pay),
                stringResource(StringIds.savings_v2_promise_to_pay),
                Modifier.size(dimens.emptyStateIconSize),
                tint = colors.iconColors.primary,
            )
        }

        Text(
            stringResource(StringIds.savings_scheduled_transfers_schedule_deposit_or_transfer),
            color = colors.textColors.primary,
            textAlign = TextAlign.Center,
            style = TextStyleDefaults.textStyleLocal.current.bodyMedium,
        )
    }
}

/**
 * Fixed-height placeholder used for both loading and error.
 */
@Composable
fun loadingState() {
    val dimens = LocalCustomDimensions.current
    PlaceholderRenderer.renderPlaceholder(
        modifier = Modifier
            .padding(horizontal = dimens.margins.content, vertical = dimens.margins.content)
            .height(dimens.loadingHeight),
    )
}

/**
 * Section divider between the transfer content and the upsell carousel, using the section height
 * and secondary border colour rather than the per-item ones.
 */
@Composable
fun divider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalCustomDimensions.current.sectionDividerHeight)
            .background(CustomColorsHolder.localCustomColors.current.borderColors.secondary),
    )
}

@Composable
fun bottomButton(
    uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>,
) {
    // The back click is forwarded as BackClicked; navigation is left to the view model.
    ThemeColorsButton.TopBar(
        onBackClick = { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.BackClicked) },
        title = {
            Text(text = stringResource(StringIds.savings_scheduled_transfers_title))
        },
    )
}
