/*
 * Builds the per-index content for the category row, reading merchantCategory and isSelected at
 * that index; the index must stay below categories.size, which showCategories' item count ensures.
 */
package app.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import valviro.CategoryState
import kotlinx.collections.immutable.ImmutableList

internal fun showListItem(
    categories: ImmutableList<CategoryState>,
    onCategoryClick: (String, Boolean) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
  merchantCategoryButton(
      merchantCategory = categories[index].merchantCategory,
      selected = categories[index].isSelected,
      onCategoryClicked = onCategoryClick)
}
