/*
 * Draws one pager page by passing its index and matching list item to cardContent.
 */
package app.carousel3

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun <T> PagerScope.PagerPageContent(
  page: Int,
  itemList: ImmutableList<T>,
  cardContent: @Composable (page: Int, item: T) -> Unit,
) {
  // page must be a valid itemList index.
  val item = itemList[page]
  cardContent(page, item)
}
