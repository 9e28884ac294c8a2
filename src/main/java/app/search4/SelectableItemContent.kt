/*
 * Composable content for one filter in a lazy list. An item whose filterState is SELECTED counts
 * as highlighted. That flag goes to its StatusText content and switches the container from the
 * neutral to the reversed neutral background. All parts, including a remembered ItemSelectLambda
 * click handler, are passed to FullScreenContent.content.
 */
package app.search4

import theme.ThemeColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.borders.BorderColorsFactory
import app.modifier.BorderStrokes
import app.ui.FullScreenContent
import app.ui.MerchantCardRetainer
import locationsearch.FilterViewModel
import locationsearch.SelectionState

class SelectableItemContent(
   private val items: List<FilterViewModel>,
   private val onClick: (Any?) -> Unit
) {
  
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
      // index must lie within items, or this throws.
      val item = items[index]
      // Every filterState other than SELECTED renders unhighlighted.
      val isHighlighted = item.filterState == SelectionState.SELECTED

      val content = StatusText(
          item = item,
          isHighlighted = isHighlighted
      )

      val border = BorderColorsFactory.create(
          strokeWidth = 1.dp,
          color = ThemeColors.LocalColors.current.gray40
      )

      val shape = BorderStrokes.create(50)

      val colors = MerchantCardRetainer.colors(
          containerColor = if (isHighlighted) {
              ThemeColors.LocalColors.current.backgroundNeutralReversed
          } else {
              ThemeColors.LocalColors.current.backgroundNeutral
          }
      )

      // Memoize onClick lambda so it is not recreated on every recomposition
      val memoizedOnClick = remember(onClick, item) {
          // Because item is also a key, a different filter at this index gets its own lambda
          // instead of one still bound to the old item.
          val impl = ItemSelectLambda(
          onClick = onClick,
              item = item)
          impl
      }

      FullScreenContent.content(
          onClick = memoizedOnClick,
          text = null,
          shape = shape,
          border = border,
          colors = colors,
          elevation = null,
          icon = content
      )
  }
}
