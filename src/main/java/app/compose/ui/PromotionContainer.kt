/*
 * Picks a promotion layout from the response's container type: a card stack, a Carousel when
 * shouldShowLoading is true, or PromotionsPager otherwise; any other type throws.
 * ContainerTypeLayout draws a bordered placeholder sized for the same container types. Inside
 * PromotionsPager, PagerStateCollector runs in a LaunchedEffect against the pager state and a
 * remembered selectedPage. Meanwhile one PagerItemContent renders every page with a single
 * dismissedState shared by all pages.
 */
package app.compose.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.landing.service.PageContainerType
import promotions.PromotionsResponse
import app.carousel.CardStack
import app.carousel.Carousel
import app.promotions.PaymentOptionSelector
import app.promotions.toSummary
import app.indicator.PageIndicator
import app.modifier.addIf
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions

/**
 * Takes the whole response and maps its container type to a layout, converting the promotion items
 * with toSummary before any layout receives them.
 */
@Composable
fun promotions_platform_container(
    promotionsPlatformData: PromotionsResponse,
    onPageSeen: (Int, PromotionsResponse.PromotionImageDataModel) -> Unit,
    onItemClick: (PromotionsResponse.PromotionImageDataModel) -> Unit,
    modifier: Modifier,
    shouldShowLoading: Boolean,
    onPageChange: (Int, Int, PromotionsResponse.PromotionImageDataModel, PromotionsResponse.PromotionImageDataModel) -> Unit,
    onDismiss: (String?) -> Unit,
    onMarkToDismiss: (String?) -> Unit,
) {
    val containerType = promotionsPlatformData.containerType
    val promotionItems = promotionsPlatformData.promotions
    when (containerType) {
        PageContainerType.CardStack -> {
            // PromotionCard receives onDismiss directly and false as its last argument (no close
            // button on a stacked card).
            val promotions = promotionItems.toSummary()
            CardStack(
                promotions,
                modifier,
                onSwipe = { from, to, _, _ -> onPageChange(from, to, promotions[from], promotions[to]) },
                onSeen = { item, index -> onPageSeen(index, item as PromotionsResponse.PromotionImageDataModel) },
            ) { _, item ->
                val promotion = item as PromotionsResponse.PromotionImageDataModel
                PromotionCard(promotion, { onItemClick(promotion) }, onDismiss, Modifier, false)
            }
        }
        PageContainerType.Carousel -> {
            if (shouldShowLoading) {
                // Starts as true and is shared by every page of this carousel.
                val dismissedState = remember { mutableStateOf(true) }
                val promotions = promotionItems.toSummary()
                val pagerState = rememberPagerState(pageCount = { promotions.size })
                Carousel(modifier, promotions, onPageSeen, onPageChange, pagerState) { page ->
                    PagerItemContent(pagerState, onItemClick, onMarkToDismiss, onDismiss, promotions, dismissedState)
                        .Content(page)
                }
            } else {
                PromotionsPager(
                    modifier,
                    promotionItems.toSummary(),
                    onPageSeen,
                    onItemClick,
                    onPageChange,
                    { onDismiss(it) },
                    { onMarkToDismiss(it) },
                )
            }
        }
        else -> throw IllegalStateException("The $containerType promotion container is not yet supported")
    }
}

/**
 * Shows promotions in a pager once loaded; page reports come from PagerStateCollector and page
 * content from one PagerItemContent shared by all pages.
 */
@Composable
fun PromotionsPager(
    modifier: Modifier,
    promotions: PaymentOptionSelector,
    onPageSeen: (Int, PromotionsResponse.PromotionImageDataModel) -> Unit,
    onItemClick: (PromotionsResponse.PromotionImageDataModel) -> Unit,
    onPageChange: (Int, Int, PromotionsResponse.PromotionImageDataModel, PromotionsResponse.PromotionImageDataModel) -> Unit,
    onDismiss: (String?) -> Unit,
    onMarkToDismiss: (String?) -> Unit,
) {
    // The page count lambda reads promotions.size, so the pager follows the current size of the
    // list.
    val pagerState = rememberPagerState(pageCount = { promotions.size })
    // Keyed on promotions, so a new list resets the last selected page to 0, which matches the
    // collector restarting below.
    val selectedPage = remember(promotions) { mutableIntStateOf(0) }
    Column {
        // Restarts when pagerState or promotions change. Collection runs for as long as this
        // composable stays in composition.
        LaunchedEffect(pagerState, promotions) {
            PagerStateCollector(
                pagerState = pagerState,
                promotions = promotions,
                onPageSeen = onPageSeen,
                onPageChange = onPageChange,
                selectedPage = selectedPage,
            ).collect()
        }
        // Not keyed, so this state survives a change of promotions.
        val dismissedState = remember { mutableStateOf(true) }
        val pagerItemContent = PagerItemContent(pagerState, onItemClick, onMarkToDismiss, onDismiss, promotions, dismissedState)
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            pageSpacing = LocalAppDimensions.current.pagerSpacing,
            key = { index -> promotions[index].hashCode() },
        ) { page ->
            pagerItemContent.Content(page)
        }
        // A single promotion gets no indicator; with three, PageIndicator receives 3 and a current
        // page between 0 and 2.
        if (promotions.itemCount > 1) {
            PageIndicator(
                promotions.itemCount,
                pagerState.currentPage,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = LocalAppDimensions.current.indicatorTopPadding),
            )
        }
    }
}

/**
 * Draws an empty, bordered, rounded placeholder shaped like the given container.
 */
@Composable
fun ContainerTypeLayout(
    modifier: Modifier,
    containerType: PageContainerType,
    shouldShowLoading: Boolean,
) {
    // The two conditions are opposite, so exactly one of the loading and loaded state modifiers is
    // requested.
    val stateModifier = modifier
        .addIf(shouldShowLoading, remember { LoadingStateModifier() })
        .addIf(!shouldShowLoading, remember { LoadedStateModifier() })
    // Ratios are width over height: in a 360dp-wide slot, a card stack placeholder is about 126dp
    // tall and a carousel placeholder 180dp.
    val ratioModifier = when (containerType) {
        PageContainerType.CardStack -> stateModifier.aspectRatio(2.86f)
        PageContainerType.Carousel -> stateModifier.aspectRatio(2.0f)
        else -> throw IllegalStateException("Unsupported container type: $containerType")
    }
    Box(
        modifier = ratioModifier
            .fillMaxWidth()
            .border(
                LocalAppDimensions.current.placeholderBorderWidth,
                LocalAppColors.current.borderDefault,
                RoundedCornerShape(LocalAppDimensions.current.placeholderCornerRadius),
            )
            .clip(RoundedCornerShape(LocalAppDimensions.current.placeholderCornerRadius)),
    )
}
