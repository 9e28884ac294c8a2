package app.carousel3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.draw.SegmentedSelector
import theme.LocalDimensions
import kotlinx.collections.immutable.ImmutableList

/**
 * Horizontally paged carousel of cards.
 *
 * @param modifier Modify the composable's styles and layout.
 * @param itemList Backing data to use for rendering the cards.
 * @param onPageSeen A callback that gets run when a card (referred to as "page" by
 * [HorizontalPager]) becomes the current page. Provides access to the page [Int]
 * position of the card within the [itemList], as well as the [T] item that it is referring to.
 * @param onPageChange A callback that gets run when a card (referred to as "page" by
 * [HorizontalPager]) gets deselected and replaced with another card as the new card on the screen.
 * Provides the swap data by giving out: (old page position, new page position, old item, new item)
 * @param pagerState State of the [HorizontalPager]. This is optional, and if not provided, the
 * [CarouselSection] will create one internally with an initial card position of 0.
 * @param cardContent Reusable composable lambda that can use the [T] item from [itemList] and the
 * [Int] page value given out by the HorizontalPager.
 */
@Composable
fun <T> CarouselSection(
  modifier: Modifier,
  itemList: ImmutableList<T>,
  onPageSeen: (page: Int, item: T) -> Unit,
  onPageChange: (oldPage: Int, newPage: Int, oldItem: T, newItem: T) -> Unit,
  pagerState: PagerState = rememberPagerState(pageCount = { itemList.size }),
  cardContent: @Composable (page: Int, item: T) -> Unit,
) {
  // The current state of which page is visible on the screen
  val currentPagePosition = remember(itemList) { mutableIntStateOf(0) }

  Column(modifier = modifier) {
    // A new pagerState or itemList cancels this collection and starts another.
    // currentPagePosition goes back to 0 whenever itemList changes.
    LaunchedEffect(pagerState, itemList) {
      PagerSnapshotCollector(
        pagerState,
        itemList,
        onPageSeen,
        onPageChange,
        currentPagePosition
      ).collect()
    }

    // Lists that provide their own keys use them for the pages
    val key: ((index: Int) -> Any)? = if (itemList is KeyedItemList) {
      { index -> itemList.key(index) }
    } else {
      // With no key function, the pager identifies pages by their position.
      null
    }

    // The horizontal content padding insets the current card from both edges of the pager.
    val horizontalPadding = LocalDimensions.current.logoSmall
    val pageSpacing = LocalDimensions.current.itemSpacing

    // The default pagerState reads itemList.size through a lambda, so the page count follows the
    // current list.
    HorizontalPager(
      state = pagerState,
      contentPadding = PaddingValues(horizontal = horizontalPadding),
      pageSpacing = pageSpacing,
      key = key,
    ) { page ->
      PagerPageContent(
        page = page,
        itemList = itemList,
        cardContent = cardContent,
      )
    }

    // The position indicator appears only for two or more cards. A single card or an empty list
    // shows none.
    if (itemList.size > 1) {
      SegmentedSelector.renderSelector(
        count = itemList.size,
        selectedIndex = pagerState.currentPage,
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .padding(top = LocalDimensions.current.screenHorizontalLargeMargin)
      )
    }
  }
}
