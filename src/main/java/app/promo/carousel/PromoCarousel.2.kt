package app.promo.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import com.eldarix.shopping.network.response.PromoCarouselItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pager.PagerIndicator
import app.shimmer.HorizontalDivider as ShimmerBox
import theme.LocalColors
import theme.LocalSpacing

/**
 * Shows a placeholder while shimmering, nothing when gone, and a pager of promo then hard-coded
 * pages when loaded.
 */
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
    when (state) {
        is CarouselState.ShimmerState -> PromoCarouselPlaceholder(modifier)
        is CarouselState.GoneState -> Unit
        is CarouselState.LoadedState -> {
            val items = state.items
            val hardCodedItems = state.hardCodedItems
            val hardCodedCount = hardCodedItems?.size ?: 0
            val stopped = remember { mutableStateOf(false) }
            // Page count covers both lists; e.g. 3 items and 2 hard-coded give 5 pages.
            val pagerState = rememberPagerState { items.size + hardCodedCount }
            // Keyed on the remembered pager state, so the tracker starts once per pager rather
            // than on every recomposition.
            LaunchedEffect(pagerState) {
                PageChangeTracker(pagerState, items, hardCodedCount).run()
            }
            // Auto-scroll only until the user has interacted with the pager.
            if (!stopped.value) {
                // Once stopped turns true this branch leaves composition, cancelling the running
                // scroll coroutine even mid-delay.
                LaunchedEffect(stopped.value) {
                    CarouselAutoScroll(pagerState, state, hardCodedCount, stopped).run()
                }
            }
            // Keyed on Unit so the watcher keeps collecting for as long as the loaded carousel
            // stays composed.
            LaunchedEffect(Unit) {
                CarouselSettleWatcher(pagerState, stopped).run()
            }
            Column(modifier = modifier) {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = contentPadding,
                    pageSpacing = 12.dp
                ) { page ->
                    CarouselPageContent(items, itemWidth, onItemClick, hardCodedItems, onHardcodedItemClick, onRetry)
                        .invoke(page)
                }
                Spacer(Modifier.height(4.dp))
                // Only the promo count decides this, so one promo item hides the indicator even
                // when hard-coded pages follow.
                if (items.size > 1) {
                    PagerIndicator(
                        pagerState,
                        items.size + (hardCodedItems?.size ?: 0),
                        Modifier.align(Alignment.CenterHorizontally),
                        null,
                        LocalColors.current.indicatorSelected,
                        LocalColors.current.indicatorUnselected,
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
    // Fixed 144 dp height, with the shared horizontal padding.
    ShimmerBox(
        modifier
            .padding(horizontal = LocalSpacing.current.horizontalPadding)
            .fillMaxWidth()
            .height(144.dp)
    )
}
