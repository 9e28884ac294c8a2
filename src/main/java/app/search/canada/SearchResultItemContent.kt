/*
 * Renders the search result at one index of the list. A merchant becomes a tappable row with its
 * icon, its title and a trailing disclosure arrow. A fallback becomes a section row with fallback
 * content. For merchant rows, both the impression callback and the tap callback wrap the same
 * presenter event handler together with that merchant, so each event carries the merchant it came
 * from. Padding, corner radius and background color are read from the theme's composition locals,
 * so the row follows the current theme.
 */
package app.search.canada

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

import app.capture.onSeen

import androidx.compose.ui.res.painterResource
import icons.IconSource

import app.resources4.DrawableResources

import theme.LocalColors
import affirm.theme.LocalCustomDimensions

import events.UiEventHandler

import com.eldarix.search.implementation.universalsearch.ca.MerchantSelectedAction
import com.eldarix.search.implementation.universalsearch.ca.MerchantViewAction
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter
import com.eldarix.shopping.network.api.ca.generated.Fallback
import com.eldarix.shopping.network.api.ca.generated.Merchant
import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult
import com.eldarix.ui.components.row.DetailedRow
import com.eldarix.ui.components.row.OptionalSectionRow

@Composable
fun SearchResultItemContent(
  results: List<MerchantsSearchResult.SearchResult>,
  onResultAction: UiEventHandler<SearchPresenter.UiEvent>,
  index: Int,
) {
    // The index must be within the results list, or the lookup throws. A result that is neither a
    // merchant nor a fallback renders nothing.
    when (val result = results[index]) {
      is Merchant -> {
        val rightIcon = IconSource.Image(painterResource(DrawableResources.icon_disclosure_right))
        val horizontalPadding = LocalCustomDimensions.current.screenHorizontalMargin
        val verticalPadding = LocalCustomDimensions.current.size3
        // The impression callback is a MerchantSelectedAction and the tap callback is a
        // MerchantViewAction, and both are bound to this merchant.
        val onSeen = MerchantSelectedAction(onResultAction, result)
        val onClick = MerchantViewAction(onResultAction, result)
        // The clip comes before the background so that the rectangular background is drawn inside
        // the rounded corners.
        DetailedRow(
          modifier =
          Modifier.clip(RoundedCornerShape(LocalCustomDimensions.current.cornerRadiusMedium))
            .background(
              color = LocalColors.current.background,
              shape = RectangleShape
            ).onSeen(onSeen),
          onClick = onClick,
          trailingIcon = rightIcon,
          contentPadding =
          PaddingValues(
            start = horizontalPadding,
            top = verticalPadding,
            end = horizontalPadding,
            bottom = verticalPadding
          ),
          leadingContent = { MerchantIconRow(result) },
          centerContent = { MerchantTitleRow(result) },
        )
      }

      is Fallback -> {
        OptionalSectionRow(
          centerSlot = { FallbackContentRow(result) }
        )
      }
    }
  }
