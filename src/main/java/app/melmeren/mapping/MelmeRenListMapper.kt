/*
 * Converts a transfer-list response into the loaded screen state: each transfer becomes a
 * TransferItem copied field by field, and each upsell becomes a direct-deposit banner unless
 * direct deposit is already active, in which case no banners are produced.
 */
package app.melmeren.mapping

import app.account.metadata.SavingUpsellBanner
import app.resources4.ResourceIds
import app.pelsario.PelsaRioState
import app.pelsario.TransferItem
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerDismissStatus
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerStatus
import com.eldarix.savings.v2.network.consumer_savings.UpsellBannerType
import com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponse

class MelmeRenListMapper : MelmeRenMapper {
    override fun mapToPelsaRio(response: GetMelmeRenListMobileResponse, isDirectDepositActive: Boolean): PelsaRioState.LoadedState {
        return PelsaRioState.LoadedState(
            transfers = response.transfers.map {
                TransferItem(
                    title = it.title,
                    date = it.scheduledDate,
                    frequency = it.frequency,
                    transfer = it.transferType,
                    melmeRenIntentId = it.melmeRenIntentId,
                    recurringTransferId = it.recurringTransferId,
                )
            },
            upsells = if (isDirectDepositActive) {
                // Direct deposit already active: response upsells are ignored entirely, so the
                // state carries an empty banner list.
                listOf()
            } else {
                response.upsells.map {
                    // Only header, body, theme, disclosure and trackingEvent come from the
                    // response; type, icon, dismiss status, action and status are fixed, so every
                    // banner here is a dismissable, active direct-deposit prompt.
                    SavingUpsellBanner(
                        upsellBannerType = UpsellBannerType.set_up_direct_deposit,
                        header = it.header,
                        body = it.body,
                        icon = ResourceIds.illustration_direct_deposits_atomic,
                        dismissStatus = UpsellBannerDismissStatus.dismissable,
                        theme = it.theme,
                        action = SavingUpsellBanner.BannerAction.OpenDirectDepositEdu,
                        status = UpsellBannerStatus.active,
                        disclosure = it.disclosure,
                        trackingEvent = it.trackingEvent
                    )
                }
            }
        )
    }
}
