/*
 * Draws the virtual card page from a VcnPageState and turns every tap into a ViewAction sent to
 * one shared UiEventHandler. ScreenContent decides between the loading view and the loaded view.
 * For a loaded state it stacks TopBar above VirtualCardContent. That content holds a scrolling
 * details area over CardActionButtons, which stay pinned at the bottom. The two bottom sheets are
 * composed on every pass, and their visibility comes only from flags on the loaded state. The only
 * local state is the scroll position, so everything else changes only when the presenter emits a
 * new state.
 */
package app.callbacks

import navigation3.AccessibilityStrings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.ui.components.button.TextButton
import cards.InfoCard
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.size
import app.ui5.CardDetails
import wallet.AddToWalletButton
import app.resources8.StringIds as CommonStrings
import events.UiEventHandler
import icons.iconPainter
import app.resources4.DrawableResources as IconIds
import app.lazylist.LoadingBox
import app.walmart.config.WalmartConfig
import theme.LocalColors as LocalAppColors
import theme.TextStyleLocal as LocalAppTypography
import theme.LocalDimensions
import theme.AppTheme as ThemeAccessors
import app.vcn.page.GooglePayPresenter.ViewAction
import app.vcn.page.VcnPageState
import app.vcn.page.VcnPageStateLoaded
import app.vcn.page.VcnPageStateLoading
import app.virtualcard.StringIds

/**
 * Stacks up to three full-width buttons: an optional shop button, the copy/autofill button, and an
 * optional wallet button. Each one emits a distinct ViewAction instead of acting on its own.
 */
@Composable
private fun CardActionButtons(
    uiEventHandler: UiEventHandler<ViewAction>,
    showCopyOnline: Boolean,
    showAutoFill: Boolean,
    landingPageLink: String?,
    isCardInWallet: Boolean,
    isEdit: Boolean,
    shopUrl: String?,
    merchant: Merchant,
    isWildcard: Boolean,
    actionItem: ShopActionItem?,
    isVirtual: Boolean,
) {
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.backgroundColors.colorBgPagePrimary)
            .fillMaxWidth()
            .padding(
                horizontal = LocalDimensions.current.horizontalPadding,
                vertical = LocalDimensions.current.verticalPadding,
            ),
    ) {
        // Both conditions must hold. For example, a card in the wallet with a null landingPageLink
        // shows no shop button, and the copy button may then stay primary.
        val showShopButton = isCardInWallet && landingPageLink != null

        if (showShopButton) {
            TextButton(
                text = stringResource(StringIds.vcn_shop_button_label, merchant.name),
                onClick = { uiEventHandler.onEvent(ViewAction.ShopActionButtonClicked(merchant, actionItem)) },
                modifier = Modifier
                    .testTag("shop_online_button")
                    .fillMaxWidth(),
                size = ButtonSize.MEDIUM,
                emphasis = ButtonEmphasis.PRIMARY,
            )
            Spacer(Modifier.padding(top = LocalDimensions.current.buttonSpacing))
        }

        // Label choice: with showCopyOnline true and a link present, the button reads
        // copy-and-shop. With showCopyOnline false and autofill available, it reads autofill.
        // Every other case falls back to plain copy. The click reports defaultCopyButton as the
        // inverse of showCopyOnline and prefers shopUrl over landingPageLink as the destination.
        TextButton(
            text = if (showCopyOnline)
                if (landingPageLink != null) stringResource(StringIds.copy_to_clipboard_and_shop)
                else stringResource(StringIds.copy_to_clipboard)
            else
                if (showAutoFill) stringResource(StringIds.vcn_display_autofill)
                else stringResource(StringIds.copy_to_clipboard),
            onClick = {
                uiEventHandler.onEvent(
                    ViewAction.CopyCardNumberClicked(
                        defaultCopyButton = !showCopyOnline,
                        landingPageUrl = shopUrl ?: landingPageLink,
                    )
                )
            },
            modifier = Modifier
                .testTag("copy_card_button")
                .fillMaxWidth(),
            size = ButtonSize.MEDIUM,
            emphasis = if (isWildcard || showShopButton || isVirtual) ButtonEmphasis.SECONDARY else ButtonEmphasis.PRIMARY,
        )

        // The wallet button is left out entirely in the partner layout. isEdit both sets the
        // button's added look and travels with the click event, so the presenter can tell adding
        // apart from editing.
        if (!isVirtual) {
            Spacer(Modifier.padding(top = LocalDimensions.current.buttonSpacing))
            AddToWalletButton(
                isAdded = isEdit,
                onClick = { uiEventHandler.onEvent(ViewAction.AddToGooglePayClicked(isEdit)) },
                height = LocalDimensions.current.walletButtonHeight,
            )
        }
    }
}

/**
 * Only the top padding depends on isEdit: true gives the small spacing, false the medium spacing.
 */
@Composable
fun SectionTitle(
    text: String,
    isEdit: Boolean,
) {
    // VirtualCardContent passes isCardTabView here and uses the same small/medium choice for the
    // edit button's padding, so the title and the button line up in the shared row.
    val topPadding = if (isEdit) LocalDimensions.current.spacingSmall else LocalDimensions.current.spacingMedium
    Text(
        text = text,
        modifier = Modifier.padding(top = topPadding),
        textAlign = TextAlign.Start,
        style = LocalAppTypography.current.caption,
    )
}

/**
 * The icon and the name are each optional. When both are null, the row still takes up its vertical
 * padding but shows nothing.
 */
@Composable
fun MerchantHeader(
    name: String?,
    iconUrl: String?,
) {
    Row(
        modifier = Modifier
            .padding(
                top = LocalDimensions.current.spacingSmall,
                bottom = LocalDimensions.current.spacingMedium,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        iconUrl?.let {
            // The icon has a null content description, so screen readers skip it and read only the
            // merchant name that follows.
            AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(LocalDimensions.current.iconSize))
        }
        if (name != null) {
            Text(
                text = name,
                modifier = Modifier.padding(start = LocalDimensions.current.spacingSmall),
                color = LocalAppColors.current.textColors.primary,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.bodyStrong,
            )
        }
    }
}

/**
 * Lays out the loaded card page. The partner config decides whether the headline, the instruction
 * rows and the wallet button appear.
 */
@Composable
private fun VirtualCardContent(
    state: VcnPageStateLoaded,
    uiEventHandler: UiEventHandler<ViewAction>,
    partnerConfig: WalmartConfig,
) {
    // The outer column splits the height. weight(1f) gives the details column whatever space is
    // left after the action buttons, and only that part scrolls.
    Column {
        val merchant = state.merchant
        // Scrollable card details; the action buttons stay below it
        Column(
            modifier = Modifier
                .padding(
                    start = ThemeAccessors.dimensions.horizontalPadding,
                    end = ThemeAccessors.dimensions.horizontalPadding,
                )
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // The headline and subtitle appear only outside the card tab and outside the partner
            // layout. A null mainTitle or subTitle falls back to the default strings.
            if (!state.isCardTabView && !partnerConfig.showWalmartComponent) {
                Text(
                    text = state.mainTitle ?: stringResource(StringIds.virtual_card_detials_default_title),
                    color = ThemeAccessors.colors.textColors.primary,
                    style = ThemeAccessors.typography.headline.copy(textAlign = TextAlign.Start),
                )
                Text(
                    text = state.subTitle ?: stringResource(StringIds.virtual_card_detials_default_sub_title),
                    modifier = Modifier.padding(top = ThemeAccessors.dimensions.spacingXSmall),
                    color = ThemeAccessors.colors.textColors.primary,
                    style = ThemeAccessors.typography.body,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null disclosureCopy becomes empty text rather than removing the title, so the
                // edit button keeps its place at the far end of the row.
                SectionTitle(state.disclosureCopy.orEmpty(), state.isCardTabView)
                TextButton(
                    text = stringResource(StringIds.edit_or_cancel),
                    onClick = { uiEventHandler.onEvent(ViewAction.VcnEditOrCancelButtonClicked) },
                    modifier = Modifier
                        .testTag("edit_or_cancel")
                        .padding(
                            top = if (state.isCardTabView) ThemeAccessors.dimensions.spacingSmall
                            else ThemeAccessors.dimensions.spacingMedium,
                        ),
                    size = ButtonSize.SMALL,
                    emphasis = ButtonEmphasis.SECONDARY,
                    tone = ButtonTone.ACCENT,
                )
            }
            MerchantHeader(merchant.name, merchant.iconUrl)
            // This copy action always sends true for defaultCopyButton and uses only
            // landingPageUrl. It does not fall back to landingPageLink the way the bottom copy
            // button does.
            CardDetails(state.formattedNumber, state.formattedExpiration, state.cvv, {
                uiEventHandler.onEvent(ViewAction.CopyCardNumberClicked(true, merchant.landingPageUrl))
            }, null, null)
            Spacer(Modifier.padding(top = ThemeAccessors.dimensions.spacingMedium))
            InfoCard {
                CardUsageNotice()
            }
            // The partner's instruction rows show only with the partner component, in their order.
            if (partnerConfig.showWalmartComponent) {
                // listOfNotNull drops any row that is null, so zero, one or two instruction blocks
                // render.
                listOfNotNull(partnerConfig.firstRowData, partnerConfig.secondRowData).forEach {
                    PartnerInstructions(it, uiEventHandler)
                }
            }
        }
        // isCardInWallet receives state.isCardTabView and isEdit receives state.isCardInWallet. So
        // the shop button follows the tab view, while the wallet button's added state follows
        // wallet membership. isVirtual is the partner flag.
        CardActionButtons(
            uiEventHandler = uiEventHandler,
            showCopyOnline = state.showDefaultButtonCopy,
            showAutoFill = state.canAutoFill,
            landingPageLink = merchant.landingPageLink,
            isCardInWallet = state.isCardTabView,
            isEdit = state.isCardInWallet,
            shopUrl = merchant.landingPageUrl,
            merchant = state.merchant,
            isWildcard = state.isWildcardMerchant,
            actionItem = state.shopActionItem,
            isVirtual = partnerConfig.showWalmartComponent,
        )
    }
}

/**
 * The top bar has a page-coloured spacer of topPadding height above a fixed-height row. The row
 * holds the title or close icon at the start and an optional FAQ icon.
 */
@Composable
@JvmName("TopBar")
fun TopBar(
    uiEventHandler: UiEventHandler<ViewAction>,
    topPadding: Dp,
    showFaq: Boolean,
    isCardTabView: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalDimensions.current.horizontalPadding,
                end = LocalDimensions.current.horizontalPadding,
            ),
    ) {
        // The spacer uses the page background colour, so any inset area above the bar matches the
        // page.
        Spacer(
            Modifier
                .height(topPadding)
                .fillMaxWidth()
                .background(LocalAppColors.current.backgroundColors.colorBgPagePrimary)
        )
        Surface(
            modifier = Modifier
                .height(LocalDimensions.current.topBarHeight)
                .fillMaxWidth(),
            color = LocalAppColors.current.backgroundColors.colorBgPagePrimary,
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In the card tab there is nothing to close, so a title replaces the close icon.
                // Outside the tab, the close icon sends VcnCloseButtonClicked.
                if (isCardTabView) {
                    Text(
                        text = stringResource(StringIds.card_title),
                        color = LocalAppColors.current.textColors.primary,
                        style = LocalAppTypography.current.headlineSemibold,
                    )
                } else {
                    Image(
                        painter = iconPainter(IconIds.icon_close),
                        contentDescription = stringResource(AccessibilityStrings.accessibility_close_navigation_action),
                        modifier = Modifier.clickable { uiEventHandler.onEvent(ViewAction.VcnCloseButtonClicked) },
                    )
                }

                // With SpaceBetween, the FAQ icon sits at the far end, opposite the title or close
                // icon.
                if (showFaq) {
                    Image(
                        painter = iconPainter(IconIds.icon_circle_question),
                        contentDescription = stringResource(AccessibilityStrings.accessibility_faq),
                        modifier = Modifier.clickable { uiEventHandler.onEvent(ViewAction.ShowFaqButtonClicked) },
                    )
                }
            }
        }
    }
}

/**
 * Wraps the page in LoadingBox and composes both bottom sheets after it, whatever the state is.
 */
@Composable
internal fun ScreenContent(
    uiState: VcnPageState,
    eventHandler: UiEventHandler<ViewAction>,
    topPadding: Dp = 0.dp,
    walmartConfig: WalmartConfig,
    activeLoanLatencyCallback: () -> Unit,
) {
    Box(modifier = Modifier.background(LocalAppColors.current.backgroundColors.colorBgPagePrimary)) {
        val loadedState = uiState as? VcnPageStateLoaded
        // Loading shows for a VcnPageStateLoading, or for a loaded state whose isLoading flag is
        // set. For example, a refresh on a loaded page shows the loading box.
        val isLoading = (loadedState != null && loadedState.isLoading) || uiState is VcnPageStateLoading
        LoadingBox(isLoading) {
            // Content is built only for a loaded state. While the state is VcnPageStateLoading,
            // LoadingBox gets an empty body.
            if (uiState !is VcnPageStateLoading && uiState is VcnPageStateLoaded) {
                // This runs during composition, so it fires each time this loaded branch composes,
                // not once per load.
                activeLoanLatencyCallback()
                // The card tab and the standalone page use different top offsets. The separate
                // topPadding parameter is applied inside TopBar on top of this offset.
                val padding = if (uiState.isCardTabView) LocalDimensions.current.cardTabTopPadding
                else LocalDimensions.current.contentTopPadding
                Column(modifier = Modifier.padding(top = padding)) {
                    TopBar(eventHandler, topPadding, uiState.showFaqButton, uiState.isCardTabView)
                    VirtualCardContent(
                        state = uiState,
                        uiEventHandler = eventHandler,
                        partnerConfig = walmartConfig,
                    )
                }
            }
        }
    }

    // Any state that is not loaded yields false, so the how-to-pay sheet stays hidden while
    // loading.
    val showHowToPay = (uiState as? VcnPageStateLoaded)?.showFaqSheet == true
    val howToPayContent = BottomSheetContent(
        stringResource(StringIds.how_to_pay),
        stringResource(StringIds.online_desc),
        stringResource(StringIds.in_store_desc),
        stringResource(CommonStrings.got_it),
        stringResource(CommonStrings.learn_more),
        false,
    )
    // The first two callbacks both send BottomSheetDismissed, so those two paths cannot be told
    // apart downstream. The third sends LearnMoreButtonClicked, matching learn_more, the last
    // label in the content.
    InfoBottomSheet(
        showHowToPay,
        { eventHandler.onEvent(ViewAction.BottomSheetDismissed) },
        { eventHandler.onEvent(ViewAction.BottomSheetDismissed) },
        { eventHandler.onEvent(ViewAction.LearnMoreButtonClicked) },
        howToPayContent,
    )

    // Like the how-to-pay sheet, this edit-or-cancel sheet is hidden for every state other than
    // loaded, and it opens only when the presenter sets showEditOrCancelSheet.
    val showEditOrCancel = (uiState as? VcnPageStateLoaded)?.showEditOrCancelSheet == true
    val editOrCancelContent = BottomSheetContent(
        stringResource(StringIds.edit_or_cancel_title),
        stringResource(StringIds.edit_or_cancel_body),
        null,
        stringResource(CommonStrings.edit),
        stringResource(CommonStrings.cancel),
        true,
    )
    // The first callback sends BottomSheetDismissed. The other two send EditCardClicked and
    // CancelCardClicked, in the same order as the edit and cancel labels given to the content.
    InfoBottomSheet(
        showEditOrCancel,
        { eventHandler.onEvent(ViewAction.BottomSheetDismissed) },
        { eventHandler.onEvent(ViewAction.EditCardClicked) },
        { eventHandler.onEvent(ViewAction.CancelCardClicked) },
        editOrCancelContent,
    )
}
