/*
 * Shows promotions in a horizontal pager and reports page views and page moves through a collector
 * started in a LaunchedEffect. The caller owns the pager state; this composable owns only the
 * remembered selected-page index.
 */
package app.carousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.PagerStateCollector
import app.indicator.PageIndicator
import app.promotions.PaymentOptionSelector
import promotions.PromotionsResponse.PromotionImageDataModel
import theme.LocalSpacing

/**
 * A horizontal pager over [promotions] driven by the caller's [pagerState]: each page shown is
 * reported to [onPageSeen] and each move to [onPageChange]; dots below when there is more than one.
 */
@Composable
fun Carousel(
  modifier: Modifier,
  promotions: PaymentOptionSelector,
  onPageSeen: (Int, PromotionImageDataModel) -> Unit,
  onPageChange: (Int, Int, PromotionImageDataModel, PromotionImageDataModel) -> Unit,
  pagerState: PagerState,
  pageContent: @Composable (page: Int) -> Unit,
) {
  // Keyed on promotions, so new promotions give a fresh index starting at 0, and the effect below
  // restarts.
  val selectedPage = remember(promotions) { mutableIntStateOf(0) }
  // rememberUpdatedState lets the long-running collector always call the latest callbacks without
  // restarting the effect when the caller passes new lambdas.
  val currentOnPageSeen = rememberUpdatedState(onPageSeen)
  val currentOnPageChange = rememberUpdatedState(onPageChange)
  Column {
    LaunchedEffect(pagerState, promotions, selectedPage) {
      PagerStateCollector(
        pagerState,
        promotions,
        { page, model -> currentOnPageSeen.value(page, model) },
        { from, to, fromModel, toModel -> currentOnPageChange.value(from, to, fromModel, toModel) },
        selectedPage,
      ).collect()
    }
    HorizontalPager(state = pagerState, modifier = modifier) { page -> pageContent(page) }
    // With zero or one promotion no indicator is drawn; with more, the dots follow
    // pagerState.currentPage.
    if (promotions.size > 1) {
      PageIndicator(
        promotions.size,
        pagerState.currentPage,
        Modifier.align(Alignment.CenterHorizontally).padding(top = LocalSpacing.current.l),
      )
    }
  }
}
