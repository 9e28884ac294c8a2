/*
 * Renders the savings home page from a single SavingsHomeUiState as one top-aligned column: action
 * buttons, an optional promotion slot and the activities feed, in that order. Whether each section
 * appears depends on the account status in the metadata model or on whether promotion content
 * exists. Button taps are forwarded as HomeEvent values to the given UiEventHandler. None of these
 * composables holds state of its own, so what is shown changes only when the caller passes a new
 * uiState.
 */
package app.activities.ui2

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.metadata.MetadataState
import app.resources.savings.StringIds
import app.ui.button.ButtonEmphasis
import events.UiEventHandler
import savings.home.SavingsHomePresenter.HomeEvent
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import com.eldarix.ui.components.button.TextButton

@Composable
fun SavingsHomeContent(
    uiState: SavingsHomeUiState,
    uiEventHandler: UiEventHandler<HomeEvent>,
) {
    Column(
        modifier =
            Modifier.background(color = LocalColors.current.backgroundColors.colorBgPagePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Buttons need an explicit Active status; if metadataStateModel is null, the safe call
        // yields null, which is not Active, so the buttons are hidden.
        if (uiState.metadataStateModel?.accountStatus == MetadataState.AccountStatus.Active) {
            ActionButtons(
                uiEventHandler = uiEventHandler,
                uiState = uiState,
            )
        }

        // The promotion section is drawn only when promotionsContent is non-null, and
        // promotionsInCarousel then picks its horizontal padding.
        uiState.promotionsContent?.let {
            PromoSlot(
                promoContent = it,
                isProMoeInCarousel = uiState.promotionsInCarousel,
            )
        }

        // Unlike the buttons check, a null metadata model passes this test (null != Closed), so
        // the feed is shown for every status except Closed, including when metadata is missing.
        if (uiState.metadataStateModel?.accountStatus != MetadataState.AccountStatus.Closed) {
            ActivitiesFeed(
                activitiesFeedStateModel = uiState.activitiesFeedStateModel,
                uiEventHandler = uiEventHandler,
            )
        }
    }
}

@Composable
fun ActionButtons(
    uiEventHandler: UiEventHandler<HomeEvent>,
    uiState: SavingsHomeUiState
) {
    // Each button gets weight(1f), so the two share the row width equally after the size3 gap,
    // inside size4 side insets and a size6 bottom inset.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalCustomDimensions.current.size4,
                    end = LocalCustomDimensions.current.size4,
                    bottom = LocalCustomDimensions.current.size6,
                ),
        horizontalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.size3),
        verticalAlignment = Alignment.Top,
    ) {
        // Deposit sends AddMoney with no payload; the primary emphasis is the TextButton default,
        // while the transfer button sets SECONDARY.
        TextButton(
            text = stringResource(StringIds.savings_scheduled_transfers_deposit),
            onClick = { uiEventHandler.accept(HomeEvent.AddMoney) },
            modifier = Modifier.weight(1f)
        )

        // The transfer event carries the available balance captured at this composition, not a later one.
        TextButton(
            text = stringResource(StringIds.savings_scheduled_transfers_transfer_out),
            onClick = { uiEventHandler.accept(HomeEvent.Withdraw(uiState.metadataStateModel?.availableBalance)) },
            emphasis = ButtonEmphasis.SECONDARY,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun PromoSlot(promoContent: @Composable (Modifier) -> Unit, isProMoeInCarousel: Boolean) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // In a carousel the horizontal inset is size0; otherwise it is the screen horizontal
        // margin. The vertical inset is screenVerticalXSmallMargin in both cases.
        val horizontalPadding =
            if (isProMoeInCarousel) {
                LocalCustomDimensions.current.size0
            } else {
                LocalCustomDimensions.current.screenHorizontalMargin
            }
        // The padding is passed in as a Modifier, so it takes effect only if the promo lambda
        // applies that modifier to its own content.
        promoContent(
            Modifier.padding(
                horizontal = horizontalPadding,
                vertical = LocalCustomDimensions.current.screenVerticalXSmallMargin
            )
        )
    }
}
