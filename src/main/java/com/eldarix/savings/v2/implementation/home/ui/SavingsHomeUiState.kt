/*
 * Holds the immutable state of a savings home screen: loading and refresh flags, an error-banner
 * flag, metadata, the activity feed, upsells, optional promotions content, account settings and
 * one bottom sheet. As data classes, instances compare by value and can be updated with copy.
 */
package com.eldarix.savings.v2.implementation.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.metadata.DataResult
import app.account.metadata.FeedState
import app.account.metadata.MetadataState
import app.account.metadata.SavingUpsellBanner
import com.eldarix.savings.api.models.MagicMomentData
import com.eldarix.savings.v2.api.models.AccountSettingsState
import com.eldarix.savings.v2.network.consumer_savings.GetWelcomeSplashMobileResponse
import savings.home.BalanceKind

/**
 * Every field has a default, so the no-argument instance is a starting state: not loading, no
 * metadata, the feed in Loading, a hidden sheet and no upsells. A null promotionsContent means
 * there is nothing to draw.
 */
data class SavingsHomeUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val shouldShowErrorBanner: Boolean = false,
    val metadataStateModel: MetadataState? = null,
    val activitiesFeedStateModel: FeedState = FeedState.Loading,
    val sheetState: SheetState = SheetState(),
    val addressRemediationNotificationState: DataResult.LoadedContent? = null,
    val upsells: List<SavingUpsellBanner> = emptyList(),
    val promotionsContent: (@Composable (Modifier) -> Unit)? = null,
    val promotionsInCarousel: Boolean = false,
    val accountSettingsState: AccountSettingsState? = null,
) {
    /**
     * The three fields are independent, so the sheet can be marked showing while sheetInfo is
     * null. The defaults describe a hidden, empty sheet.
     */
    data class SheetState(
        val isSheetShowing: Boolean = false,
        val sheetInfo: SheetContent? = null,
        val tooltipType: BalanceKind? = null,
    )

    /**
     * Sealed, so an exhaustive when over sheet content must handle all three payload wrappers.
     */
    sealed interface SheetContent {
        data class WelcomeToAffirmMoneySheetData(val data: GetWelcomeSplashMobileResponse) :
            SheetContent

        data class TooltipSheetData(val info: MetadataState.TooltipInfo) :
            SheetContent

        data class MagicMomentSheetData(val info: MagicMomentData) :
            SheetContent
    }
}
