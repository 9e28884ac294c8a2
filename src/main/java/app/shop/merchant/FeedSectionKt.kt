/*
 * Turns one feed section into Compose UI by branching on its FeedSection subtype and handing the
 * section's data and the caller's callbacks to a card, row or carousel composable. Most branches
 * treat null section data as loading and show a placeholder, shimmer or loading state, while a
 * loaded but empty payload usually draws nothing. Section-level seen reporting goes through
 * onSectionSeen: most branches attach it with onSeen only once data is present, and the rest pass
 * it to the child as a lambda. Item, merchant and category callbacks carry an item and a position
 * and are passed through unchanged, except in the merchant offer branch. The clock is read only by
 * the weekly deal branch.
 */
package app.shop.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.obnevik.ObneVikCard
import app.obnevik.WeeklyObneVikCard
import app.feed.action.HomeSection
import app.feed.action.MerchantUi
import app.feed.item.MoneyMovementCard
import app.modifier.conditional
import app.promo.carousel.CarouselState
import app.promo.carousel.PromoCarousel
import app.promo.carousel.PromoCarouselPlaceholder
import app.promo.carousel.PromoCarouselRow
import theme.LocalColors
import affirm.theme.localCustomDimensions
import app.ui.isDarkTheme
import com.eldarix.feed.network.response.valviro.MerchantCategory
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.shopping.network.response.PromoCarouselItem
import datetime.Clock
import datetime.daysBetween
import feed.merchant.ui.CategorySection
import feed.merchant.ui.LoadingPlaceholder
import feed.merchant.ui.LogoHeroGridSection
import feed.merchant.ui.MerchantOfferCard
import feed.merchant.ui.MerchantPromoSection
import feed.merchant.ui.MerchantSection
import feed.merchant.ui.PaymentForwardSection
import kotlinx.collections.immutable.toImmutableList
import merchant.browser.filter.ShopModuleState
import shop.feed.AspectRatios

/**
 * Emits nothing itself beyond what the chosen branch composes, and some branches return early, so
 * a call can render nothing. The modifier is not applied in every branch: the merchant offer,
 * merchant banner and category row placeholder calls ignore it, and the merchant carousel branch
 * uses it only for its loading placeholder.
 */
@Composable
internal fun renderSection(
    section: FeedSection,
    onSectionSeen: () -> Unit,
    onViewAll: (() -> Unit)?,
    onMerchantSeen: (MerchantUi, Int) -> Unit,
    onMerchantClick: (MerchantUi, Int) -> Unit,
    onCategorySeen: (MerchantCategory, Int) -> Unit,
    onCategoryClick: (MerchantCategory, Int) -> Unit,
    onItemSeen: (HomeSection.Item, Int) -> Unit,
    onItemClick: (HomeSection.Item, Int) -> Unit,
    onItemAsLowAsDisclosureClick: (HomeSection.Item) -> Unit,
    onPromoCarouselItemClick: (PromoCarouselItem, Int) -> Unit,
    onPromoCarouselHardcodedPageSeen: (() -> Unit),
    onPromoCarouselHardcodedItemClick: (() -> Unit),
    onDisclosureClick: () -> Unit,
    onPersonalizationQuizClick: (String) -> Unit,
    onReferralActionClick: (HomeSection.ReferralSectionData) -> Unit,
    onWeeklyDealCtaClick: (String) -> Unit,
    onWeeklyDealCtaSeen: () -> Unit,
    onWeeklyDealMerchantSeen: (merchantName: String, position: Int) -> Unit,
    modifier: Modifier = Modifier,
    clock: Clock,
) {
    // Each branch reads that subtype's own payload property (itemsData, sectionData, sectionData2
    // or shopOriginInfo), and null in that property means the data has not arrived yet.
    when (section) {
        is FeedSection.ItemSection -> {
            val itemsData = section.itemsData
            // Null itemsData shows the loading placeholder with the screen horizontal margin; once
            // loaded, the card gets its own seen lambda instead of an onSeen modifier.
            if (itemsData != null) {
                MoneyMovementCard(
                    section.title,
                    itemsData.subtitle,
                    itemsData.items.toImmutableList(),
                    { onSectionSeen() },
                    onViewAll,
                    onItemSeen,
                    onItemClick,
                    onItemAsLowAsDisclosureClick,
                )
            } else {
                LoadingPlaceholder(
                    modifier.padding(horizontal = localCustomDimensions.current.screenHorizontalMargin),
                )
            }
        }
        is FeedSection.BannerSection -> {
            DisclosureText(
                modifier.onSeen { onSectionSeen() },
                onDisclosureClick,
            )
        }
        is FeedSection.PromoCarouselSection -> {
            // The carousel state is chosen from the items: for example, null gives ShimmerState,
            // an empty list gives GoneState, and three items give LoadedState with those three.
            val items = section.sectionData2?.carouselItems
            val state = when {
                items == null -> CarouselState.ShimmerState
                items.isEmpty() -> CarouselState.GoneState
                else -> CarouselState.LoadedState(
                    carouselItems = items,
                    persistentIndicatorItems = listOf(), // no persistent indicator items
                )
            }
            // The seen hook is gated on items being non-null, so neither the shimmer nor a missing
            // payload reports the section as seen, but an empty list still does. A missing
            // imageRatio falls back to 2f / 1f, which is 2.0.
            PromoCarousel(
                modifier = modifier
                    .conditional(items != null) { onSeen { onSectionSeen() } },
                state = state,
                imageAspectRatio = section.sectionData2?.imageRatio?.let { AspectRatios.parse(it) } ?: (2f / 1f),
                onPromoCarouselItemClick = onPromoCarouselItemClick,
                onHardcodedDealCarouselItemClick = onPromoCarouselHardcodedItemClick,
                contentPadding = PaddingValues(horizontal = 24.dp),
                onHardcodedPageSeen = onPromoCarouselHardcodedPageSeen,
            )
        }
        is FeedSection.CategoryRowSection -> {
            val sectionData = section.sectionData
            if (sectionData != null) {
                // A loaded section with no carousel items renders nothing and never reports seen;
                // only null data shows the placeholder.
                if (sectionData.carouselItems.isNotEmpty()) {
                    val carouselItems = sectionData.carouselItems.toImmutableList()
                    val imageAspectRatio = sectionData.imageRatio?.let { AspectRatios.parse(it) } ?: (2f / 1f)
                    PromoCarouselRow(
                        carouselItems,
                        imageAspectRatio,
                        onPromoCarouselItemClick,
                        modifier
                            .padding(horizontal = localCustomDimensions.current.screenHorizontalMargin)
                            .onSeen { onSectionSeen() },
                    )
                }
            } else {
                // else add placeholder
                PromoCarouselPlaceholder()
            }
        }
        is FeedSection.MerchantCategorySection -> {
            // Categories stay null while loading, and the seen hook is added only once
            // merchantCategories is non-null. This branch and the list branch below differ only in
            // withBackground.
            CategorySection(
                categorySectionTitle = section.title,
                categories = section.sectionData?.merchantCategories?.toImmutableList(),
                onCategorySeen = onCategorySeen,
                onCategoryClick = onCategoryClick,
                modifier = modifier.conditional(section.sectionData?.merchantCategories != null) {
                    onSeen { onSectionSeen() }
                },
                withBackground = false,
            )
        }
        is FeedSection.MerchantCategoryListSection -> {
            CategorySection(
                categorySectionTitle = section.title,
                categories = section.sectionData?.merchantCategories?.toImmutableList(),
                onCategorySeen = onCategorySeen,
                onCategoryClick = onCategoryClick,
                modifier = modifier.conditional(section.sectionData?.merchantCategories != null) {
                    onSeen { onSectionSeen() }
                },
                withBackground = true,
            )
        }
        is FeedSection.NorraFenSection -> {
            // Dark theme paints a solid gray10 background; light theme passes gray30 and Color.i
            // to Brush.c instead.
            val paymentForwardBackground = if (isDarkTheme()) {
                Modifier.background(
                    color = LocalColors.current.gray10,
                )
            } else {
                Modifier.background(
                    brush = Brush.c(
                        listOf(
                            LocalColors.current.gray30,
                            Color.i,
                        ),
                    ),
                )
            }
            // The background is chained with then after the seen hook. The subtitle is a fixed
            // string, not taken from the section.
            PaymentForwardSection(
                section.title,
                "Pay over time for furniture, decor and all you need to make your space your own.",
                section.shopOriginInfo?.merchants?.toImmutableList(),
                modifier = modifier.conditional(section.shopOriginInfo?.merchants != null) {
                    onSeen { onSectionSeen() }
                }.then(paymentForwardBackground),
                onMerchantSeen,
                onMerchantClick,
                onViewAll,
            )
        }
        is FeedSection.MerchantListSection -> {
            MerchantSection(
                shopOriginSectionTitle = section.title,
                merchants = section.shopOriginInfo?.merchants?.toImmutableList(),
                onMerchantSeen = onMerchantSeen,
                onMerchantClick = onMerchantClick,
                modifier = modifier.conditional(section.shopOriginInfo?.merchants != null) {
                    onSeen { onSectionSeen() }
                }.padding(horizontal = localCustomDimensions.current.screenHorizontalMargin),
            )
        }
        is FeedSection.MerchantPromoSection -> {
            // Loaded takes moduleId and merchants from shopOriginInfo, but its shopOriginInfo
            // argument comes from section.shopOriginInfo2.
            val merchantState = when (val shopOriginInfo = section.shopOriginInfo) {
                null -> {
                    ShopModuleState.Loading
                }
                else -> {
                    ShopModuleState.Loaded(
                        shopOriginInfo = section.shopOriginInfo2,
                        sectionTitle = section.title,
                        moduleId = shopOriginInfo.moduleId,
                        merchants = shopOriginInfo.merchants,
                    )
                }
            }
            // onSectionSeen reaches this section twice: as the child's own lambda and through the
            // onSeen modifier once shopOriginInfo is non-null.
            MerchantPromoSection(
                merchantState,
                onMerchantSeen,
                onMerchantClick,
                onViewAll,
                { onSectionSeen.invoke() },
                modifier = modifier.conditional(section.shopOriginInfo != null) {
                    onSeen { onSectionSeen.invoke() }
                },
            )
        }
        is FeedSection.MerchantCarouselSection -> {
            // When shopOriginInfo is null, the elvis operator falls through to LoadingPlaceholder,
            // which is the only place this branch uses the modifier.
            section.shopOriginInfo?.let {
                // group() returns the merchants to show plus a hasContent flag; when hasContent is
                // false, viewAll is passed as null, so no view-all callback reaches the grid.
                val groupedMerchants = it.merchants.group()
                LogoHeroGridSection(
                    sectionTitle = section.title,
                    subtitle = section.subtitle,
                    merchants = groupedMerchants.merchants.toImmutableList(),
                    itemSection = onSectionSeen,
                    viewAll = if (groupedMerchants.hasContent) onViewAll else null,
                    onMerchantSeen = onMerchantSeen,
                    onMerchantClick = onMerchantClick,
                )
            } ?: LoadingPlaceholder(modifier)
        }
        is FeedSection.MerchantBannerSection -> {
            // For example, a null shopOriginInfo renders the row with null merchants, an empty
            // list renders nothing, and two merchants render the row with both.
            val merchants = section.shopOriginInfo?.merchants
            // shown while the data is missing, hidden once it arrives without merchants
            if (section.shopOriginInfo == null || !merchants.isNullOrEmpty()) {
                MerchantBannerRow(
                    section.title,
                    section.shopOriginInfo?.merchants?.toImmutableList(),
                    onMerchantSeen,
                    onMerchantClick,
                    { onSectionSeen() },
                    localCustomDimensions.current.screenHorizontalMargin,
                )
            }
        }
        is FeedSection.MerchantOfferSection -> {
            // Only the first merchant is shown, so seen and click events always report position 0.
            // A loaded empty list renders nothing. The merchant is null while loading.
            val merchant = section.shopOriginInfo?.merchants?.let { it.firstOrNull() ?: return }
            // While loading, the merchant passed here is null.
            MerchantOfferCard(
                merchant,
                section.title,
                { onMerchantSeen(it, 0) },
                { onMerchantClick(it, 0) },
                { onSectionSeen() },
                null,
            )
        }
        is FeedSection.PersonalizationQuizSection -> {
            // The quiz composable receives sectionData even when it is null, and the seen hook is
            // attached only once it is non-null.
            QuizSection(
                title = section.title,
                data = section.sectionData,
                modifier = modifier.conditional(section.sectionData != null) {
                    onSeen { onSectionSeen() }
                },
                onQuizItemClick = onPersonalizationQuizClick,
            )
        }
        is FeedSection.ReferralBannerSection -> {
            // Modifier order is conditional seen hook, then large horizontal margin, then
            // fillMaxWidth.
            referralSection(
                sectionData = section.sectionData,
                onReferralActionClick = onReferralActionClick,
                modifier = modifier.conditional(section.sectionData != null) {
                    onSeen { onSectionSeen() }
                }.padding(horizontal = localCustomDimensions.current.screenHorizontalLargeMargin).fillMaxWidth(),
            )
        }
        is FeedSection.WeeklyDealSection -> {
            // Null sectionData2, a null response or any other response type reaches the else
            // branch and returns, rendering nothing.
            val weeklyDealData = section.sectionData2?.response
            when (weeklyDealData) {
                is WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse -> {
                    // data re-reads the same response as weeklyDealData and casts it to the active
                    // weekly deal type matched above; the callbacks are forwarded unchanged.
                    WeeklyObneVikCard(
                        modifier = modifier.onSeen { onSectionSeen() },
                        data = section.sectionData2?.response as WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
                        onWeeklyDealCtaSeen = { onWeeklyDealCtaSeen() },
                        onWeeklyDealCtaClick = { onWeeklyDealCtaClick(it) },
                        onWeeklyDealMerchantSeen = { merchantName, position ->
                            onWeeklyDealMerchantSeen(merchantName, position)
                        },
                        clock = clock,
                    )
                }
                is WeeklyObneVikResponse.IncentiveWeeklyObneVikRedeemedResponse -> {
                    (section.sectionData2?.response as WeeklyObneVikResponse.IncentiveWeeklyObneVikRedeemedResponse)
                        .refreshDatetime?.let {
                            ObneVikCard(
                                modifier = null,
                                onNotifyMeClick = {
                                },
                                timeLeftUntilUnlock = clock.now().daysBetween(it),
                            )
                        }
                }
                else -> return
            }
        }
    }
}
