package app.shop.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.obnevik.ObneVikCard
import app.obnevik.WeeklyObneVikCard
import app.experiment.ABackgroundEnabled
import app.modifier.conditional
import app.promo.carousel.PromoCarousel
import app.promo.carousel.PromoCarouselPlaceholder
import app.promo.carousel.CarouselState
import app.promo.carousel.HardCodedPromoCarousel
import app.promo.carousel.carousel
import app.feed.item.PromoSection
import app.shop.merchant.Section2 as Section
import app.feed.action.ItemUi
import app.feed.action.MerchantUi
import com.eldarix.feed.network.response.valviro.MerchantCategory
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.eldarix.shopping.network.response.ReferralAction
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.shopping.network.response.PromoCarouselItem
import datetime.Clock
import feed.merchant.ui.CategorySection
import feed.merchant.ui.MerchantHero
import feed.merchant.ui.MerchantLogoHeroGrid
import feed.merchant.ui.MerchantOfferCard
import feed.merchant.ui.SpacerRow
import feed.merchant.ui.paymentForwardSection
import java.util.Date
import kotlinx.collections.immutable.toImmutableList
import merchant.browser.filter.ShopModuleState
import shop.feed.convertToImageRatio

/**
 * Renders a single shop feed [section], reporting impressions and clicks through the given callbacks.
 */
@Composable
fun renderSection(
        section: Section,
        onSectionSeen: () -> Unit,
        onSecondaryClick: (() -> Unit)?,
        onMerchantSeen: (Int, MerchantUi) -> Unit,
        onMerchantClick: (Int, MerchantUi) -> Unit,
        onCategorySeen: (Int, MerchantCategory) -> Unit,
        onCategoryClick: (Int, MerchantCategory) -> Unit,
        onItemSeen: (Int, ItemUi) -> Unit,
        onItemClick: (Int, ItemUi) -> Unit,
        onItemAsLowAsDisclosureClick: (String) -> Unit,
        onPromoCarouselItemClick: (Int, PromoCarouselItem) -> Unit,
        onPromoCarouselHardcodedPageSeen: () -> Unit,
        onPromoCarouselHardcodedItemClick: () -> Unit,
        onDisclosureClick: () -> Unit,
        onPersonalizationQuizClick: (List<QuizQuestion>) -> Unit,
        onReferralActionClick: (ReferralAction) -> Unit,
        onWeeklyDealCtaClick: (Action) -> Unit,
        onWeeklyDealCtaSeen: () -> Unit,
        onWeeklyDealMerchantSeen: (String, Int) -> Unit,
        modifier: Modifier = Modifier,
        clock: Clock,
) {
    // Each Section subtype has its own branch. Most branches attach the onSeen impression only
    // when sectionData is non-null, so loading placeholders never count as a section impression.
    when (section) {
        is Section.MarketingPromoSection -> {
            // A null carouselItems list means the data has not arrived yet. An empty list means it
            // arrived with nothing in it.
            val items = section.sectionData?.carouselItems
            // This list is always empty, so the Empty state below depends only on items.
            val hardcodedItems = emptyList<HardCodedPromoCarousel>()
            // There are three states: null items give Shimmer, an empty list gives Empty, and
            // anything else gives Loaded.
            val posterState =
                    if (items != null) {
                        if (items.isEmpty() && hardcodedItems.isEmpty()) CarouselState.GoneState
                        else CarouselState.LoadedState(items.toImmutableList(), hardcodedItems)
                    } else {
                        CarouselState.ShimmerState
                    }
            // The impression is tied to items being non-null, so Empty still reports a view but
            // Shimmer does not. The ratio falls back to 2f when imageRatio is absent or null.
            PromoCarousel(
                    posterState,
                    modifier.conditional(items != null) { onSeen { onSectionSeen() } },
                    section.sectionData?.imageRatio?.convertToImageRatio() ?: 2f,
                    onPromoCarouselItemClick,
                    onPromoCarouselHardcodedItemClick,
                    PaddingValues(horizontal = 24.dp),
                    onPromoCarouselHardcodedPageSeen,
            )
        }
        is Section.CardStackSection -> {
            // A null state shows the placeholder. A loaded state with no carousel items renders
            // nothing and reports no impression.
            val state = section.sectionData
            if (state != null) {
                if (state.carouselItems.isNotEmpty()) {
                    val items = state.carouselItems.toImmutableList()
                    val ratio = state.imageRatio?.convertToImageRatio() ?: 2f
                    carousel(
                            items = items,
                            peek = ratio,
                            onItemClick = onPromoCarouselItemClick,
                            modifier =
                                    modifier.padding(
                                                    horizontal =
                                                            LocalCustomDimensions.current
                                                                    .screenHorizontalMargin
                                            )
                                            .onSeen { onSectionSeen() }
                    )
                }
            } else {
                PromoCarouselPlaceholder()
            }
        }
        is Section.MerchantCategorySection -> {
            // This branch and the V2 branch render the same component and differ only in the
            // isCategory flag.
            CategorySection(
                    title = section.title,
                    name = section.sectionData?.merchantCategories?.toImmutableList(),
                    onSeen = onCategorySeen,
                    onClick = onCategoryClick,
                    modifier =
                            modifier.conditional(section.sectionData?.merchantCategories != null) {
                                onSeen { onSectionSeen() }
                            },
                    isCategory = false
            )
        }
        is Section.MerchantCategoryV2Section -> {
            CategorySection(
                    title = section.title,
                    name = section.sectionData?.merchantCategories?.toImmutableList(),
                    onSeen = onCategorySeen,
                    onClick = onCategoryClick,
                    modifier =
                            modifier.conditional(section.sectionData?.merchantCategories != null) {
                                onSeen { onSectionSeen() }
                            },
                    isCategory = true
            )
        }
        is Section.MerchantEditorialSection -> {
            // With the experiment on, the background is a flat gray10. With it off, it is a
            // horizontal gradient from gray30 to white.
            val backGroundModifier =
                    when {
                        ABackgroundEnabled.isEnabled() ->
                                Modifier.background(
                                        color = LocalColors.current.gray10,
                                )
                        else ->
                                Modifier.background(
                                        brush =
                                                Brush.horizontalGradient(
                                                        colors =
                                                                listOf(
                                                                        LocalColors.current.gray30,
                                                                        Color.White
                                                                )
                                                )
                                )
                    }
            // The subtitle is fixed text and does not come from section data. The impression
            // modifier is applied first, and the background is chained after it.
            paymentForwardSection(
                    title = section.title,
                    subtitle =
                            "Pay over time for furniture, decor and all you need to make your space your own.",
                    items = section.sectionData?.merchants?.toImmutableList(),
                    background =
                            modifier.conditional(section.sectionData?.merchants != null) {
                                        onSeen { onSectionSeen() }
                                    }
                                    .then(backGroundModifier),
                    onMerchantSeen = onMerchantSeen,
                    onMerchantClick = onMerchantClick,
                    onSectionClicked = onSecondaryClick
            )
        }
        is Section.NorraFenSection -> {
            app.shop.merchant.MerchantSection(
                    title = section.title,
                    items = section.sectionData?.merchants?.toImmutableList(),
                    onMerchantSeen = onMerchantSeen,
                    onMerchantClick = onMerchantClick,
                    modifier =
                            modifier
                                    .conditional(section.sectionData?.merchants != null) {
                                        onSeen { onSectionSeen() }
                                    }
                                    .padding(
                                            horizontal =
                                                    LocalCustomDimensions.current
                                                            .screenHorizontalMargin
                                    )
            )
        }
        is Section.MerchantLogoHeroSection -> {
            // Check if sectionData contains a valid response or is empty
            val merchantModuleState =
                    if (section.sectionData == null) {
                        // API returned empty response for this module
                        ShopModuleState.Loading
                    } else {
                        // API returned valid data for this module
                        ShopModuleState.Loaded(
                                shopOriginInfo = section.shopOriginInfo,
                                moduleName = section.title,
                                moduleId = section.sectionData.moduleId,
                                merchantCarouselModels = section.sectionData.merchants
                        )
                    }
            // A null sectionData maps to the Loading state. Header clicks here are reported
            // through onSectionSeen.
            MerchantHero(
                merchantModuleState,
                onMerchantSeen,
                onMerchantClick,
                onMerchantClickFromBrowseAll = onSecondaryClick,
                onSectionClicked = { onSectionSeen() },
                modifier = modifier.conditional(section.sectionData != null) { onSeen { onSectionSeen() } }
            )
        }

        is Section.MerchantLogoHeroGridSection -> {
            // When data is missing, a SpacerRow takes the section's place instead of the grid.
            val merchants = section.sectionData
            if (merchants != null) {
                // The grouping result decides both which merchants are listed and whether the
                // browse-all chevron is offered.
                val grouped = merchants.merchants.let { groupMerchants(it) }
                // No onSeen modifier is attached in this branch. The header click is forwarded as
                // onSectionSeen.
                MerchantLogoHeroGrid(
                        title = section.title,
                    subtitle = section.subtitle,
                        items = grouped.merchants.toImmutableList(),
                        onSectionClicked = onSectionSeen,
                        onMerchantSeen = onMerchantSeen,
                        onMerchantClick = onMerchantClick,
                        onMerchantClickFromBrowseAll =
                                if (grouped.showChevronIcon) onSecondaryClick else null,
                )
            } else {
                SpacerRow(modifier = modifier)
            }
        }

        is Section.MerchantLogoSection -> {
            // A non-null sectionData with null merchants counts the same as an empty list in the
            // check below.
            val merchants = section.sectionData?.merchants
            // The section renders while loading (null data) or when at least one merchant exists.
            // Loaded data with no merchants hides the section entirely.
            if (section.sectionData == null || !merchants.isNullOrEmpty()) {
                MerchantSection(
                        title = section.title,
                        items = section.sectionData?.merchants?.toImmutableList(),
                        onMerchantSeen = onMerchantSeen,
                        onMerchantClick = onMerchantClick,
                        onMerchantClickFromBrowseAll = onSecondaryClick,
                        onSectionClicked = { onSectionSeen() },
                        startContentPadding = LocalCustomDimensions.current.screenHorizontalLargeMargin,
                )
            }
        }
        is Section.MerchantFeaturedLogoHeroSection -> {
            // Only the first merchant is shown. It is null when data is missing or the list is
            // empty.
            val merchant = section.sectionData?.merchants?.firstOrNull()
            // Seen and click events always report position 0, since a single card is shown.
            MerchantOfferCard(
                    merchant = merchant,
                    title = section.title,
                    onMerchantSeen = { seenMerchant -> onMerchantSeen(seenMerchant, 0) },
                    onMerchantClick = { clickedMerchant -> onMerchantClick(clickedMerchant, 0) },
                    onSectionClicked = { onSectionSeen() },
            )
        }
        is Section.ItemLogoHeroGridSection -> {
            val items = section.sectionData
            // A null sectionData shows a padded SpacerRow instead of the promo grid.
            if (items != null) {
                PromoSection(
                        title = section.title,
                        subtitle = items.subtitle,
                        items = items.items.toImmutableList(),
                        onSectionClicked = { onSectionSeen() },
                        onViewMoreClicked = onSecondaryClick,
                        onItemSeen = onItemSeen,
                        onItemClick = onItemClick,
                        onItemAsLowAsTextClicked = onItemAsLowAsDisclosureClick
                )
            } else {
                SpacerRow(
                        modifier =
                                modifier.padding(
                                        horizontal =
                                                LocalCustomDimensions.current
                                                        .screenHorizontalMargin
                                )
                )
            }
        }

        is Section.DisclosureSection -> {
            // A disclosure has no data dependency, so its impression is reported as soon as it is
            // seen.
            DisclosureText(modifier.onSeen { onSectionSeen() }, onDisclosureClick)
        }
        is Section.PersonalizationQuizSection ->
                QuizSection(
                        title = section.title,
                        sectionData = section.sectionData,
                        modifier =
                                modifier.conditional(section.sectionData != null) {
                                    onSeen { onSectionSeen() }
                                },
                        onQuizCtaClicked = onPersonalizationQuizClick,
                )
        is Section.ReferralBannerSection -> {
            // The impression is attached before padding and fillMaxHeight are chained on.
            referralSection(
                    sectionData = section.sectionData,
                    onReferralActionClick = onReferralActionClick,
                    modifier =
                            modifier
                                    .conditional(section.sectionData != null) {
                                        onSeen { onSectionSeen() }
                                    }
                                    .padding(
                                            horizontal =
                                                    LocalCustomDimensions.current
                                                            .screenHorizontalLargeMargin
                                    )
                                    .fillMaxHeight()
            )
        }
        is Section.WeeklyObneVikSection -> {
            // A null sectionData or response falls through to the empty else branch and renders
            // nothing.
            when (section.sectionData?.response) {
                is WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse -> {
                    // The cast repeats the type just matched by this branch. The card's
                    // interaction callback is reported as a CTA impression.
                    WeeklyObneVikCard(
                            modifier = modifier.onSeen { onSectionSeen() },
                            weeklyObneVikResponse =
                                    (section.sectionData.response
                                            as
                                            WeeklyObneVikResponse
                                            .IncentiveWeeklyObneVikResponse),
                            onWeeklyDropDealInteracted = { onWeeklyDealCtaSeen() },
                            onWeeklyDealMerchantClicked = { onWeeklyDealCtaClick(it) },
                            onWeeklyDealMerchantSeen = { first, second ->
                                onWeeklyDealMerchantSeen(first, second)
                            },
                            clock = clock
                    )
                }
                is WeeklyObneVikResponse.IncentiveWeeklyObneVikRedeemedResponse -> {
                    // A redeemed drop shows a countdown card with a no-op CTA and reports no
                    // section impression.
                    val nextRefreshTime =
                            (section.sectionData.response
                                            as WeeklyObneVikResponse
                                            .IncentiveWeeklyObneVikRedeemedResponse)
                                    .refreshDatetime
                    // Without a refresh time there is nothing to count down to, so nothing is
                    // rendered.
                    if (nextRefreshTime != null) {
                        // daysLeft is the number of days from the current Date to the next
                        // refresh, as computed by clock.daysBetween.
                        ObneVikCard(
                                null,
                                onCTAClicked = {},
                                daysLeft = clock.daysBetween(Date(), nextRefreshTime),
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
