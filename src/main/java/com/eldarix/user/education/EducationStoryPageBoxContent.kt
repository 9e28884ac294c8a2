/*
 * Renders the current slide with tap-driven paging and laps an overlay on top that fades in and
 * out. Both parts share the pager index and the animationVisible flag.
 */
package com.eldarix.user.education

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.eldarix.user.education.network.models.EducationSlide
import com.eldarix.user.education.path.EducationStoryPath
import app.education.slides.EducationSlideContent
import app.education.slides.detectTap

@Composable
internal fun BoxWithConstraintsScope.EducationStoryPageBoxContent(
  page: EducationStoryPage,
  presenter: EducationStoryViewModel,
  path: EducationStoryPath,
  slides: List<EducationSlide>,
  slideCount: Int,
  pagerState: MutableIntState,
  handleEvent: (EducationStoryEvent) -> Unit
) {
  // This flag is shared with detectTap and decides whether the fading overlay below is shown.
  val animationVisible = remember { mutableStateOf(true) }
  // The tap area's width comes from the BoxWithConstraints maximum width in pixels, passed as a
  // Long.
  val modifier = Modifier.fillMaxSize().detectTap(pagerState, slideCount, constraints.maxWidth.toLong(), animationVisible)
  val isLoading = presenter.pageLoaded.value
  val currentSlide = slides[pagerState.intValue]
  val currentIndex = pagerState.intValue
  val installmentInfo = path.installmentInfo
  // The index is clamped at the last slide; with slideCount 4, index 3 stays at 3. The key lets
  // the lambda pick up a new slide count.
  val onNext = remember(slideCount) {
    { if (pagerState.intValue < slideCount - 1) pagerState.intValue += 1 }
  }
  // The index stops at 0. No key is needed because the lambda reads only pagerState.
  val onPrevious = remember {
    { if (pagerState.intValue > 0) pagerState.intValue -= 1 }
  }
  EducationSlideContent(
    isLoading,
    currentSlide,
    currentIndex,
    slideCount,
    installmentInfo,
    modifier,
    handleEvent,
    onNext,
    onPrevious
  )

  AnimatedVisibility(
    visible = animationVisible.value,
    enter = fadeIn(),
    exit = fadeOut()
  ) {
    // The object returned here is rendered through its own Content(), inside the fade.
    with(StoryPageAnimatedContent(slideCount, page, slides, handleEvent, pagerState)) { Content() }
  }
}
