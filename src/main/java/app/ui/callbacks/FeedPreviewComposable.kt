/*
 * Builds a hard-coded home state and draws ShopPage with it, as a preview of the shop feed. It
 * puts together a search header, a list of Section2 entries of many kinds, and two sample rewards.
 * It then wraps them in ShopSectionsUI and HomeState.Loaded. Every callback handed to ShopPage is
 * a no-op handler, so taps and impressions in the preview do nothing. All data is built inline or
 * taken from sample catalogs.
 */
package app.ui.callbacks

import theme.LocalColors as LocalThemeColors
import app.feed.action.HomeSection
import app.feed.action.ShopOriginInfo
import feed.merchant.ui.MerchantCatalog
import feed.merchant.ui.MerchantCategoryList
import app.shop.merchant.Section2
import app.shop.merchant.SearchSectionUI
import app.shop.merchant.ShopTabSampleData
import shop.feed.ShopSectionsUI
import app.shop.state.HomeState
import app.shop.state.Reward
import app.time.DefaultClock
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.eldarix.loans.network.api.response.MciLoanSummary
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.ActionMerchantDetailsData
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.PromoCarouselItem
import com.eldarix.shopping.network.response.ReferralAction
import com.eldarix.shopping.network.response.ReferralBannerData
import com.eldarix.virtualcard.network.api.models.VCN
import java.sql.Date
import kotlinx.collections.immutable.persistentListOf

/**
 * Takes no parameters but reads LocalThemeColors.current, so it has to run in a composition that
 * provides those colors. FeedTopBarComposable reaches it through FeedTopBarLambda inside AppTheme.
 */
@Composable
internal fun FeedPreviewComposable() {
    // All arguments are positional, so their order has to match SearchSectionUI's constructor. The
    // two Color.d values are fixed, while the primary text color follows the current theme, so the
    // header changes with it.
    val searchSection =
        SearchSectionUI(
            "Any time. Any store.",
            "Find a store to see how much you can spend. " +
                "Then make monthly easy payments just about anywhere.",
            Color.d,
            Color.d,
            LocalThemeColors.current.textPrimary,
            "Search for an item or store"
        )

    // Sections are listed in the order they are handed to ShopSectionsUI. Nearly every entry uses
    // empty source and logging strings in ShopOriginInfo and an empty merchant-details id in its
    // action. Merchant lists come from MerchantCatalog.merchants; the logo hero grid takes only
    // the first two merchants, and the item grid uses ShopTabSampleData.SAMPLE_ITEMS. The
    // marketing promo section carries three carousel items that differ only in their ids and
    // loggingData values. The personalization quiz section gets an empty question list, and the
    // list ends with a DisclosureSection2 built from its defaults.
    val testSections: List<Section2> = listOf(
        Section2.ReferralBannerSection(
            "",
            ShopOriginInfo("", ""),
            null,
            HomeSection.ReferralSectionData(
                referralData =
                ReferralBannerData(
                    text = "",
                    title = "Give $10, Get $10",
                    imageUrl = "",
                    buttonText = "Here's how",
                    action =
                    ReferralAction.ActionShareSheet(
                        type = "",
                        data = ReferralAction.ActionShareSheet.ActionShareSheetData("", "", "")
                    )
                ),
                trackerV3s = TrackingData(),
                headerTitle = "",
                source = ""
            )
        ),
        Section2.MarketingPromoSection(
            "",
            ShopOriginInfo("", ""),
            null,
            HomeSection.MarketingPromoSectionData(
                "",
                "",
                "",
                persistentListOf(
                    PromoCarouselItem("promo1", Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")), "", "", loggingData = "description1"),
                    PromoCarouselItem("promo2", Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")), "", "", loggingData = "description2"),
                    PromoCarouselItem("promo3", Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")), "", "", loggingData = "description3")
                ),
                null
            )
        ),
        Section2.MerchantLogoHeroSection(
            title = "Exclusive offers",
            shopOriginInfo = ShopOriginInfo("", ""),
            sectionData =
            HomeSection.MerchantSectionData(
                "",
                null,
                MerchantCatalog.merchants,
                Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")),
                "Exclusive offers",
                null,
                null
            )
        ),
        Section2.PersonalizationQuizSection(
            "Personalize your shopping experience",
            ShopOriginInfo("", ""),
            null,
            HomeSection.PersonalizationQuizSectionData(listOf())
        ),
        Section2.MerchantCategorySection(
            "Shop by category",
            ShopOriginInfo(source = "", loggingData = ""),
            null,
            HomeSection.MerchantCategorySectionData(MerchantCategoryList.merchantCategories)
        ),
        Section2.MerchantEditorialSection(
            title = "Bring home your style",
            shopOriginInfo =
            ShopOriginInfo(
                source = "",
                loggingData = ""
            ),
            sectionData =
            HomeSection.MerchantSectionData(
                "",
                null,
                MerchantCatalog.merchants,
                Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")),
                "Bring home your style",
                null,
                null
            )

        ),
        Section2.NorraFenSection(
            "Popular right now",
            ShopOriginInfo(
                source = "",
                loggingData = ""
            ),
            null,
            HomeSection.MerchantSectionData(
                "",
                null,
                MerchantCatalog.merchants,
                Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")),
                "Popular right now",
                null,
                null
            ),
            16
        ),
        Section2.MerchantLogoSection(
            "Deals",
            ShopOriginInfo(
                source = "",
                loggingData = ""
            ),
            null,
            HomeSection.MerchantSectionData(
                "",
                null,
                MerchantCatalog.merchants,
                Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")),
                "Deals",
                null,
                null
            )
        ),
        Section2.MerchantLogoHeroGridSection(
            "Exclusive offers",
            "Very exclusive offers for you",
            ShopOriginInfo(
                source = "",
                loggingData = ""
            ),
            null,
            HomeSection.MerchantSectionData(
                "",
                null,
                MerchantCatalog.merchants.take(2),
                Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")),
                "Exclusive offers",
                "Very exclusive offers for you",
                null
            )
        ),
        Section2.ItemLogoHeroGridSection(
            "Items Just For You",
            null,
            ShopOriginInfo(
                source = "",
                loggingData = ""
            ),
            null,
            HomeSection.ItemSectionData(
                "",
                null,
                ShopTabSampleData.SAMPLE_ITEMS,
                Action.ActionMerchantDetails(data = ActionMerchantDetailsData("")),
                "Items Just For You",
                null,
                null
            )
        ),
        Section2.DisclosureSection2()
    )

    // Two sample rewards, one virtual card and one gift, filled with zero, empty, false or null
    // values. Date(0) is the epoch instant in java.sql.Date. This list is used only as
    // HomeState.Loaded's rewards, not inside ShopSectionsUI.
    val recentRewards: List<Reward> = listOf<Reward>(
        Reward.VirtualCardReward(
            VCN(
                id = 0,
                details = VCN.Details("", "", ""),
                url = "",
                token = "",
                merchant = Merchant(name = "", id = "", url = ""),
                createdAt = Date(0),
                status = VCN.Status.ACTIVE,
                lastHeldAt = null,
                spentAt = null,
                cardNetwork = VCN.CardNetwork.VISA,
                nineDigitCode = ""
            )
        ),
        Reward.GiftReward(
            "Example Store",
            MciLoanSummary(
                loanId = "",
                isRepaymentLoan = false,
                amount = 0f,
                isPaidOff = false,
                isAutopayEnabled = false,
                installmentCount = 0,
                isCanceled = false,
                merchantName = "",
                merchantLogoUrl = "",
                nextPaymentDate = null,
                nextPaymentAmount = null,
                lender = "examplepay"
            )
        )
    )

    // recentRewards is given an empty list here, so the sample rewards reach the page only through
    // the state's rewards field.
    val shopSections =
        ShopSectionsUI(
            sections = testSections,
            recentRewards = emptyList()
        )

    // The loaded state joins the search header, the sections and the rewards, and it is the only
    // state ShopPage receives.
    val state = HomeState.Loaded(
        shopSearch = searchSection,
        shopSections = shopSections,
        rewards = recentRewards
    )

    // Scroll state and banner position are remembered so they survive recomposition, and the
    // banner position starts at 0f. The no-op handlers are remembered so the same instances are
    // reused across recompositions. DefaultClock is created directly, so each recomposition gets a
    // new instance, and browserObneVikFunction is null.
    ShopPage(
        state = state,
        scrollState = rememberLazyListState(),
        currentBannerPosition = remember { mutableFloatStateOf(0f) },
        actionHandler = remember { NoOpActionHandler() },
        sectionHandler = remember { NoOpSectionHandler() },
        browserObneVikFunction = null,
        clock = DefaultClock()
    )
}
