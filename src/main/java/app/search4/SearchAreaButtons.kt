/*
 * Holds two composable row contents that each show one line of text, with no wrapping, from a
 * string resource. Both use the brand indigo text color and the tight medium headline style, read
 * from composition locals.
 */
package app.search4

import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.locationsearch.handlers.FilterLabels

internal object SearchAreaButtons {
  val searchThisAreaButton: @Composable (RowScope.() -> Unit) = {
    Text(
      text =
        stringResource(FilterLabels.search_this_area),
      color = ThemeColors.LocalColors.current.textColors.colorTextBrandIndigo,
      softWrap = false,
      maxLines = 1,
      style = TextStyleDefaults.textStyleLocal.current.headlineMediumTight,
    )
  }

  /**
   * Differs from searchThisAreaButton only in the string resource it shows.
   */
  val noSearchResultsButton: @Composable (RowScope.() -> Unit) = {
    Text(
      text =
        stringResource(FilterLabels.no_search_results),
      color = ThemeColors.LocalColors.current.textColors.colorTextBrandIndigo,
      softWrap = false,
      maxLines = 1,
      style = TextStyleDefaults.textStyleLocal.current.headlineMediumTight,
    )
  }
}
