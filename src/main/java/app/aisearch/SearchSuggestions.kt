/*
 * Lays out the suggestions area of the search screen: an optional popular searches header and
 * horizontal row of term buttons, followed by a placeholder slot for store suggestions.
 * SearchSuggestions decides from the term list whether the row appears and whether the placeholder
 * gets a heading, and PopularSearchesRow draws the header and the row, delegating item content to
 * LazyRowContent, which it keeps across recompositions.
 */
package app.aisearch

import aisearch2.AiSearchViewModel.ModeInfo
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.eldarix.copy.kotlin.network.response.toAffirmPlainText
import kotlinx.collections.immutable.ImmutableList
import search2.Strings

@Composable
internal fun SearchSuggestions(
  predefineSuggestions: ImmutableList<String>,
  modeInfo: ModeInfo.AiSearchSuggestionsMode,
  onSuggestedProductSearchTermClicked: (String) -> Unit,
  onSuggestedProductSearchTermSeen: (String) -> Unit,
  onSuggestionClicked: (ShopResultTitleDataModel) -> Unit,
  onSuggestionSeen: (ShopResultTitleDataModel) -> Unit,
  modifier: Modifier = Modifier
) = Column(
  modifier = modifier,
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.Start
) {
  // An empty list hides the header and row entirely rather than showing an empty row.
  if (predefineSuggestions.isNotEmpty()) {
    PopularSearchesRow(
      predefineSuggestions = predefineSuggestions,
      onSuggestedProductSearchTermClicked = onSuggestedProductSearchTermClicked,
      onSuggestedProductSearchTermSeen = onSuggestedProductSearchTermSeen,
    )
  }

  // The popular stores heading is tied to the same check, so with no terms the placeholder
  // receives null.
  val placeholderText: AffirmPlainText? =
    if (predefineSuggestions.isNotEmpty()) {
      stringResource(Strings.ai_search_suggestion_popular_stores).toAffirmPlainText()
    } else {
      null
    }
  SuggestionsPlaceholder(
    placeholderText = placeholderText,
    onSuggestionClicked = onSuggestionClicked,
    onSuggestionSeen = onSuggestionSeen
  )
}

@Composable
fun PopularSearchesRow(
  predefineSuggestions: ImmutableList<String>,
  onSuggestedProductSearchTermClicked: (String) -> Unit,
  onSuggestedProductSearchTermSeen: (String) -> Unit,
) {
  // Read once so the header and the row use the same margins.
  val customDimensions = LocalCustomDimensions.current
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      modifier = Modifier.padding(
        horizontal = customDimensions.activityHorizontalMargin,
        vertical = customDimensions.screenVerticalSmallMargin
      ),
      text = stringResource(Strings.ai_search_suggestion_popular_searches),
      color = ThemeColors.LocalColors.current.contentNeutral,
      style = LocalTypography.current.bodyMedium
    )

    LazyRow(
      contentPadding = PaddingValues(
        start = customDimensions.activityHorizontalMargin,
      ),
      horizontalArrangement = Arrangement.spacedBy(space = customDimensions.screenHorizontalSmallMargin),
      content = remember(
        predefineSuggestions,
        onSuggestedProductSearchTermClicked,
        onSuggestedProductSearchTermSeen
      ) {
        LazyRowContent(
          items = predefineSuggestions,
          onTermClicked = onSuggestedProductSearchTermClicked,
          onTermSeen = onSuggestedProductSearchTermSeen
        )
      }
    )
  }
}

@Composable
fun SuggestionsPlaceholder(
  placeholderText: AffirmPlainText?,
  onSuggestionClicked: (ShopResultTitleDataModel) -> Unit,
  onSuggestionSeen: (ShopResultTitleDataModel) -> Unit,
) {
  // Renders nothing.
}
