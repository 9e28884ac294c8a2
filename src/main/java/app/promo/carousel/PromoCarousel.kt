/*
 * Draws promo items in two ways with Compose: as a swipeable stack of cards, and as a horizontal
 * pager with a shimmer placeholder. In the stack, carousel keeps the position of the front card
 * and orders the items so that card is drawn last. Each carouselItem gets its depth and animates
 * its scale, downward shift and darkening from that depth. Swiping the front card off-screen calls
 * back to advance the front position, and the card snaps back to the centre as the rearmost card.
 * PromoCarousel switches on CarouselState, and when loaded runs page tracking, auto-scroll and
 * settle watching in effects that share a stopped flag.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.promo.carousel

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.eldarix.shopping.network.response.PromoCarouselItem
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToInt
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.mutableStateOf
import pager.PagerIndicator
import app.shimmer.HorizontalDivider as ShimmerBox
import theme.LocalSpacing

@Composable
public fun carousel(
    items: ImmutableList<PromoCarouselItem>,
    peek: Float?,
    onItemClick: (index: Int, item: PromoCarouselItem) -> Unit,
    modifier: Modifier,
) {
    // Position in items of the front card. Each swipe-away advances it modulo items.size, so it
    // cycles back to 0 after the last item.
    val currentIndex = remember { mutableIntStateOf(0) }
    // Items in drawing order: the card at currentIndex comes last, so it is drawn on top.
    val visibleItems by remember(items) {
        derivedStateOf {
            // Recomputed when currentIndex changes, and rebuilt for a new items list. Example:
            // with 3 items and currentIndex 1 the map gives items[1], items[2], items[0], which
            // reverses to [items[0], items[2], items[1]].
            items.indices.map { items[(currentIndex.intValue + it) % items.size] }.reversed()
        }
    }
    Box(
        modifier = modifier
            .padding(bottom = (visibleItems.size * 12).dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        visibleItems.forEachIndexed { index, item ->
            key(item) {
                // index maps the drawing position back to the position in items. With 3 items and
                // currentIndex 1, drawing position 0 (items[0]) gives (3+1-0-1)%3 = 0 and position
                // 2 gives 1. offset is the depth from the front, 0 for the last-drawn card. The
                // swipe-away lambda is remembered per items list, so the same instance is reused
                // across recompositions.
                carouselItem(
                    item = item,
                    peek = peek!!,
                    index = (visibleItems.size + currentIndex.intValue - index - 1) % items.size,
                    total = items.size,
                    offset = visibleItems.size - index - 1,
                    visibleCount = visibleItems.size,
                    onClick = null,
                    onItemClick = onItemClick,
                    onSwipedAway = remember(items) {
                        { currentIndex.intValue = (currentIndex.intValue + 1) % items.size }
                    },
                )
            }
        }
    }
}

@Composable
fun carouselItem(
    item: PromoCarouselItem,
    peek: Float,
    index: Int,
    total: Int,
    offset: Int,
    visibleCount: Int,
    onClick: (() -> Unit)?,
    onItemClick: (index: Int, item: PromoCarouselItem) -> Unit,
    onSwipedAway: () -> Unit,
) {
    // Anchor values are -1 for off-screen left, 0 for centred and 1 for off-screen right.
    val swipeState = rememberSwipeableState(initialValue = 0)
    // While the top card animates away, it is already laid out as the back card.
    val displayOffset = if (swipeState.isAnimationRunning && swipeState.targetValue != 0) {
        visibleCount - 1
    } else {
        offset
    }
    // Scale shrinks by 5% per step of depth, so depth 2 gives 0.9, and the card drops 12 dp per
    // step.
    val scale by animateFloatAsState(1f - 0.05f * displayOffset, label = "scale")
    val yOffset by animateIntAsState(displayOffset * 12, label = "y offset")
    // Overlay goes from 0 at the front to 1 at the back, so with 3 cards the middle one gets 0.5.
    // A single card stays at 0, which also avoids dividing by zero.
    val overlayAlpha by animateFloatAsState(
        if (visibleCount > 1) displayOffset / (visibleCount - 1f) else 0f,
        label = "overlay alpha",
    )
    var itemModifier: Modifier = Modifier
        .offset { IntOffset(swipeState.offset.value.roundToInt(), yOffset.dp.roundToPx()) }
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
    // Only the top card can be swiped.
    if (offset == 0) {
        // Side anchors sit one screen width away, so a settled swipe leaves the card fully
        // off-screen.
        val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
        val anchors = mapOf(-screenWidth to -1, 0f to 0, screenWidth to 1)
        // Relaunches whenever an animation starts or stops. Once the card has settled on a side
        // anchor, it first advances the front index and then snaps back to the centre, where it is
        // now drawn as the back card. Because this effect sits inside the front-card branch, it
        // leaves composition when the card is no longer at the front.
        LaunchedEffect(swipeState.isAnimationRunning) {
            if (!swipeState.isAnimationRunning && swipeState.currentValue != 0) {
                onSwipedAway()
                swipeState.snapTo(0)
            }
        }
        // Remembered so the lambda keeps its identity across recompositions; the threshold between
        // neighbouring anchors sits at half the distance between them.
        val thresholds = remember { { _: Int, _: Int -> FractionalThreshold(0.5f) } }
        itemModifier = itemModifier.swipeable(
            state = swipeState,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            thresholds = thresholds,
        )
    }
    Box(modifier = itemModifier) {
        val overlay = LocalColors.current.overlay
        // The overlay keeps its own alpha scaled by depth, so front cards get no tint and back
        // cards get the full overlay colour, applied with Darken blending.
        val tint = overlay.copy(alpha = overlayAlpha * overlay.alpha)
        // Only the front card receives onClick. Card clicks report the item's position in items,
        // not its drawing position.
        carouselCard(
            item = item,
            peek = peek,
            onClick = if (offset == 0) onClick else null,
            onCardClick = { onItemClick(index, item) },
            cornerRadius = LocalDimensions.current.cardCornerRadius,
            border = null,
            backgroundColor = LocalColors.current.cardBackground,
            colorFilter = ColorFilter.tint(tint, BlendMode.Darken),
        )
        // Shows the 1-based position, for example "2/3", and is hidden when there is a single
        // card.
        if (visibleCount > 1) {
            Text(
                text = "${index + 1}/$total",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(LocalDimensions.current.paddingSmall),
                style = LocalTypography.current.caption,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PromoCarousel(
    state: CarouselState,
    modifier: Modifier = Modifier,
    itemWidth: Float,
    onItemClick: (Int, PromoCarouselItem) -> Unit,
    onHardcodedItemClick: () -> Unit,
    contentPadding: PaddingValues,
    onRetry: (() -> Unit)?
) {
    // Shimmer shows the placeholder, Gone draws nothing, and only the loaded state builds the
    // pager.
    when (state) {
        is CarouselState.ShimmerState -> PromoCarouselPlaceholder(modifier)
        is CarouselState.GoneState -> Unit
        is CarouselState.LoadedState -> {
            val items = state.items
            val hardCodedItems = state.hardCodedItems
            // A null hard-coded list counts as zero, so the page count is the items plus any
            // hard-coded items.
            val hardCodedCount = hardCodedItems?.size ?: 0
            // Shared by auto-scroll and the settle watcher. It is remembered only while this
            // loaded branch stays in composition.
            val stopped = remember { mutableStateOf(false) }
            val pagerState = rememberPagerState { items.size + hardCodedCount }
            // Runs for as long as this pager state exists and restarts only if a new state object
            // is created.
            LaunchedEffect(pagerState) {
                PageChangeTracker(pagerState, items, hardCodedCount).run()
            }
            // Auto-scroll only until the user has interacted with the pager.
            if (!stopped.value) {
                // Once stopped becomes true, this branch leaves composition and the auto-scroll
                // coroutine is cancelled. It relaunches only if stopped goes back to false.
                LaunchedEffect(stopped.value) {
                    CarouselAutoScroll(pagerState, state, hardCodedCount, stopped).run()
                }
            }
            // Keyed on Unit, so the watcher starts once and keeps running while the loaded branch
            // is shown.
            LaunchedEffect(Unit) {
                CarouselSettleWatcher(pagerState, stopped).run()
            }
            Column(modifier = modifier) {
                // Pages are 12 dp apart, and each page's content is built from both item lists and
                // the page number.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = contentPadding,
                    pageSpacing = 12.dp
                ) { page ->
                    CarouselPageContent(items, itemWidth, onItemClick, hardCodedItems, onHardcodedItemClick, onRetry)
                        .invoke(page)
                }
                Spacer(Modifier.height(4.dp))
                // Shown only when there is more than one non-hard-coded item, while its count
                // covers all pages so it matches the pager.
                if (items.size > 1) {
                    PagerIndicator(
                        pagerState,
                        items.size + (hardCodedItems?.size ?: 0),
                        Modifier.align(Alignment.CenterHorizontally),
                        null,
                        LocalColors.current.pageIndicatorActive,
                        LocalColors.current.pageIndicatorInactive,
                        4.dp,
                        4.dp,
                        4.dp,
                        null
                    )
                }
            }
        }
    }
}

@Composable
fun PromoCarouselPlaceholder(modifier: Modifier = Modifier) {
    // Fixed 144 dp height, with the theme's horizontal padding.
    ShimmerBox(
        modifier
            .padding(horizontal = LocalSpacing.current.horizontalPadding)
            .fillMaxWidth()
            .height(144.dp)
    )
}
