/*
 * Draws the header shown over an education story: a progress bar across the slides and an exit bar
 * titled with the current slide. The current slide index lives in a MutableIntState shared with
 * the caller; the progress bar writes it and the slide lookup reads it, so both stay in step on
 * recomposition. Closing sends OnCloseClicked through onEvent, with exit metadata taken from the
 * slide's tracker.
 */
package com.eldarix.user.education

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import com.eldarix.user.education.api.analytics.UserInteractsEducationModulePageExitMetadata
import com.eldarix.user.education.network.models.AnimationEducationSlide
import com.eldarix.user.education.network.models.EducationSlide
import com.eldarix.user.education.network.models.ImageEducationSlide
import app.education.slides.showExitNavigation
import app.education.slides.showStoryProgressBar
import theme.LocalColors
import theme.LocalDimensions as LocalDimens

internal class StoryPageAnimatedContent(
  private val initialPageIndex: Int,
  private val page: EducationStoryPage,
  private val slides: List<EducationSlide>,
  private val onEvent: (EducationStoryEvent) -> Unit,
  private val currentSlide: MutableIntState
) {
  @Composable
  fun AnimatedVisibilityScope.Content() {
      val colors = LocalColors.current
      val dimens = LocalDimens.current
      Column(modifier = Modifier
          .background(Brush.verticalGradient(listOf(colors.gray70.copy(alpha = 0.5f), colors.transparent)))
          .padding(bottom = dimens.screenVerticalSmallMargin),
            verticalArrangement = Arrangement.Top
      ) {
        // The bar gets initialPageIndex as its count; step changes write the new index into
        // currentSlide, and remember keeps both lambdas the same instance across recompositions.
        showStoryProgressBar(
          modifier = Modifier
              .fillMaxWidth()
              .padding(
                  top = dimensionResource(R.dimen.screen_vertical_margin),
                  start = dimensionResource(R.dimen.progress_horizontal_margin),
                  end = dimensionResource(R.dimen.progress_horizontal_margin)
              ),
          count = initialPageIndex,
          color = colors.pageIndicatorInactive,
          unfilledColor = colors.background,
          index = currentSlide.intValue,
          onStepChanged = remember { { index: Int -> currentSlide.intValue = index } },
          onComplete = remember { {} },
        )
        // Throws IndexOutOfBoundsException when currentSlide is outside slides, including when
        // slides is empty.
        val slide = slides[currentSlide.intValue]
        // This when has no else branch yet compiles, so these two subtypes cover every
        // EducationSlide.
        val title = when (slide) {
          is AnimationEducationSlide -> slide.title
          is ImageEducationSlide -> slide.title
        }
        // The title is passed as moduleNumber, and each close event is wrapped in OnCloseClicked
        // before it reaches onEvent.
        showExitNavigation(
          moduleNumber = title,
          navigationIconColor = colors.white,
          handleEvent = { onEvent(EducationStoryEvent.OnCloseClicked(it)) },
          exitInteractionData = when (slide) {
              is AnimationEducationSlide ->
                  slide.trackerV3.interactionMetadata.run {
                      // Exit metadata keeps only the screen and category from the slide's
                      // interaction metadata; both slide types build it the same way.
                      UserInteractsEducationModulePageExitMetadata(
                          screen,
                          category
                      )
                  }

              is ImageEducationSlide ->
                  slide.trackerV3.interactionMetadata.run {
                      UserInteractsEducationModulePageExitMetadata(
                          screen,
                          category
                      )
                  }
          }
        )
      }
  }
}
