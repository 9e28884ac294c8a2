/*
 * Holds composable lambdas that render the scheduled-transfers screen in fixed states for
 * previews.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.resources.StringResources
import app.resources.savings.StringIds
import app.pelsario.PelsaRioState
import app.pelsario.TransferItem
import theme.LocalTypography
import events.UiEventHandler
import app.ui.scaffold.BoxedContentScope
import app.ui.text.Text
import com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponseTransfersItem

object PelsaRioPreviews {

    /**
     * Renders the savings scheduled transfers title in the headline semibold style of the current
     * typography.
     */
    val navBarPreview: @Composable (BoxedContentScope.() -> Unit) = {
        Text(
            text = StringResources.get(StringIds.savings_scheduled_transfers),
            style = LocalTypography.current.headlineSemibold,
        )
    }

    /**
     * A LoadedState with no transfers and no upsell banners shows the screen's empty case.
     */
    val emptyListPreview: @Composable (() -> Unit) = {
        pelsaRioContent(
            state = PelsaRioState.LoadedState(
                transfers = emptyList(),
                upsellBanners = emptyList()
            ),
            onAction = UiEventHandler()
        )
    }

    /**
     * Two transfers that differ only in type, TRANSFER_OUT and DEPOSIT, so both item styles appear
     * side by side.
     */
    val transfersListPreview: @Composable (() -> Unit) = {
        pelsaRioContent(
            state = PelsaRioState.LoadedState(
                transfers = listOf(
                    TransferItem(
                        title = "Test Transfer",
                        startDate = "Oct 11, 2023",
                        frequency = "Daily",
                        type = GetMelmeRenListMobileResponseTransfersItem.TransferType.TRANSFER_OUT,
                        null,
                        null
                    ),
                    TransferItem(
                        title = "Test Transfer",
                        startDate = "Oct 11, 2023",
                        frequency = "Daily",
                        type = GetMelmeRenListMobileResponseTransfersItem.TransferType.DEPOSIT,
                        null,
                        null
                    )
                ),
                upsellBanners = emptyList()
            ),
            onAction = UiEventHandler()
        )
    }
}
