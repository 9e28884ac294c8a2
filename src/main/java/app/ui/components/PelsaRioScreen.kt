/*
 * Renders a Compose screen of scheduled money transfers from a PelsaRioState and sends every user
 * action to a PelsaRioViewModel.Event through a UiEventHandler. pelsaRioContent is the entry
 * point. It stacks a navigation bar first. Then it shows the transfer list, an empty message or a
 * placeholder, depending on the state, plus an upsell carousel when there are upsells. Action
 * buttons are pinned at the bottom. The composables keep no state of their own: taps only emit
 * events, so the view model must publish a new state before anything on screen changes. Sizes come
 * from LocalCustomDimensions or getDimensions and colors from getColors, so these calls are only
 * valid during composition.
 */
@file:JvmName("PelsaRioScreen")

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
import app.resources4.DrawableResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.resources.savings.DimenIds
import app.resources.savings.StringIds
import app.checkout.ui.PlaceholderRenderer
import app.checkout.ui.UpsellCarousel
import telmetec.PelsaRioViewModel
import affirm.theme.LocalCustomDimensions
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.navbar.NavBarWithClick
import androidx.compose.runtime.currentComposer
import app.pelsario.PelsaRioState
import app.pelsario.TransferItem

/**
 * Draws the bottom bar with two buttons side by side. Deposit emits AddMoney and transfer out
 * emits Withdraw, and neither changes anything locally.
 */
@Composable
fun actionButtons(uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>) {
    val dimens = LocalCustomDimensions.current
    // The shadow comes before the padding, so it is drawn around the full bar, while the padding
    // only moves the buttons inward from the screen margins and from the top and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = dimens.shadowElevation,
                spotColor = getColors().shadow,
            )
            .padding(
                start = dimens.screenHorizontalMargin,
                top = dimens.buttonTopPadding,
                end = dimens.screenHorizontalMargin,
                bottom = dimens.buttonBottomPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
    ) {
        // Both buttons take weight(1f), so they split the width left after the itemSpacing gap
        // evenly. For example, 328 of inner width with a gap of 8 gives each button 160.
        TextButton(
            text = stringResource(StringIds.savings_scheduled_transfers_deposit),
            onClick = { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.AddMoney) },
            modifier = Modifier.weight(1f),
        )

        // Only this button sets an emphasis, which makes it look different from the deposit button
        // beside it.
        TextButton(
            text = stringResource(StringIds.savings_scheduled_transfers_transfer_out),
            onClick = { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.Withdraw) },
            modifier = Modifier.weight(1f),
            emphasis = ButtonEmphasis.SECONDARY,
        )
    }
}

/**
 * Draws one transfer row. It has a circular type badge, the title with the date and optional
 * recurrence, and a trailing arrow, with a divider underneath. Tapping anywhere in it emits
 * TransferItemClicked carrying this item.
 */
@Composable
fun transferItem(
    transferItem: TransferItem,
    uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>,
) {
    // clickable comes before the horizontal padding, so the tap area also covers the side margins,
    // not just the visible content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.TransferItemClicked(transferItem)) }
            .padding(horizontal = getDimensions().screenHorizontalMargin),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = getDimensions().screenVerticalSmallMargin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Used as an expression, this when must cover every TransferType constant. A new
            // constant therefore has to be handled here and in the icon and color choices below
            // before the code compiles.
            val backgroundColor = when (transferItem.transfer) {
                TransferType.TRANSFER_OUT -> getColors().backgroundColors.colorBgSurfaceSecondary
                TransferType.DEPOSIT -> getColors().backgroundColors.colorBgSurfaceBrandIndigoSecondary
            }

            // clip comes before background, so the fill is circular. The badge is padded by
            // iconPadding on the sides but only by lineSpacing above and below, which makes it
            // wider than it is tall unless the two sizes match.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .padding(
                        horizontal = getDimensions().iconPadding,
                        vertical = getDimensions().lineSpacing,
                    ),
            ) {
                val iconResource = when (transferItem.transfer) {
                    TransferType.TRANSFER_OUT -> DrawableResources.icon_withdraw
                    TransferType.DEPOSIT -> DrawableResources.icon_deposit
                }

                val iconColor = when (transferItem.transfer) {
                    TransferType.TRANSFER_OUT -> getColors().iconColors.colorIconDefault
                    TransferType.DEPOSIT -> getColors().iconColors.colorIconBrandIndigo
                }

                Icon(
                    painterResource(iconResource),
                    stringResource(StringIds.savings_v2_reoccurring),
                    Modifier.size(getDimensions().transferIconSize),
                    iconColor,
                )
            }

            // weight(1f) gives the text column all the width the badge and arrow leave over, which
            // keeps the disclosure arrow on the right edge however long the title is.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = getDimensions().itemSpacing),
            ) {
                Text(
                    text = transferItem.title,
                    color = getColors().textColors.colorTextDefault,
                    style = getTypography().titleSmall,
                )

                Row(
                    modifier = Modifier.padding(top = getDimensions().lineSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = transferItem.date,
                        color = getColors().textColors.colorTextSupplementary,
                        style = getTypography().bodySmall,
                    )

                    // An empty frequency string hides the dot, the refresh icon and the frequency
                    // text together, so only the date is shown on the second line.
                    if (transferItem.frequency.isNotEmpty()) {
                        // Dot separating the date from the recurrence
                        Box(
                            modifier = Modifier
                                .padding(horizontal = getDimensions().inlineSpacing)
                                .size(dimensionResource(DimenIds.scheduled_transfer_dot_size))
                                .clip(CircleShape)
                                .background(getColors().textColors.colorTextSupplementary),
                        )
                        Icon(
                            painterResource(DrawableResources.icon_refresh),
                            stringResource(StringIds.savings_v2_reoccurring),
                            Modifier
                                .padding(end = getDimensions().iconPadding)
                                .size(getDimensions().recurringIconSize),
                            getColors().iconColors.colorIconSupplementary,
                        )
                        Text(
                            text = transferItem.frequency,
                            style = getTypography().bodySmall.copy(color = getColors().textColors.colorTextSupplementary),
                        )
                    }
                }
            }

            // The arrow has a null content description, so accessibility services treat it as
            // decoration and do not read it out.
            Icon(
                painterResource(DrawableResources.icon_disclosure_right),
                contentDescription = null,
            )
        }

        // This divider sits inside the padded column, so it is inset by screenHorizontalMargin on
        // both sides. The section divider used above the upsells spans the full width instead.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(getDimensions().itemDividerHeight)
                .background(getColors().borderColors.colorBorderOnpagePrimary),
        )
    }
}

/**
 * Top-level screen content. The weighted inner column takes all the height left after
 * actionButtons, which keeps the buttons at the bottom in every state.
 */
@Composable
fun pelsaRioContent(
    state: PelsaRioState,
    uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(getColors().backgroundColors.colorBgPagePrimary),
    ) {
        Column(
            Modifier.weight(1f),
        ) {
            // Composed first, so the navigation bar with its back action sits at the top above
            // whichever state body follows.
            bottomButton(uiEventHandler = uiEventHandler)

            when (state) {
                is PelsaRioState.LoadedState -> {
                    // With transfers, the list is weighted to fill the remaining space and pushes
                    // any upsell carousel to the bottom of the inner column. Without them,
                    // emptyState takes only its natural height.
                    if (state.transfers.isNotEmpty()) {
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

                    // The upsell carousel and the divider above it appear only in the loaded state
                    // and only when there is at least one upsell.
                    if (state.upsells.isNotEmpty()) {
                        divider()

                        // The seen and clicked callbacks do no work here; they wrap the carousel's
                        // tracking data and action into UpsellSeen and UpsellClicked events for
                        // the view model.
                        UpsellCarousel(
                            upsells = state.upsells.toImmutableList(),
                            onUpsellSeen = { trackingEvent ->
                                uiEventHandler.onUiEvent(PelsaRioViewModel.Event.UpsellSeen(trackingEvent))
                            },
                            onUpsellClicked = { action, trackingEvent ->
                                uiEventHandler.onUiEvent(PelsaRioViewModel.Event.UpsellClicked(action, trackingEvent))
                            },
                            onUpsellDismissClicked = UpsellBannerClickHandler(uiEventHandler),
                        )
                    }
                }

                // Error and loading both show the placeholder
                PelsaRioState.ErrorState, PelsaRioState.LoadingState -> {
                    loadingState()
                }
            }
        }

        // Placed outside the weighted column and after it, so the deposit and transfer out buttons
        // show during loading and error as well as once loaded.
        actionButtons(uiEventHandler)
    }
}

/**
 * The LazyColumn composes only the rows that are on screen. The caller's modifier carries the
 * weight and the bottom padding, so this list does not size itself.
 */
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
 * Shown when the loaded state has no transfers. It draws a centered icon in a circular badge above
 * a centered prompt to schedule a deposit or a transfer.
 */
@Composable
fun emptyState() {
    val dimens = LocalCustomDimensions.current
    val colors = getColors()
    Column(
        modifier = Modifier.padding(
            horizontal = dimens.screenHorizontalMargin,
            vertical = dimens.screenVerticalMargin,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The badge uses iconPadding on all sides, so with a square icon it stays a circle rather
        // than an oval.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clip(CircleShape)
                .background(colors.backgroundColors.colorBgSurfaceSecondary)
                .padding(
                    horizontal = dimens.iconPadding,
                    vertical = dimens.iconPadding,
                ),
        ) {
            Icon(
                painterResource(DrawableResources.icon_promise_to_pay),
                stringResource(StringIds.savings_v2_promise_to_pay),
                Modifier.size(dimens.emptyStateIconSize),
                tint = colors.iconColors.colorIconDefault,
            )
        }

        Text(
            stringResource(StringIds.savings_scheduled_transfers_schedule_deposit_or_transfer),
            color = colors.textColors.colorTextDefault,
            textAlign = TextAlign.Center,
            style = getTypography().bodyMedium,
        )
    }
}

@Composable
fun loadingState() {
    val dimens = LocalCustomDimensions.current
    // The placeholder is given a fixed loadingHeight inside the screen margins, so the loading and
    // error states take up a predictable area above the action buttons.
    PlaceholderRenderer.renderPlaceholder(
        Modifier
            .padding(horizontal = dimens.screenHorizontalMargin, vertical = dimens.screenVerticalMargin)
            .height(dimens.loadingHeight),
        currentComposer,
        0,
    )
}

/**
 * A full-width band of sectionDividerHeight in the secondary border color. It is only used to
 * separate the transfer content from the upsell carousel.
 */
@Composable
fun divider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalCustomDimensions.current.sectionDividerHeight)
            .background(getColors().borderColors.colorBorderOnpageSecondary),
    )
}

/**
 * Renders the top navigation bar with the scheduled transfers title. The navigation icon emits
 * OnBackPressed, leaving the actual navigation to whatever handles that event.
 */
@Composable
fun bottomButton(
    uiEventHandler: UiEventHandler<PelsaRioViewModel.Event>,
) {
    NavBarWithClick(
        onNavigationIconClick = { uiEventHandler.onUiEvent(PelsaRioViewModel.Event.OnBackPressed) },
        titleContent = {
            Text(text = stringResource(StringIds.savings_scheduled_transfers))
        },
    )
}
