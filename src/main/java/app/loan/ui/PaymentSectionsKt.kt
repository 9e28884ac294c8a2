/*
 * Draws the lower half of a card screen from two independent load states, a top section and a
 * bottom section. For each state it shows a placeholder, an error view with a reload callback, or
 * the loaded content. When the top section is loaded, it shows a notice and banner card, then at
 * most one of a notification, a swipe-and-decide section or a pay state toggle, then a promotions
 * carousel and any extra content. PayStateToggleSection turns the toggle model into two
 * ToggleOption values by picking the first non-null content for each side. User actions leave
 * these composables only as HomeEvent values sent to the UiEventHandler passed in, and none of
 * these functions keeps local state.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.capture.toAnnotatedString
import app.card.HomeEvent
import app.carousel3.CarouselCardItemView
import app.carousel3.CarouselPromotionItem
import app.carousel3.CarouselSection
import app.checkout.options.AffirmarkBannerCell
import app.checkout.options.CardDetailsCell
import app.checkout.options.DeclineCell
import app.checkout.options.FundingCell
import app.checkout.options.InfoCell
import app.checkout.options.MessageCell
import app.checkout.options.NotificationContent
import app.checkout.options.OfferCell
import app.checkout.options.PlansCell
import app.checkout.options.TermsCell
import app.checkout.options.ToggleBannerView
import app.checkout.options.ToggleOption
import app.copy.mapping.parseColor
import app.copy.mapping.toAffirmCopy
import app.copy.mapping.toSeverity
import app.pelvofen.state.BottomSectionState
import app.pelvofen.state.CardTabCellState
import app.pelvofen.state.NotificationState
import app.pelvofen.state.SwipeAndDecideState
import app.pelvofen.state.TopSectionState
import app.feed.action.HomeSection
import app.loan.R
import app.loans2.PayStateToggleStateModel
import app.preview.ErrorSection
import app.shimmer.HorizontalDivider
import app.shop.merchant.MarketingSection
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import events.UiEventHandler
import app.ui.notice.InlineNotice
import com.eldarix.copy.kotlin.network.response.stripFormatting
import kotlinx.collections.immutable.persistentListOf

/**
 * Loading placeholder for the bottom section: four full-width bars of height size13, spaced by
 * shimmerSpacing and inset by containerPadding and itemSpacing.
 */
@Composable
fun SkeletonPlaceholder() {
    val dimensions = LocalAffirmDimensions.current
    Column(
        modifier = Modifier.padding(horizontal = dimensions.containerPadding, vertical = dimensions.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(dimensions.shimmerSpacing),
    ) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth().height(dimensions.size13))
        HorizontalDivider(modifier = Modifier.fillMaxWidth().height(dimensions.size13))
        HorizontalDivider(modifier = Modifier.fillMaxWidth().height(dimensions.size13))
        HorizontalDivider(modifier = Modifier.fillMaxWidth().height(dimensions.size13))
    }
}

/**
 * Most parameters are passed straight on. The two reload lambdas go to the error views,
 * hideToggle, mibeRaOnly, cellsEnabled and trackDeclineUiShown go to PayStateToggleSection, and
 * bottomSectionExpanded goes to BottomSectionContent.
 */
@Composable
fun CardBoxBottom(
    uiEventHandler: UiEventHandler<HomeEvent>,
    modifier: Modifier,
    topSectionState: TopSectionState,
    bottomSectionState: BottomSectionState,
    notificationState: NotificationState?,
    topSectionReload: () -> Unit,
    bottomSectionReload: () -> Unit,
    hideToggle: Boolean,
    mibeRaOnly: Boolean,
    cellsEnabled: Boolean,
    showSwipeAndDecide: Boolean,
    swipeAndDecideState: SwipeAndDecideState?,
    bottomSectionExpanded: Boolean,
    trackDeclineUiShown: (String) -> Unit,
) {
    // layoutId tags this column so that a parent custom layout can find and measure it by the id
    // "card_box_bottom".
    Column(
        modifier = modifier.layoutId("card_box_bottom"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (topSectionState) {
            is TopSectionState.Loading -> {
                val dimensions = LocalAffirmDimensions.current
                // Loading top section: SectionDividers inside a rounded box on the secondary
                // background, padded on every side by containerPadding.
                Box(
                    modifier = Modifier
                        .padding(dimensions.containerPadding)
                        .clip(RoundedCornerShape(dimensions.cornerRadius))
                        .background(LocalAffirmColors.current.background.secondary),
                ) {
                    SectionDividers()
                }
            }
            is TopSectionState.Error -> {
                val dimensions = LocalAffirmDimensions.current
                Column(
                    modifier = Modifier
                        .padding(horizontal = dimensions.containerPadding)
                        .clip(RoundedCornerShape(dimensions.cornerRadius))
                        .background(LocalAffirmColors.current.background.secondary),
                ) {
                    // The top error view gets its own icon and topSectionReload, so a reload here
                    // can differ from the bottom section's reload.
                    ErrorSection(R.drawable.top_error_section_icon, topSectionReload)
                }
            }
            is TopSectionState.Loaded -> {
                val payStateToggle = topSectionState.payStateToggle
                // The notice and banner card is only shown when there is no pay state toggle.
                if (payStateToggle == null) {
                    // Starts at zero and is raised only once a notice is really drawn. The banner
                    // below gets a top gap only when something sits above it. Example: the first
                    // notice has a null body, so nothing is drawn and the banner keeps 0.dp
                    // padding.
                    var noticeSpacing: Dp = 0.dp
                    val dimensions = LocalAffirmDimensions.current
                    Column(
                        modifier = Modifier
                            .padding(horizontal = dimensions.cardPadding)
                            .clip(RoundedCornerShape(dimensions.cardCornerRadius))
                            .background(LocalAffirmColors.current.surface.primary)
                            .padding(horizontal = dimensions.cardPadding, vertical = dimensions.itemSpacing),
                    ) {
                        // Only the first notice is considered, and a null or empty list gives
                        // none. A notice whose body value is null is skipped even if it has a
                        // title or a button.
                        val notice = topSectionState.notices?.firstOrNull()
                        if (notice != null) {
                            val value = notice.body?.value
                            if (value != null) {
                                // Every callback wraps the same notice in a different HomeEvent.
                                // The notice can be dismissed exactly when it carries a
                                // dismissAction, and the title has its formatting stripped before
                                // display.
                                InlineNotice(
                                    text = value.toAnnotatedString(),
                                    onClick = { uiEventHandler.onEvent(HomeEvent.NoticeClicked(notice)) },
                                    onDismiss = { uiEventHandler.onEvent(HomeEvent.NoticeDismissed(notice)) },
                                    title = notice.title?.stripFormatting(),
                                    isDismissible = notice.dismissAction != null,
                                    buttonText = notice.button?.text,
                                    onButtonClick = { uiEventHandler.onEvent(HomeEvent.NoticeButtonClicked(notice)) },
                                )
                                noticeSpacing = dimensions.noticeSpacing
                            }
                        }
                        val banner = topSectionState.affirmark
                        if (banner != null) {
                            // Arguments are positional: severity mapped from style, raw color,
                            // stripped title and body, label, click handler, and the top padding
                            // computed above.
                            AffirmarkBanner(
                                banner.style.toSeverity(),
                                banner.color,
                                banner.title?.stripFormatting(),
                                banner.body?.stripFormatting(),
                                banner.label,
                                { uiEventHandler.onEvent(HomeEvent.AffirmarkBannerClicked(banner)) },
                                Modifier.padding(top = noticeSpacing),
                            )
                        }
                    }
                }
                // A visible notification takes priority over swipe-and-decide and over the pay
                // state toggle, so at most one of the three is drawn.
                if (notificationState != null && notificationState !is NotificationState.Hidden) {
                    when (notificationState) {
                        NotificationState.Hidden -> Unit
                        is NotificationState.Visible -> {
                            val dimensions = LocalAffirmDimensions.current
                            // Modifier order matters here. The padding comes first so that the
                            // margin stays outside the card, and clip comes before background so
                            // that the fill takes the rounded shape.
                            Column(
                                modifier = Modifier
                                    .padding(
                                        start = dimensions.cardPadding,
                                        end = dimensions.cardPadding,
                                        bottom = dimensions.cardBottomPadding,
                                    )
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(dimensions.cardCornerRadius))
                                    .background(LocalAffirmColors.current.surface.primary),
                            ) {
                                NotificationContent(notificationState, uiEventHandler, null)
                            }
                        }
                    }
                } else if (showSwipeAndDecide && swipeAndDecideState != null) {
                    // Six handlers map the section's callbacks to HomeEvents. Only the swiped and
                    // decided handlers forward an argument.
                    SwipeAndDecideSection(
                        swipeAndDecideState,
                        { uiEventHandler.onEvent(HomeEvent.SwipeAndDecideSwiped(it)) },
                        { uiEventHandler.onEvent(HomeEvent.SwipeAndDecideShown) },
                        { uiEventHandler.onEvent(HomeEvent.SwipeAndDecideDismissed) },
                        { uiEventHandler.onEvent(HomeEvent.SwipeAndDecideDecided(it)) },
                        { uiEventHandler.onEvent(HomeEvent.SwipeAndDecideExpanded) },
                        { uiEventHandler.onEvent(HomeEvent.SwipeAndDecideCollapsed) },
                    )
                } else if (payStateToggle != null) {
                    // A non-null payStateToggle has already suppressed the notice and banner card.
                    // On this path, a notification or swipe-and-decide shown above replaces the
                    // toggle entirely rather than sitting beside it.
                    PayStateToggleSection(
                        payStateToggle,
                        uiEventHandler,
                        Modifier.padding(bottom = LocalAffirmDimensions.current.cardBottomPadding),
                        hideToggle,
                        mibeRaOnly,
                        cellsEnabled,
                        trackDeclineUiShown,
                    )
                }
                val promotionsSection = topSectionState.promotions
                // The == true comparison turns null data or null items into false. The !! on the
                // next line relies on this check having read a non-null data.
                if (promotionsSection != null && promotionsSection.data?.items?.isNotEmpty() == true) {
                    PromotionsCarousel(promotionsSection.data!!, promotionsSection, uiEventHandler)
                }
                // Optional composable content taking a Modifier. It is given a plain Modifier and
                // composes last within the loaded top section.
                topSectionState.extraContent?.invoke(Modifier)
            }
        }
        // Handled separately from the top state, so any pairing can appear, for example a loaded
        // top above a bottom error.
        when (bottomSectionState) {
            is BottomSectionState.Loading -> {
                val dimensions = LocalAffirmDimensions.current
                // Loading bottom section: the skeleton sits inside a rounded card on the primary
                // surface, padded on every side by cardPadding.
                Column(
                    modifier = Modifier
                        .padding(dimensions.cardPadding)
                        .clip(RoundedCornerShape(dimensions.cardCornerRadius))
                        .background(LocalAffirmColors.current.surface.primary),
                ) {
                    SkeletonPlaceholder()
                }
            }
            is BottomSectionState.Loaded -> {
                // Shown and item events pass the item through. The action handler forwards both of
                // its values into BottomSectionAction.
                BottomSectionContent(
                    bottomSectionState.data,
                    { uiEventHandler.onEvent(HomeEvent.BottomSectionShown) },
                    { uiEventHandler.onEvent(HomeEvent.BottomSectionItemClicked(it)) },
                    { uiEventHandler.onEvent(HomeEvent.BottomSectionItemShown(it)) },
                    { first, second -> uiEventHandler.onEvent(HomeEvent.BottomSectionAction(first, second)) },
                    bottomSectionExpanded,
                )
            }
            is BottomSectionState.Error -> {
                val dimensions = LocalAffirmDimensions.current
                // fillMaxSize comes last, after padding, clip and background, so the error card
                // fills the space it is given within its margins.
                Column(
                    modifier = Modifier
                        .padding(dimensions.cardPadding)
                        .clip(RoundedCornerShape(dimensions.cardCornerRadius))
                        .background(LocalAffirmColors.current.surface.primary)
                        .fillMaxSize(),
                ) {
                    // The extra gap above the bottom error is added only when real top content is
                    // above it, not when the top is loading or failed.
                    if (topSectionState is TopSectionState.Loaded) {
                        Spacer(modifier = Modifier.height(dimensions.errorSpacerHeight))
                    }
                    ErrorSection(R.drawable.bottom_error_section_icon, bottomSectionReload)
                }
            }
        }
    }
}

/**
 * Both options are built on every composition, even when only one is shown. A model that has no
 * content for either side throws IllegalStateException out of this composable.
 */
@Composable
fun PayStateToggleSection(
    payStateToggleStateModel: PayStateToggleStateModel,
    uiEventHandler: UiEventHandler<HomeEvent>,
    modifier: Modifier,
    hideToggle: Boolean,
    mibeRaOnly: Boolean,
    cellsEnabled: Boolean,
    trackDeclineUiShown: (String) -> Unit,
) {
    val payInFull = payStateToggleStateModel.payInFull
    val payInFullTitle = payInFull.title
    val payInFullAffirmark = payInFull.affirmark
    // The pay in full side picks the first non-null of affirmark, cardDetails, funding and
    // message, in that order. None of its options gets an icon, and only the funding cell receives
    // cellsEnabled.
    val payInFullOption: ToggleOption = if (payInFullAffirmark != null) {
        // Title and body are converted with toAffirmCopy, the label is reduced to its value, and
        // color is parsed only when present. Style, actionUrl and action pass through unchanged.
        // The pay over time banner below uses the same mapping.
        val banner = CardTabCellState.Banner(
            payInFullAffirmark.title?.toAffirmCopy(),
            payInFullAffirmark.body?.toAffirmCopy(),
            payInFullAffirmark.label?.value,
            payInFullAffirmark.style,
            payInFullAffirmark.color?.let { parseColor(it) },
            payInFullAffirmark.actionUrl,
            payInFullAffirmark.action,
        )
        // Content is a lambda, so the cell composes only when ToggleBannerView or the no-toggle
        // path invokes it.
        ToggleOption(payInFullTitle, { AffirmarkBannerCell(banner, uiEventHandler) })
    } else {
        val cardDetails = payInFull.cardDetails
        if (cardDetails != null) {
            ToggleOption(payInFullTitle, { CardDetailsCell(cardDetails, uiEventHandler) })
        } else {
            val funding = payInFull.funding
            if (funding != null) {
                ToggleOption(payInFullTitle, { FundingCell(funding, uiEventHandler, cellsEnabled) })
            } else {
                // Reached only after affirmark, cardDetails and funding were all null. A null
                // message then throws rather than showing an empty option.
                val message = payInFull.message
                    ?: throw IllegalStateException("All items in pay in full are null")
                ToggleOption(payInFullTitle, { MessageCell(message, uiEventHandler) })
            }
        }
    }

    val mibeRa = payStateToggleStateModel.mibeRa
    val mibeRaTitle = mibeRa.title
    // Pay over time picks the first non-null of plans, offer, terms, decline, info and affirmark,
    // in that order. If all are null it throws. Only the plans option passes a trailing icon.
    // PlansCell and TermsCell get the whole mibeRa model, not the field that was checked.
    val mibeRaOption: ToggleOption = if (mibeRa.plans != null) {
        ToggleOption(
            mibeRaTitle,
            { PlansCell(mibeRa, uiEventHandler) },
            leadingIcon = mibeRa.leadingIcon,
            trailingIcon = mibeRa.trailingIcon,
        )
    } else {
        val offer = mibeRa.offer
        if (offer != null) {
            ToggleOption(
                mibeRaTitle,
                { OfferCell(offer, uiEventHandler, cellsEnabled) },
                leadingIcon = mibeRa.leadingIcon,
            )
        } else if (mibeRa.terms != null) {
            ToggleOption(
                mibeRaTitle,
                { TermsCell(mibeRa, uiEventHandler) },
                leadingIcon = mibeRa.leadingIcon,
            )
        } else {
            val decline = mibeRa.decline
            if (decline != null) {
                ToggleOption(
                    mibeRaTitle,
                    { DeclineCell(decline, uiEventHandler, cellsEnabled, trackDeclineUiShown) },
                    leadingIcon = mibeRa.leadingIcon,
                )
            } else {
                val info = mibeRa.info
                if (info != null) {
                    ToggleOption(
                        mibeRaTitle,
                        { InfoCell(info, uiEventHandler) },
                        leadingIcon = mibeRa.leadingIcon,
                    )
                } else {
                    val mibeRaAffirmark = mibeRa.affirmark
                        ?: throw IllegalStateException("All items in pay over time are null")
                    val banner = CardTabCellState.Banner(
                        mibeRaAffirmark.title?.toAffirmCopy(),
                        mibeRaAffirmark.body?.toAffirmCopy(),
                        mibeRaAffirmark.label?.value,
                        mibeRaAffirmark.style,
                        mibeRaAffirmark.color?.let { parseColor(it) },
                        mibeRaAffirmark.actionUrl,
                        mibeRaAffirmark.action,
                    )
                    ToggleOption(
                        mibeRaTitle,
                        { AffirmarkBannerCell(banner, uiEventHandler) },
                        leadingIcon = mibeRa.leadingIcon,
                    )
                }
            }
        }
    }

    // Both flags must be true to drop the toggle. For example, hideToggle true with mibeRaOnly
    // false still draws ToggleBannerView with both options.
    if (hideToggle && mibeRaOnly) {
        // Without the toggle only the pay over time content is shown.
        val dimensions = LocalAffirmDimensions.current
        // The test tag lets UI tests find the pay over time content when it is shown without the
        // toggle.
        Column(
            modifier = modifier
                .padding(horizontal = dimensions.containerPadding)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .background(LocalAffirmColors.current.background.secondary)
                .testTag("pay_over_time_content_no_toggle_ui"),
        ) {
            mibeRaOption.content()
        }
    } else {
        // The list order fixes the indices: 0 is mibeRaOption and 1 is payInFullOption. The
        // ordinal of selection is used as an index into this list.
        ToggleBannerView(
            persistentListOf(mibeRaOption, payInFullOption),
            modifier,
            payStateToggleStateModel.selection.ordinal,
            uiEventHandler,
        )
    }
}

/**
 * Takes the promotions data for its items and the section itself for events. Shown and clicked
 * events carry the section with the item's index and the item.
 */
@Composable
fun PromotionsCarousel(
    promotionsSectionData: MarketingSection.Promotions,
    promotionsSection: HomeSection.Promotions,
    uiEventHandler: UiEventHandler<HomeEvent>,
) {
    // The scroll handler ignores its four arguments and sends only the section in
    // PromotionsScrolled.
    CarouselSection(
        Modifier.padding(bottom = LocalAffirmDimensions.current.sectionSpacing),
        promotionsSectionData.items,
        { index, item -> uiEventHandler.onEvent(HomeEvent.PromotionShown(promotionsSection, index, item)) },
        { _, _, _, _ -> uiEventHandler.onEvent(HomeEvent.PromotionsScrolled(promotionsSection)) },
        itemContent = { index, item ->
            CarouselCardItemView(
                CarouselPromotionItem(2.0f, item.imageUrl, false, "card-tab"),
                { uiEventHandler.onEvent(HomeEvent.PromotionClicked(promotionsSection, index, item)) },
                {},
            )
        },
    )
}

/**
 * Loading placeholder for the top section. A size16 bar and a size14 bar at containerPadding frame
 * two thinner size8 bars inset by shimmerInset. Each bar has itemSpacing below it, and the column
 * has itemSpacing above.
 */
@Composable
fun SectionDividers() {
    val dimensions = LocalAffirmDimensions.current
    val bottomSpacing = dimensions.itemSpacing
    Column(modifier = Modifier.padding(top = dimensions.itemSpacing)) {
        HorizontalDivider(
            modifier = Modifier
                .padding(start = dimensions.containerPadding, end = dimensions.containerPadding, bottom = bottomSpacing)
                .height(dimensions.size16),
        )
        repeat(2) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(start = dimensions.shimmerInset, end = dimensions.shimmerInset, bottom = bottomSpacing)
                    .height(dimensions.size8),
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(start = dimensions.containerPadding, end = dimensions.containerPadding, bottom = bottomSpacing)
                .height(dimensions.size14),
        )
    }
}
