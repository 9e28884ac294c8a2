/*
 * Shows a titled browse list for the personalization quiz. When section data is present, it shows
 * a row of category icons above a get-started button that hands the quiz questions back to the
 * caller. When the data is null, a fixed 180 by 60 dp divider stands in its place. The caller's
 * modifier goes on the list and also on that placeholder.
 */
package app.shop.merchant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feed.action.HomeSection.PersonalizationQuizSectionData
import app.lazylist.ItemsList
import app.resources2.R
import app.ui.button.ButtonSize
import affirm.theme.LocalCustomDimensions
import com.eldarix.shopping.network.api.anywhere.QuizQuestion
import com.eldarix.ui.components.button.TextButton
import app.shimmer.HorizontalDivider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun QuizSection(
    sectionName: String,
    data: PersonalizationQuizSectionData?,
    modifier: Modifier = Modifier,
    onButtonClick: (List<QuizQuestion>) -> Unit,
) {
    BrowseList(
        title = sectionName,
        modifier = modifier,
    ) {
      // The click lambda captures this data, so a click reports the quiz questions from the data
      // shown at composition time.
      if (data != null) {
        QuizGetStartedButton(
          images = data.categoryIconAttrs.toImmutableList(),
          onClick = { onButtonClick(data.quizQuestions) },
        )
      } else {
        HorizontalDivider(
          modifier =
            Modifier.size(
              width = 180.dp,
              height = 60.dp,
            )
              .padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin)
              .then(modifier),
        )
      }
    }
}

@Composable
fun QuizGetStartedButton(
  images: ImmutableList<ImageAttrs>,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement =
      Arrangement.spacedBy(
        space = LocalCustomDimensions.current.screenVerticalSmallMargin,
      ),
    horizontalAlignment = Alignment.Start,
  ) {
    // Each icon is drawn at 28 dp, spaced by the horizontal screen margin, and has no content
    // description, so screen readers skip it.
    ItemsList(
      items = images,
      horizontalArrangement =
        Arrangement.spacedBy(
          space = LocalCustomDimensions.current.screenHorizontalMargin,
        ),
    ) { asset ->
      ImageComposable(
        attrs = asset,
        contentDescription = null,
        modifier =
          Modifier.size(
            size = 28.dp,
          ),
      )
    }
    // The start padding uses the large horizontal margin, which indents the button relative to the
    // icon row above it.
    TextButton(
      text = stringResource(R.string.personalization_quiz_get_started_title),
      onClick = onClick,
      modifier =
        Modifier
          .padding(
            start = LocalCustomDimensions.current.screenHorizontalLargeMargin,
          ),
      size = ButtonSize.LARGE,
    )
  }
}
