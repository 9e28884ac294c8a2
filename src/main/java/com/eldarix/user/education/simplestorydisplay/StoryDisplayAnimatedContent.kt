/*
 * Draws the story's top overlay: a gradient-backed column holding a progress bar and an exit
 * control for the current slide. The shared pagerState supplies the active index for both, and the
 * bar's step callback writes back through PageIndexSetter. Close taps are wrapped in an education
 * close event and handed to a StoryPageClickAction built from page and slide.
 */
package com.eldarix.user.education.simplestorydisplay

import theme.getColors
import theme.getDimensions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.eldarix.user.education.api.analytics.UserInteractsEducationModulePageExitMetadata

import app.education.slides.showExitNavigation
import app.education.slides.showStoryProgressBar
import com.eldarix.user.education.EducationStoryEvent

import app.education.impl.R

import app.melrora.display.PageIndexSetter
import app.melrora.display.NoOpAction
import app.melrora.display.StoryPageClickAction

import story.SimpleLottieStorySlide

internal class StoryDisplayAnimatedContent(
  private val topOffset: Dp,
  private val pageCount: Int,
  private val pagerState: MutableIntState,
  private val slides: List<SimpleLottieStorySlide>,
  private val page: MelroRaDisplayPage,
  private val slide: SimpleLottieStorySlide,
) {
  @Composable
  fun AnimatedVisibilityScope.Content() {
    // The gradient runs from gray70 at 50% alpha at the top to transparent at the bottom.
    Column(
      modifier = Modifier
        .background(Brush.verticalGradient(listOf(getColors().gray70.copy(alpha = 0.5f), getColors().transparent)))
        .padding(
          bottom = getDimensions().screenVerticalSmallMargin,
        ),
    ) {
      showStoryProgressBar(
        modifier = Modifier.fillMaxWidth(1f)
          .padding(
            start = dimensionResource(R.dimen.progress_horizontal_margin),
            top = topOffset + getDimensions().screenVerticalSmallMargin,
            end = dimensionResource(R.dimen.progress_horizontal_margin),
          ),
        count = pageCount,
        color = getColors().white.copy(alpha = 0.25f),
        unfilledColor = getColors().white,
        index = pagerState.intValue,
        onStepChanged = remember { { index: Int -> PageIndexSetter(pagerState).invoke(index); Unit } },
        onComplete = remember { { NoOpAction().invoke(); Unit } },
      )
      // Keyed on page and slide, so a new action is built whenever either changes and is reused
      // across recompositions otherwise.
      val onClick = remember(page, slide) { StoryPageClickAction(page, slide) }
      showExitNavigation(
        moduleNumber = slides[pagerState.intValue].slideTitle,
        navigationIconColor = getColors().white,
        handleEvent = { onClick(EducationStoryEvent.OnCloseClicked(it)) },
        exitInteractionData = UserInteractsEducationModulePageExitMetadata(0, "exitMetadata.category"),
      )
    }
  }
}
