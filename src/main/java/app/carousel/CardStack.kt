/*
 * Renders a stack of up to count cards from an ItemList, where only the front card can be dragged
 * sideways. CardStack holds an offset naming the front item, derives the visible items from it and
 * draws each through cardItem with its depth. When the front card settles at a side anchor the
 * offset advances modulo the list size, and the cards, content indices and page indicator follow.
 */
package app.carousel

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.cards.ItemList
import app.indicator.PageIndicator
import theme.LocalSpacing
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun cardItem(
    index: Int,
    count: Int,
    onItemClick: () -> Unit,
    onCardSwipedAway: () -> Unit,
    onCardSeen: (Int) -> Unit,
    modifier: Modifier = Modifier,
    cardContent: @Composable BoxScope.() -> Unit
) {
  val density = LocalDensity.current
  val screenWidth = LocalConfiguration.current.screenWidthDp
  // Side anchors sit one full screen width, in pixels, left and right of centre, so a swiped card
  // leaves the screen.
  val maxSwipeOffset = with(density) { screenWidth.dp.toPx() }
  val decayAnimationSpec = rememberSplineBasedDecay<Float>()

  // Remembered without keys, so the anchors keep the width read in the first composition;
  // releasing past halfway to an anchor settles there.
  val swipeState = remember {
    AnchoredDraggableState(
        initialValue = SwipeAnchor.Middle,
        positionalThreshold = { distance -> distance * 0.5f },
        velocityThreshold = { 0f },
        snapAnimationSpec = tween(),
        decayAnimationSpec = decayAnimationSpec,
    ).apply {
      updateAnchors(
          DraggableAnchors {
            SwipeAnchor.Start at -maxSwipeOffset
            SwipeAnchor.Middle at 0f
            SwipeAnchor.End at maxSwipeOffset
          })
    }
  }

  // A card that is flying off towards an edge takes the size and place of the last card.
  val multiplier =
      if (swipeState.isAnimationRunning && swipeState.targetValue != SwipeAnchor.Middle) count - 1
      else index

  // Each depth level shrinks the card by 5% and lowers it 12 pixels, e.g. multiplier 2 gives scale
  // 0.9 and y offset 24.
  val scaleAnimation by animateFloatAsState(1f - multiplier * 0.05f, label = "scale")
  val yAnimation by animateIntAsState(multiplier * 12, label = "y offset")

  Box(
      modifier = modifier
          .clickable(onClick = onItemClick)
          .offset { IntOffset(swipeState.requireOffset().roundToInt(), yAnimation) }
          .graphicsLayer {
            scaleX = scaleAnimation
            scaleY = scaleAnimation
          }
          .let {
            if (index == 0) {
              LaunchedEffect(swipeState.isAnimationRunning, swipeState.currentValue) {
                // Acts only once motion stops: resting at Middle counts as seen, resting at an
                // edge counts as swiped away.
                if (!swipeState.isAnimationRunning) {
                  if (swipeState.currentValue == SwipeAnchor.Middle) {
                    onCardSeen(index)
                  } else {
                    onCardSwipedAway()
                    // Snapping back centres this state again, because key(item) reuses the card
                    // when its item returns to the stack.
                    swipeState.snapTo(SwipeAnchor.Middle)
                  }
                }
              }

              it.anchoredDraggable(swipeState, Orientation.Horizontal)
            } else it
          }
  ) {
    cardContent()
  }
}

@Composable
fun CardStack(
    itemList: ItemList,
    modifier: Modifier = Modifier,
    count: Int = 3,
    onSwipe: ((fromIndex: Int, toIndex: Int, total: Int, item: Any?) -> Unit)? = null,
    onSeen: ((item: Any?, index: Int) -> Unit)? = null,
    cardContent: @Composable (index: Int, item: Any?) -> Unit
) {
  // An empty list draws nothing, which also keeps the modulo below from dividing by zero.
  if (itemList.items.isEmpty()) return

  // Index of the front item in itemList, reset to 0 whenever itemList changes.
  val offset = remember(itemList) { mutableIntStateOf(0) }

  // Visible cards, the front card last so that it is drawn on top.
  val list by remember(itemList) {
    derivedStateOf {
      // For example, with 5 items, count 3 and offset 4 this picks items 4, 0, 1 and reverses them
      // to 1, 0, 4.
      List(minOf(count, itemList.size)) { position ->
        itemList.items[(offset.intValue + position) % itemList.size]
      }.asReversed()
    }
  }

  Column(modifier = modifier) {
    Box(
        modifier = Modifier.padding(bottom = ((list.size - 1) * 12).dp).fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
      if (list.size > 1) {
        list.forEachIndexed { index, item ->
          key(item) {
            // reverseIndex is depth, 0 for the front card; actualIndex is the item's position in
            // itemList, e.g. 3 cards, offset 4, 5 items: front card index 2 gives (3 + 4 - 2 - 1)
            // % 5 = 4.
            val reverseIndex = list.size - index - 1
            val actualIndex = (list.size + offset.intValue - index - 1) % itemList.size

            // A swipe moves the offset one step with wrap-around and reports old index, new index,
            // total and the item that was in front.
            cardItem(
                index = reverseIndex,
                count = list.size,
                onItemClick = {},
                onCardSwipedAway = {
                  val previous = offset.intValue
                  offset.intValue = (previous + 1) % itemList.size
                  onSwipe?.invoke(previous, offset.intValue, itemList.size, itemList.items[previous])
                },
                onCardSeen = { seenIndex -> onSeen?.invoke(item, seenIndex) }
            ) {
              cardContent(actualIndex, item)
            }
          }
        }
      } else {
        // With a single item there is no stack or drag; it is reported seen once, on first
        // composition.
        cardContent(0, list.single())

        LaunchedEffect(Unit) {
          onSeen?.invoke(list.single(), 0)
        }
      }
    }

    if (itemList.size > 1) {
      PageIndicator(
          itemList.size,
          offset.intValue,
          Modifier.align(Alignment.CenterHorizontally).padding(top = LocalSpacing.current.l))
    }
  }
}
