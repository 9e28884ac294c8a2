package com.eldarix.superapp.implementation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldarix.superapp.implementation.analitics.UserImpressesEducationModuleCtaMetadata
import com.eldarix.superapp.implementation.analitics.UserImpressesEducationModulePageMetadata
import com.eldarix.superapp.implementation.analitics.UserInteractsEducationModuleCtaMetadata
import com.eldarix.superapp.implementation.analitics.UserInteractsEducationModulePageExitMetadata
import design.R as DesignR
import education.EducationEvents
import education.EducationModule
import navigation3.NavigationHost
import flow.path
import icons.ThemeIcon
import com.squareup.leakcanary.RefWatcher
import pages.Page
import paths.Path
import router.NavigationActionRouter
import screens.StoryScreenContent
import theme.AppTheme
import theme.LocalColors as LocalAppColors
import theme.TextStyleLocal as LocalAppTypography
import tracking.TrackingGateway
import vcn.R

/**
 * Suppressed because this view takes navigation and tracking dependencies, so it has no standard
 * constructor and cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class EducationStoryPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val navigationActionRouter: NavigationActionRouter,
  private val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
) : AbstractComposeView(context, attrs), Page {

  /**
   * Resolved from the context on first use, with no synchronization; the cast throws if the
   * context's path is not an EducationStoryPath.
   */
  private val path: EducationStoryPath
    by lazy(LazyThreadSafetyMode.NONE) {
      context.path() as EducationStoryPath
    }

  override fun setStories(stories: List<Path>) {
    throw NullPointerException()
  }

  override fun onDetachedFromWindow() {
    // Registers this view with the leak watcher as it leaves the window, since it is expected to
    // be released after that.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  private fun trackCtaInteraction(page: Int, screen: String) {
    // Only the VirtualCard category is tracked; any other category sends no event.
    when (path.category) {
      EducationModule.VirtualCard -> trackingGateway.trackInteraction(
        EducationEvents.CTA_INTERACTION, metadata = UserInteractsEducationModuleCtaMetadata(
          page,
          EducationModule.VirtualCard.analyticsName(),
          screen
        )
      )

      else -> {}
    }
  }

  private fun trackCtaImpression(page: Int, screen: String) {
    when (path.category) {
      EducationModule.VirtualCard -> trackingGateway.trackImpression(
        EducationEvents.CTA_IMPRESSION, metadata = UserImpressesEducationModuleCtaMetadata(
          page,
          EducationModule.VirtualCard.analyticsName(),
          screen
        )
      )

      else -> {}
    }
  }

  private fun trackPageImpression(page: Int) {
    when (path.category) {
      EducationModule.VirtualCard -> trackingGateway.trackImpression(
        EducationEvents.PAGE_IMPRESSION,
        metadata = UserImpressesEducationModulePageMetadata(
          page,
          EducationModule.VirtualCard.analyticsName()
        )
      )

      else -> {}
    }

  }

  private fun trackPageExit(page: Int) {
    when (path.category) {
      EducationModule.VirtualCard -> trackingGateway.trackInteraction(
        EducationEvents.PAGE_EXIT, metadata = UserInteractsEducationModulePageExitMetadata(
          page,
          EducationModule.VirtualCard.analyticsName()
        )
      )

      else -> {}
    }

  }


  @Composable
  fun renderStory(page: Int) {
    // Keyed on page so the close handler reports the page shown when it was tapped.
    val pageModel by remember(page) { mutableStateOf(page) }
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = dimensionResource(id = DesignR.dimen.screen_horizontal_margin),
          top = dimensionResource(id = DesignR.dimen.screen_vertical_small_margin),
          end = dimensionResource(id = DesignR.dimen.screen_horizontal_margin),
        ),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Text(
        text = stringResource(id = R.string.vcn_education_story_description),
        color = LocalAppColors.current.contentSecondary,
        style = LocalAppTypography.current.base,
      )

      ThemeIcon(
        Modifier
          .clickable {
            // Analytics pages are 1-based, so page 0 is reported as 1.
            trackPageExit(pageModel + 1)
            flowNavigation.close(context)
          },
        DesignR.attr.icon_close,
        DesignR.attr.icon_content_neutral_theme,
        null,
        colorFilter = ColorFilter.tint(LocalAppColors.current.contentSecondary),
      )
    }
  }

  @Composable
  fun renderProgressBars(
    modifier: Modifier = Modifier,
    steps: Int,
    durationMs: Int,
    inactiveColor: Color,
    activeColor: Color,
    activeStep: Int,
    onStepChanged: (Int) -> Unit,
    onComplete: () -> Unit,
  ) {

    // Keyed on activeStep, so when the caller's step changes, the step, the animation value and
    // the effect all start over from 0.
    var activeStepModel by remember(activeStep) { mutableStateOf(activeStep) }

    val progressAnimatable = remember(activeStep) { Animatable(0f) }

    Row(modifier) {
      repeat(steps) { index ->
        val finalProgress = when {
          // Bars before the active one are full, bars after it are empty, and only the active one
          // animates.
          index == activeStepModel -> progressAnimatable.value
          index > activeStepModel -> 0f
          else -> 1f
        }

        LinearProgressIndicator(
          progress = finalProgress,
          modifier = Modifier
            .weight(1f)
            .padding(2.dp)
            .height(4.dp),
          color = activeColor,
          backgroundColor = inactiveColor,
        )
      }
    }

    // Fills the remaining part of each bar in turn, then moves on to the next step
    LaunchedEffect(activeStep) {
      for (step in activeStep until steps) {
        progressAnimatable.animateTo(
          targetValue = 1f,
          animationSpec = tween(
            durationMillis = ((1f - progressAnimatable.value) * durationMs).toInt(),
            easing = LinearEasing
          )
        )
        // On the last step the bar stays full and onComplete fires instead of advancing.
        if (activeStepModel + 1 > steps - 1) {
          onComplete()
        } else {
          progressAnimatable.snapTo(0f)
          activeStepModel += 1
          // The caller sets page from this value, which changes activeStep and restarts this
          // effect with fresh state.
          onStepChanged(activeStepModel)
        }
      }
    }
  }

  @Composable
  override fun Content() {
    AppTheme {
      renderStoryPager()
    }
  }

  @Composable
  fun renderStoryPager() {
    // Read once for the life of this view. At least one story is required, because stories[0] is
    // read straight away.
    val stories = remember { path.stories }
    val pageCount = stories.size
    var page by remember {
      mutableStateOf(0)
    }
    BoxWithConstraints(
      modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = stories[page].backgroundColorRes())),
    ) {
      val storyModifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
          // Tapping the left half goes back a page, the right half goes forward
          detectTapGestures { offset ->
            if (offset.x < constraints.maxWidth / 2) {
              // Page stays within 0..pageCount-1, so taps at either end do nothing.
              if (page > 0) page -= 1
            } else if (page < pageCount - 1) {
              page += 1
            }
          }
        }
      StoryScreenContent(
        story = stories[page],
        modifier = storyModifier,
        onPageImpression = { trackPageImpression(page + 1) },
        onCtaImpression = { screen -> trackCtaImpression(page + 1, screen) },
        onCtaClick = { screen -> trackCtaInteraction(page + 1, screen) },
      )
      // Drawn after the story content, so the bars and the close row sit on top of it.
      Column {
        renderProgressBars(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = dimensionResource(id = R.dimen.story_progress_horizontal_margin),
              top = dimensionResource(id = DesignR.dimen.screen_vertical_margin),
              end = dimensionResource(id = R.dimen.story_progress_horizontal_margin),
            ),
          steps = pageCount,
          durationMs = 4500,
          inactiveColor = LocalAppColors.current.backgroundSystemSecondary,
          activeColor = LocalAppColors.current.backgroundSystemBranded,
          activeStep = page,
          onStepChanged = { page = it },
          onComplete = { },
        )

        renderStory(page)
      }
    }
  }
}
